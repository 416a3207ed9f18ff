/*
 * Holds the app's shared string keys, a few mutable static values, and a flag for showing ads, all
 * filled from LongKeyText.lookup or literals when the class initialises. Other classes reach the
 * keys through the single Keys instance Settings.companion, whose getters forward to the static
 * getters below. PdfActivity and AppUtils use them for intent extras, preference file names and
 * the storage path suffix. Each key's text is fixed when the class loads and is the same for every
 * caller. A writer and a reader of an extra or preference stay in step only by calling the same
 * getter.
 */
package com.velsanex.ncertsolutionhindi;

import app.text.LongKeyText;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class Settings {
    public static final String marketUrlPrefix = LongKeyText.lookup(-4083439577445L);
    public static final String playStorePrefix = LongKeyText.lookup(-4109209381221L);
    public static final String shareTextTemplate = LongKeyText.lookup(-4130684217701L);
    public static final String contactEmail = LongKeyText.lookup(-4195108727141L);
    /**
     * The one Keys instance, through which callers reach every key getter.
     */
    public static final Keys companion = new Keys(null);
    /**
     * These fields get their values in declaration order, before the static block runs.
     */
    private static final String keyDefault = LongKeyText.lookup(-4246648334693L);
    private static final String prefsTagKey = LongKeyText.lookup(-4272418138469L);
    private static final String keyFavorite = LongKeyText.lookup(-4332547680613L);
    private static final String keyVideoUrl = LongKeyText.lookup(-4371202386277L);
    private static final String folderKey = LongKeyText.lookup(-4414152059237L);
    private static final String documentKey = LongKeyText.lookup(-4457101732197L);
    private static final String pageKey = LongKeyText.lookup(-4517231274341L);
    private static final String keyRateDone = LongKeyText.lookup(-4555885980005L);
    private static final String keyVersion = LongKeyText.lookup(-4620310489445L);
    private static final String keyMarket = LongKeyText.lookup(-4658965195109L);
    private static final String keyShareCount = LongKeyText.lookup(-4693324933477L);
    private static final String keyUpdate = LongKeyText.lookup(-4749159508325L);
    private static final String keyEncoding = LongKeyText.lookup(-4822173952357L);
    private static final String keySearch = LongKeyText.lookup(-4890893429093L);
    private static final String keyZoom = LongKeyText.lookup(-4933843102053L);
    private static final String keyDownloads = LongKeyText.lookup(-5079871990117L);
    private static final String keySource = LongKeyText.lookup(-5303210289509L);
    /**
     * Declared without initialisers and assigned in the static block. The Keys getters read fields
     * only when called, so callers outside class initialisation see the assigned values.
     */
    private static final long delayMillis;
    private static final String keyTitle;
    private static final String linkKey;
    private static final String keyOrientation;
    private static final String defaultValue;
    private static final String fallbackValue;
    private static final String keyPreviewUrl;
    private static final String keyLanguage;
    private static final String keyChapter;
    private static final Object lease;
    private static final String keySubject;
    /**
     * These statics are not final and are shared across the whole process. Nothing in this class
     * changes them after the static block.
     */
    private static ArrayList<Long> pendingIds;
    private static ArrayList<String> pendingNames;
    private static String currentBook;
    private static String currentChapter;
    private static boolean enabled;
    private static String currentSubject;
    private static String lastQuery;
    private static String selectedTitle;
    private static String selectedPath;
    private static String selectedLink;
    private static final String videoUrlKey;
    private static final String titleKey;
    private static final String keyPosition;
    private static final String titleExtraKey;
    private static final String prefsNameKey;
    private static final String themeColorKey;
    /**
     * Public and writable, so any class may replace it at any time.
     */
    public static String sharedTitle;
    private static final String adUnitId;
    private static final String pathSuffix;
    private static final String themeKey;
    private static final String newPasswordKey;
    private static final String authorKey;
    private static final String intentKey;

    /**
     * Getters are named for how callers use them, not for the fields they return: getExtraPage
     * returns themeColorKey. Go by each body when renaming
     * either side.
     */
    public static final class Keys {
        private Keys() {
        }

        /**
         * The marker overload just delegates to the private constructor. It is the one used to
         * create companion.
         */
        public Keys(DefaultConstructorMarker marker) {
            this();
        }

        public final String getExtraCode() {
            return Settings.getThemeKey();
        }

        /**
         * PdfActivity uses this key for the video-list extra and hides its play item when that
         * extra is missing.
         */
        public final String getPrefsName() {
            return Settings.getVideoUrlKey();
        }

        public final String getExtraIntent() {
            return Settings.getLinkKey();
        }

        /**
         * PdfActivity reads this extra as the PDF's file name. getExtraName, not this getter,
         * supplies the toolbar title.
         */
        public final String getExtraTitle() {
            return Settings.getTitleKey();
        }

        public final String getExtraShare() {
            return Settings.getIntentKey();
        }

        /**
         * Returns the folder key. PdfActivity uses it to build the file path and forwards it to
         * the video screen.
         */
        public final String getKeyBookmark() {
            return Settings.getFolderKey();
        }

        /**
         * The path suffix that PdfActivity inserts between filesDir and the folder extra.
         */
        public final String getExtraAction() {
            return Settings.getPathSuffix();
        }

        /**
         * Returns the key of the extra that carries a page number to the video screen.
         */
        public final String getKeyFont() {
            return Settings.getPageKey();
        }

        public final String getKeyNight() {
            return Settings.getPrefsTagKey();
        }

        public final String getKeyTheme() {
            return Settings.getAuthorKey();
        }

        /**
         * When this boolean extra is true, PdfActivity.loadPdf switches to its other password.
         */
        public final String getNewPasswordKey() {
            return Settings.getNewPasswordKey();
        }

        public final String getMimeType() {
            return Settings.getDocumentKey();
        }

        /**
         * Returns themeColorKey, the preference key under which the chosen theme position is
         * stored.
         */
        public final String getExtraPage() {
            return Settings.getThemeColorKey();
        }

        /**
         * Returns the name of the preferences file that holds the theme position.
         */
        public final String getExtraSource() {
            return Settings.getPrefsNameKey();
        }

        public final String getAdUnitId() {
            return Settings.getAdUnitId();
        }

        public final String getExtraName() {
            return Settings.getTitleExtraKey();
        }

        /**
         * enabled is private, has no setter and starts true, so this always returns true.
         */
        public final boolean isShowAds() {
            return Settings.isEnabled();
        }
    }

    static {
        delayMillis = 500L;
        keyTitle = LongKeyText.lookup(-5350454929765L);
        linkKey = LongKeyText.lookup(-5492188850533L);
        keyOrientation = LongKeyText.lookup(-5659692575077L);
        defaultValue = LongKeyText.lookup(-5930275514725L);
        fallbackValue = LongKeyText.lookup(-6136433944933L);
        keyPreviewUrl = LongKeyText.lookup(-6192268519781L);
        keyLanguage = LongKeyText.lookup(-6218038323557L);
        keyChapter = LongKeyText.lookup(-6385542048101L);
        lease = LongKeyText.lookup(-6634650151269L);
        keySubject = LongKeyText.lookup(-6660419955045L);
        pendingIds = new ArrayList<>();
        pendingNames = new ArrayList<>();
        currentBook = LongKeyText.lookup(-6875168319845L);
        currentChapter = LongKeyText.lookup(-6918117992805L);
        enabled = true;
        currentSubject = LongKeyText.lookup(-6956772698469L);
        lastQuery = LongKeyText.lookup(-6973952567653L);
        selectedTitle = LongKeyText.lookup(-7021197207909L);
        selectedPath = LongKeyText.lookup(-7188700932453L);
        selectedLink = LongKeyText.lookup(-7360499624293L);
        videoUrlKey = LongKeyText.lookup(-7467873806693L);
        titleKey = LongKeyText.lookup(-7558068119909L);
        keyPosition = LongKeyText.lookup(-7596722825573L);
        titleExtraKey = LongKeyText.lookup(-7656852367717L);
        prefsNameKey = LongKeyText.lookup(-7695507073381L);
        themeColorKey = LongKeyText.lookup(-7725571844453L);
        sharedTitle = LongKeyText.lookup(-7751341648229L);
        adUnitId = LongKeyText.lookup(-7785701386597L);
        pathSuffix = LongKeyText.lookup(-7828651059557L);
        themeKey = LongKeyText.lookup(-7914550405477L);
        newPasswordKey = LongKeyText.lookup(-8146478639461L);
        authorKey = LongKeyText.lookup(-8185133345125L);
        intentKey = LongKeyText.lookup(-8262442756453L);
    }

    /**
     * Each static getter simply returns its field, backing one Keys method.
     */
    public static final String getThemeKey() {
        return themeKey;
    }

    public static final String getVideoUrlKey() {
        return videoUrlKey;
    }

    public static final String getLinkKey() {
        return linkKey;
    }

    public static final String getTitleKey() {
        return titleKey;
    }

    public static final String getIntentKey() {
        return intentKey;
    }

    public static final String getFolderKey() {
        return folderKey;
    }

    public static final String getPathSuffix() {
        return pathSuffix;
    }

    public static final String getPageKey() {
        return pageKey;
    }

    public static final String getPrefsTagKey() {
        return prefsTagKey;
    }

    public static final String getAuthorKey() {
        return authorKey;
    }

    public static final String getNewPasswordKey() {
        return newPasswordKey;
    }

    public static final String getDocumentKey() {
        return documentKey;
    }

    public static final String getThemeColorKey() {
        return themeColorKey;
    }

    public static final String getPrefsNameKey() {
        return prefsNameKey;
    }

    public static final String getAdUnitId() {
        return adUnitId;
    }

    public static final String getTitleExtraKey() {
        return titleExtraKey;
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
