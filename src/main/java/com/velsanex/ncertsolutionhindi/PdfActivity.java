/*
 * Opens the PDF named by intent extras from a folder under the app's internal files directory,
 * shows it in PDFView, and keeps the reading position per file across visits. onCreate applies the
 * stored theme, builds the file path from Settings keys, reads the saved page and the bookmark
 * list, hides the bottom sheet and builds a YouTube API client. Loading starts only in
 * onCreateOptionsMenu, after optionsMenu is stored for toggleNightMode to retitle. From then on,
 * onPageChanged keeps currentPage current, onPause saves it under the file path, and each reload
 * passes it to loadPdf. The menu can also share a screenshot, delete the file, or pass the
 * chapter's video list and API client to Youtube12_video_Activity.
 */
package com.velsanex.ncertsolutionhindi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.text.LongKeyText;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;

import com.velsanex.ncertsolutionhindi.model.VideoList;
import com.velsanex.ncertsolutionhindi.youtube.Youtube12_video_Activity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows one PDF stored under the app's files directory, remembers the last page for each file
 * path, and can hand off to the video screen. Library callbacks arrive through onError(Throwable)
 * and onPageChanged(page, pageCount).
 */
public final class PdfActivity extends AppCompatActivity implements OnErrorListener, OnPageChangeListener {
    public static final String extraPageIndex = LongKeyText.lookup(-12381316393317L);
    public static final String extraPdfPath = LongKeyText.lookup(-12419971098981L);
    public static final Companion companion = new Companion(null);
    /**
     * Set once in onCreate. If a method reads it before that, the null check throws Kotlin's
     * uninitialized-property exception, so the throw null after it is never reached.
     */
    private File pdfFile;
    /**
     * The title extra goes through String.valueOf, so a missing extra becomes the text null rather
     * than null. The value is both the PDF's file name and the seed of prefsKey.
     */
    private String fileName;
    /**
     * Last page reported through onPageChanged. onPause saves it, and every reload starts from it.
     */
    private int currentPage;
    /**
     * Decimal hash code of fileName, used as the name of the per-document preferences file. Two
     * names with equal hash codes share one file.
     */
    private String prefsKey;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Per-document preferences opened in initPreferences. This class reads only the bookmark list
     * from it.
     */
    private SharedPreferences pagePrefs;
    /**
     * Whether the view currently renders in night mode. It starts false, matching the day-mode
     * first load in onCreateOptionsMenu.
     */
    private boolean nightMode;
    private Menu optionsMenu;
    /**
     * Both values are built here and pushed into the video screen's companion before that screen
     * starts, rather than sent as extras.
     */
    private VideoList videoLink;
    private YouTube apiClient;
    /**
     * Replaced in onCreate by the full file path, which is also the key the page is saved under.
     */
    private String pdfPath = LongKeyText.lookup(-8318277331301L);
    /**
     * Passed to every load. loadPdf may swap it for another value when the intent asks.
     */
    private String password = LongKeyText.lookup(-8322572298597L);
    private ArrayList<String> fileNames = new ArrayList<>();
    /**
     * Replaced in initPreferences by the stored list, sorted ascending.
     */
    private ArrayList<Integer> bookmarkedPages = new ArrayList<>();
    /**
     * This JSON factory and the transport below are used only to build apiClient in onCreate.
     */
    private final JacksonFactory errorHandler = new JacksonFactory();
    private final HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();

