/*
 * Gathers the R.id view ids that the screens and tests look up into public int constants with
 * camel-case names, so callers can find views through ViewIds instead of R.id. Each constant
 * copies exactly one R.id value and nothing is computed. Because the constants only mirror the
 * generated ids, a renamed or removed layout id breaks the build here first.
 */
package com.velsanex.ncertsolutionhindi;

/**
 * The layouts' view ids under their camel-case names.
 */
public final class ViewIds {
    public static final int adView = R.id.ad_view;
    public static final int arrowImage = R.id.arrrow_image;
    public static final int bottomSheetCard = R.id.bottom_sheet_card;
    public static final int chapterName = R.id.chapter_name;
    public static final int chapterNumber = R.id.chapter_number;
    public static final int coordinatorLayout = R.id.coordinator_layout;
    public static final int downloadButton = R.id.download_button;
    public static final int drawerLayout = R.id.drawer_layout;
    public static final int mainImage = R.id.main_image;
    public static final int mainTitle = R.id.main_title;
    public static final int movieContainer = R.id.movie_container;
    public static final int navigationView = R.id.navigation_view;
    public static final int pageProgressBar = R.id.page_progress_bar;
    public static final int pdfView = R.id.pdf_view;
    public static final int progressBar = R.id.progress_bar;
    public static final int recyclerView = R.id.recycler_view;
    public static final int secondaryButton = R.id.secondary_button;
    public static final int statusText = R.id.status_text;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int textChannel = R.id.text_channel;
    public static final int textCount = R.id.text_count;
    public static final int thumbnailImage = R.id.thumbnail_image;
    public static final int toolbar = R.id.toolbar;

    /**
     * Private so that the class only holds constants and is never instantiated.
     */
    private ViewIds() {
    }
}