    /**
     * Closes the screen only when the delete succeeds. If delete returns false, nothing happens
     * and no message is shown. onPause still runs as the activity finishes and writes the page
     * under the deleted path.
     */
    private final void deleteFile() {
        File file = this.pdfFile;
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-9482213468517L));
            throw null;
        }
        if (file.delete()) {
            ContextUtilsKt.showToast(this, LongKeyText.lookup(-9507983272293L));
            finish();
        }
    }

    /**
     * Sends the page, the toolbar title and the folder extra through the intent. The video list,
     * built from the intent's video extra, and the shared apiClient go through
     * Youtube12_video_Activity's static companion. The getter names differ from their fields:
     * getKeyBookmark returns the folder key that onCreate also uses to build the path.
     */
    private final void openVideoActivity(int page, Class<?> target) {
        Intent intent = getIntent();
        Settings.Keys keys = Settings.companion;
        String stringExtra = intent.getStringExtra(keys.getExtraName());
        // Rebuilt from the intent on each call, replacing any earlier list.
        this.videoLink = new VideoList(getIntent().getStringExtra(keys.getPrefsName()));
        Intent videoIntent = new Intent(this, target);
        videoIntent.putExtra(keys.getKeyFont(), page);
        videoIntent.putExtra(keys.getExtraTitle(), ((Toolbar) findViewById(ViewIds.toolbar)).getTitle());
        videoIntent.putExtra(keys.getKeyBookmark(), stringExtra);
        Youtube12_video_Activity.Companion videoCompanion = Youtube12_video_Activity.Companion;
        VideoList videoList = this.videoLink;
        if (videoList == null) {
            Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-9555227912549L));
            throw null;
        }
        videoCompanion.initItems(videoList);
        YouTube client = this.apiClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-9623947389285L));
            throw null;
        }
        videoCompanion.setApiClient(client);
        startActivity(videoIntent);
    }

    /**
     * Reloads the document from currentPage with the opposite night setting, then retitles the
     * menu item and flips the flag. For example, with nightMode false and currentPage 12, the PDF
     * reloads in night mode, jumps to page 12 once loaded, and nightMode becomes true.
     */
    private final void toggleNightMode() {
        boolean enable;
        MenuItem findItem;
        long titleKey;
        if (!this.nightMode) {
            enable = true;
            loadPdf(this.currentPage, true);
            Menu menu = this.optionsMenu;
            if (menu == null) {
                Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-11530912868709L));
                throw null;
            }
            findItem = menu.findItem(R.id.action_night);
            titleKey = -11560977639781L;
        } else {
            enable = false;
            loadPdf(this.currentPage, false);
            Menu menu = this.optionsMenu;
            if (menu == null) {
                Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-11599632345445L));
                throw null;
            }
            findItem = menu.findItem(R.id.action_night);
            titleKey = -11629697116517L;
        }
        findItem.setTitle(LongKeyText.lookup(titleKey));
        this.nightMode = enable;
    }

    /**
     * Opens the preferences file named by fileName's hash and loads its stored int list into
     * bookmarkedPages, sorted in place into ascending order. For a file named "a", hashCode is 97,
     * so the preferences file is named "97".
     */
    private final void initPreferences() {
        String name = this.fileName;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-9692666866021L));
            throw null;
        }
        String key = String.valueOf(name.hashCode());
        this.prefsKey = key;
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-9731321571685L));
            throw null;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(key, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, LongKeyText.lookup(-9769976277349L));
        this.pagePrefs = sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-9997609544037L));
            throw null;
        }
        ArrayList<Integer> loadIntList = ContextUtilsKt.loadIntList(sharedPreferences, LongKeyText.lookup(-10053444118885L));
        this.bookmarkedPages = loadIntList;
        CollectionsKt.sort(loadIntList);
    }

    /**
     * Installs the toolbar as the action bar with an up arrow and hides the action bar's own title
     * text. The toolbar shows the intent's name extra only when that extra is non-null.
     */
    private final void setupToolbar(Bundle bundle) {
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ((Toolbar) findViewById(ViewIds.toolbar)).setNavigationOnClickListener(view -> onToolbarNavigation(this, view));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowTitleEnabled(false);
        }
        ActionBar actionBar4 = getSupportActionBar();
        if (actionBar4 != null) {
            actionBar4.setTitle(LongKeyText.lookup(-9379134253413L));
        }
        Intent intent = getIntent();
        Settings.Keys keys = Settings.companion;
        if (intent.getStringExtra(keys.getExtraName()) != null) {
            ((Toolbar) findViewById(ViewIds.toolbar)).setTitle(getIntent().getStringExtra(keys.getExtraName()));
        }
    }

    /**
     * The toolbar arrow finishes the activity directly, without going through onBackPressed.
     */
    private static final void onToolbarNavigation(PdfActivity pdfActivity, View view) {
        Intrinsics.checkNotNullParameter(pdfActivity, LongKeyText.lookup(-12261057309029L));
        pdfActivity.finish();
    }

    /**
     * When the getNewPasswordKey extra is true, the password field is replaced before loading.
     * The new value stays in the field, so later reloads from toggleNightMode use it too. Both
     * callbacks jump to the requested page once loading completes.
     */
    private final void loadPdf(int page, boolean night) {
        if (getIntent().getBooleanExtra(Settings.companion.getNewPasswordKey(), false)) {
            this.password = LongKeyText.lookup(-9233105365349L);
        }
        PDFView.Configurator configurator;
        DefaultScrollHandle scrollHandle;
        // The two branches differ only in the night flag and the load callback. Both callbacks
        // jump to the page captured when loadPdf was called, not to a currentPage changed later.
        if (night) {
            PDFView pdfView = (PDFView) findViewById(ViewIds.pdfView);
            File file = this.pdfFile;
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-9280350005605L));
                throw null;
            }
            configurator = pdfView.fromFile(file).password(this.password).onLoad(pageCount -> onNightPdfLoaded(this, page, pageCount))
                    .onPageChange(this).nightMode(true).enableAnnotationRendering(true);
            scrollHandle = new DefaultScrollHandle(this);
        } else {
            PDFView pdfView = (PDFView) findViewById(ViewIds.pdfView);
            File file = this.pdfFile;
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-9327594645861L));
                throw null;
            }
            configurator = pdfView.fromFile(file).password(this.password).onLoad(pageCount -> onPdfLoaded(this, page, pageCount))
                    .onPageChange(this).nightMode(false).enableAnnotationRendering(true);
            scrollHandle = new DefaultScrollHandle(this);
        }
        // load() starts loading, and any failure arrives in onError through the listener set here.
        configurator.scrollHandle(scrollHandle).onError(this).enableAntialiasing(true).load();
    }

    // Restores the saved page once the document has been loaded.
    private static final void onNightPdfLoaded(PdfActivity pdfActivity, int page, int pageCount) {
        Intrinsics.checkNotNullParameter(pdfActivity, LongKeyText.lookup(-12200927766885L));
        ((PDFView) pdfActivity.findViewById(ViewIds.pdfView)).jumpTo(page, true);
    }

    /**
     * Day-mode twin of onNightPdfLoaded. pageCount is ignored, so the saved page goes to jumpTo
     * unchecked.
     */
    private static final void onPdfLoaded(PdfActivity pdfActivity, int page, int pageCount) {
        Intrinsics.checkNotNullParameter(pdfActivity, LongKeyText.lookup(-12230992537957L));
        ((PDFView) pdfActivity.findViewById(ViewIds.pdfView)).jumpTo(page, true);
    }

    /**
     * Attaches sheet behaviour to the bottom card and starts it hidden.
     */
    private final void setupBottomSheet() {
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((CardView) findViewById(ViewIds.bottomSheetCard));
        Intrinsics.checkNotNullExpressionValue(behavior, LongKeyText.lookup(-10092098824549L));
        this.bottomSheetBehavior = behavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-10173703203173L));
            throw null;
        }
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Sorts load failures by type. A missing native library shows a notice and opens the store
     * page. An IOException shows a message and leaves through onBackPressed. Anything else opens
     * the error-report email with the file path.
     */
    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, LongKeyText.lookup(-11951819663717L));
        // UnsatisfiedLinkError is an Error, not an Exception, which is why the callback takes a
        // Throwable.
        if (th instanceof UnsatisfiedLinkError) {
            AppUtils.showPlayStoreNotice(this);
        } else if (th instanceof IOException) {
            Toast.makeText(this, LongKeyText.lookup(-11960409598309L), 1).show();
            onBackPressed();
        } else {
            File file = this.pdfFile;
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-12136503257445L));
                throw null;
            }
            AppUtils.sendErrorReport(this, file, th);
        }
    }

    // Remembers the page currently shown.
    @Override
    public void onPageChanged(int page, int pageCount) {
        this.currentPage = page;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        Settings.Keys keys = Settings.companion;
        // The theme must be applied before super.onCreate and setContentView, or the inflated
        // views would not use it. The value is the colour position saved by
        // AppUtils.showThemePicker, with 0 as the default.
        ContextUtilsKt.applyTheme(this, getSharedPreferences(keys.getExtraSource(), 0).getInt(keys.getExtraPage(), 0));
        super.onCreate(bundle);
        setContentView(R.layout.activity_pdf);
        setupToolbar(bundle);
        this.fileName = String.valueOf(getIntent().getStringExtra(keys.getExtraTitle()));
        String tag = LongKeyText.lookup(-8369816938853L);
        String name = this.fileName;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-8408471644517L));
            throw null;
        }
        Log.d(tag, name);
        // The parts are joined with no separators except the slash before the name. With filesDir
        // /files, suffix X and folder Y, the result is /filesXY/name. A missing folder extra is
        // appended as the text null.
        StringBuilder sb = new StringBuilder().append(getFilesDir().getAbsolutePath()).append(keys.getExtraAction())
                .append((Object) getIntent().getStringExtra(keys.getKeyBookmark())).append('/');
        String name2 = this.fileName;
        if (name2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-8447126350181L));
            throw null;
        }
        String path = sb.append(name2).toString();
        File file = new File(path);
        this.pdfFile = file;
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException(LongKeyText.lookup(-8485781055845L));
            throw null;
        }
        String filePath = file.toString();
        Intrinsics.checkNotNullExpressionValue(filePath, LongKeyText.lookup(-8511550859621L));
        this.pdfPath = filePath;
        Log.d(LongKeyText.lookup(-8584565303653L), this.pdfPath);
        // The saved page lives in one shared preferences file keyed by full path, separate from
        // the per-document file opened in initPreferences. It must use the same file name as
        // onPause, and a path never saved reads as page 0.
        this.currentPage = getSharedPreferences(LongKeyText.lookup(-8623220009317L), 0).getInt(this.pdfPath, 0);
        initPreferences();
        setupBottomSheet();
        HttpTransport transport = this.httpTransport;
        JacksonFactory handler = this.errorHandler;
        // Built with a null request initializer. openVideoActivity is the only place that uses it,
        // handing it to the video screen.
        YouTube client = new YouTube.Builder(transport, handler, null)
                .setApplicationName(getResources().getString(R.string.app_name)).build();
        Intrinsics.checkNotNullExpressionValue(client, LongKeyText.lookup(-8661874714981L));
        this.apiClient = client;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, LongKeyText.lookup(-9383429220709L));
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, LongKeyText.lookup(-9404904057189L));
        menuInflater.inflate(R.menu.menu_toolbar_pdf, menu);
        // The play item is hidden when the intent has no video-list extra, because
        // openVideoActivity needs that extra.
        if (getIntent().getStringExtra(Settings.companion.getPrefsName()) == null) {
            menu.findItem(R.id.play_btn).setVisible(false);
        }
        this.optionsMenu = menu;
        // The first load happens here, in day mode, from the page read in onCreate.
        loadPdf(this.currentPage, false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, LongKeyText.lookup(-9460738632037L));
        switch (menuItem.getItemId()) {
            // Home goes through onBackPressed, unlike the toolbar arrow, which calls finish. Items
            // handled here return true, and any other item goes to super.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_night:
                toggleNightMode();
                break;
            case R.id.action_share:
                AppUtils.shareApp(this);
                break;
            case R.id.delete:
                deleteFile();
                break;
            case R.id.play_btn:
                openVideoActivity(0, Youtube12_video_Activity.class);
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs every time the screen is left, so the last page reported by onPageChanged survives
        // the next visit. apply() writes in the background.
        SharedPreferences.Editor edit = getSharedPreferences(LongKeyText.lookup(-8623220009317L), 0).edit();
        edit.putInt(this.pdfPath, this.currentPage);
        edit.apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
