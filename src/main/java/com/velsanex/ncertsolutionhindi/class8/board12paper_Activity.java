/*
 * Shows the chapters of one book, marks which chapter PDFs are already on the device, and opens a
 * chapter for reading or for download. onCreate runs in a fixed order: theme, layout, toolbar,
 * readIntentExtras (title, subjectType, level and directory), and then recyclerAndCloudImage,
 * which builds the adapter and fills chapters. After that the downloaded flags are set from
 * directory and an interstitial load starts. A tap on a downloaded chapter may show the loaded ad
 * first and then opens PdfActivity, while any other chapter goes to DownloadActivity. Returning
 * from DownloadActivity resets and re-marks the flags and redraws the list, and the row arrow asks
 * to delete that chapter's file.
 */
package com.velsanex.ncertsolutionhindi.class8;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanex.ncertsolutionhindi.Settings;
import com.velsanex.ncertsolutionhindi.ContextUtilsKt;
import com.velsanex.ncertsolutionhindi.DownloadActivity;
import com.velsanex.ncertsolutionhindi.PdfActivity;
import com.velsanex.ncertsolutionhindi.R;
import com.velsanex.ncertsolutionhindi.ViewIds;
import com.velsanex.ncertsolutionhindi.StringUtils.ChapterAdapter;
import com.velsanex.ncertsolutionhindi.model.ChapterModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.ArrayList;

public final class board12paper_Activity extends AppCompatActivity {
    /**
     * Shared with the adapter and the delete helper, and read by position in every click handler,
     * so positions must match adapter rows.
     */
    private ArrayList<ChapterModel> chapters = new ArrayList<>();
    /**
     * The folder under the app's files dir named by the path suffix plus the title;
     * markExistingFiles checks chapter files against it.
     */
    private File directory;
    
    private ChapterAdapter chapterAdapter;
    /**
     * Together with level, selects which chapter set fillChapterList adds; both values come from
     * the intent in readIntentExtras.
     */
    private int subjectType;
    private int level;
    private String title;
    private InterstitialAd interstitialAd;
    private boolean fullAdAllow = true;

    public board12paper_Activity() {
        // Registered in the constructor so the launcher exists before the activity starts, which
        // the Activity Result API requires. On return from DownloadActivity, the callback reruns
        // onResume's pass to reset and re-mark the downloaded flags, then redraws the list so a
        // newly saved file shows as downloaded.
        this.onResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), op -> {
            this.onResume();
            this.chapterAdapter.notifyDataSetChanged();
        });
    }

    private final ActivityResultLauncher<Intent> onResult;

    private void openDownload(View view, int chapterNumber) {
        Intent chapterIntent = new Intent(this, DownloadActivity.class);
        chapterIntent.putExtra(Settings.getTitleKey(), chapters.get(chapterNumber).getPdfName());
        chapterIntent.putExtra(Settings.getFolderKey(), this.title);
        chapterIntent.putExtra(Settings.getTitleExtraKey(), chapters.get(chapterNumber).getChapterName());
        chapterIntent.putExtra(Settings.getIntentKey(), chapters.get(chapterNumber).getTitleName());
        chapterIntent.putExtra(Settings.getNewPasswordKey(), chapters.get(chapterNumber).isNewPas());
        // Only the first video URL is forwarded, and when there is no video array the extra is
        // left out.
        if (this.chapters.get(chapterNumber).getVideosArray() != null) {
            chapterIntent.putExtra(Settings.getVideoUrlKey(), this.chapters.get(chapterNumber).getVideosArray()[0]);
        }
        // Launched through onResult rather than startActivity so that returning from the download
        // screen triggers the list refresh.
        this.onResult.launch(chapterIntent);
    }

    private void openPdf(View view, int chapterNumber) {
        Intent chapterIntent = new Intent(this, PdfActivity.class);
        chapterIntent.putExtra(Settings.getTitleKey(), chapters.get(chapterNumber).getPdfName());
        chapterIntent.putExtra(Settings.getFolderKey(), this.title);
        chapterIntent.putExtra(Settings.getTitleExtraKey(), chapters.get(chapterNumber).getChapterName());
        chapterIntent.putExtra(Settings.getIntentKey(), chapters.get(chapterNumber).getTitleName());
        if (this.chapters.get(chapterNumber).getVideosArray() != null) {
            chapterIntent.putExtra(Settings.getVideoUrlKey(), this.chapters.get(chapterNumber).getVideosArray()[0]);
        }
        chapterIntent.putExtra(Settings.getNewPasswordKey(), chapters.get(chapterNumber).isNewPas());
        // A plain start with no result callback, so on return only onResume refreshes the flags
        // and no notifyDataSetChanged follows.
        this.startActivity(chapterIntent);
    }

    /**
     * With no loaded ad, the chapter opens at once and a load starts for a later tap. With an ad,
     * the chapter opens after the ad is dismissed or fails to show, and a fresh load starts then.
     */
    private void showInterstitialThenOpen(View view, int chapterNumber) {
        if (this.interstitialAd == null) {
            this.openPdf(view, chapterNumber);
            this.loadAd();
            return;
        }
        this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                openPdf(view, chapterNumber);
                loadAd();
            }

            // A failed show drops the ad and opens the chapter, as a dismissed one does.
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd = null;
                openPdf(view, chapterNumber);
                loadAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // A shown ad cannot be reused, so it is cleared here and the next tap goes
                // straight to the chapter until loadAd succeeds.
                interstitialAd = null;
            }
        });
        this.interstitialAd.show(this);
    }
    
    private void confirmDelete(int position) {
        String path = getFilesDir().toString();
        // Built from the same files dir, path suffix and title as directory, followed by the PDF
        // name. For a title T and a PDF p.pdf this gives the suffix followed by T/p.pdf.
        String filePath = Settings.getPathSuffix() + this.title + "/" + chapters.get(position).getPdfName();
        File obj = new File(path, filePath);
        // The dialog, and any change to the list and adapter, are handed to the helper along with
        // the directory.
        ContextUtilsKt.showDeleteConfirmation(this, chapters, position, obj, chapterAdapter, directory);
    }

    private void set_ToolBar() {
        this.setSupportActionBar(this.findViewById(ViewIds.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        ((Toolbar) this.findViewById(ViewIds.toolbar)).setTitle(ContextUtilsKt.capitalize(this, this.getIntent().getStringExtra(Settings.getFolderKey())));
        ((Toolbar) this.findViewById(ViewIds.toolbar)).setNavigationOnClickListener(view -> this.finish());
    }

    /**
     * level picks the subject and subjectType picks the book within it; a pair with no matching
     * case leaves chapters empty. For example, level 2 with subjectType 1 runs
     * populateTenWithSubtitles. The empty check keeps a second call from appending the set twice.
     */
    private void fillChapterList() {
        if (this.chapters.isEmpty()) {
            switch (this.level) {
                case 0: {
                    // For level 0 only subjectType 0 has a chapter set; any other value leaves the
                    // list empty.
                    if (this.subjectType != 0) break;
                    ChapterLists.INSTANCE.populateSubtitledWithNumbering(this.chapters);
                    break;
                }
                case 1: {
                    if (this.subjectType == 0) {
                        ChapterLists.INSTANCE.populateSeventeenWithSubtitles(this.chapters);
                    }
                    break;
                }
                case 2: {
                    switch (this.subjectType) {
                        case 0: {
                            ChapterLists.INSTANCE.populateSixNumbered(this.chapters);
                            break;
                        }
                        case 1: {
                            ChapterLists.INSTANCE.populateTenWithSubtitles(this.chapters);
                            break;
                        }
                        case 2: {
                            ChapterLists.INSTANCE.populateNumberedWithDetails(this.chapters);
                            break;
                        }
                        case 3: {
                            ChapterLists.INSTANCE.populateWithSubtitlesAndSelection(this.chapters);
                        }
                    }
                    break;
                }
                case 3: {
                    switch (this.subjectType) {
                        case 0: {
                            ChapterLists.INSTANCE.populateSeventeenWithSubnumbering(this.chapters);
                            break;
                        }
                        case 1: {
                            ChapterLists.INSTANCE.populateNumberedWithSubsections(this.chapters);
                            break;
                        }
                    }
                    break;
                }
                case 4: {
                    switch (this.subjectType) {
                        case 0: {
                            ChapterLists.INSTANCE.populateEighteenNumbered(this.chapters);
                            break;
                        }
                        case 1: {
                            ChapterLists.INSTANCE.populateFiveWithSelection(this.chapters);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    break;
                }
                case 5: {
                    if (this.subjectType == 0) {
                        ChapterLists.INSTANCE.populateFifteenNumbered(this.chapters);
                    }
                }
            }
        }
    }


    private void readIntentExtras() {
        // String.valueOf turns a missing extra into the text "null", so title and the folder path
        // built from it are never null.
        this.title = String.valueOf(this.getIntent().getStringExtra(Settings.getFolderKey()));
        // The page key carries the position tapped in board12Activity, and the author key carries
        // its subject index.
        this.subjectType = this.getIntent().getIntExtra(Settings.getPageKey(), 0);
        this.level = this.getIntent().getIntExtra(Settings.getAuthorKey(), 0);
        String path = getFilesDir().toString();
        String filePath = Settings.getPathSuffix() + this.title;
        this.directory = new File(path, filePath);
        Log.d("directory", this.directory.toString());
    }

    private void recyclerAndCloudImage() {
        this.chapterAdapter = new ChapterAdapter(this.chapters, this.title, "", this, new ChapterAdapter.ChapterClickListener() {
            @Override
            public void onChapterClick(View view, int chapterNumber) {
                // Any exception, such as a position outside the list, is shown as a short toast
                // instead of ending the activity.
                try {
                    // The isDownloaded flag is set by markExistingFiles from the files in
                    // directory.
                    if (chapters.get(chapterNumber).isDownloaded()) {
                        showInterstitialThenOpen(view, chapterNumber);
                    } else {
                        openDownload(view, chapterNumber);
                    }
                } catch (Exception e) {
                    showError(e);
                }
            }

            @Override
            public void onArrowClick(View view, int chapterNumber) {
                try {
                    confirmDelete(chapterNumber);
                } catch (Exception e) {
                    showError(e);
                }
            }
        });
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setHasFixedSize(true);
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setNestedScrollingEnabled(true);
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setAdapter(this.chapterAdapter);
        // The list is filled after the adapter is attached, so notifyDataSetChanged is needed to
        // draw the new rows.
        this.fillChapterList();
        this.chapterAdapter.notifyDataSetChanged();
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (Settings.isEnabled()) {
            InterstitialAd.load(this.getApplicationContext(), Settings.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd loadedAd) {
                    interstitialAd = loadedAd;
                }
            });
        }
    }

    private void showError(Exception e) {
        Toast.makeText(this.getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle outState) {
        super.onCreate(outState);
        SharedPreferences sharedPreferences = this.getSharedPreferences(Settings.getPrefsNameKey(), Context.MODE_PRIVATE);
        int theme = sharedPreferences.getInt(Settings.getThemeColorKey(), 0);
        ContextUtilsKt.applyTheme(this, theme);
        this.setContentView(R.layout.barbarian_fragwithoutpager_board);
        this.set_ToolBar();
        this.readIntentExtras();
        this.recyclerAndCloudImage();
        // This must follow recyclerAndCloudImage, because chapters stays empty until
        // fillChapterList has run.
        ContextUtilsKt.markExistingFiles(this.chapters, this.directory);
        this.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("list size", String.valueOf(chapters.size()));
        // Every flag is cleared first so that a file deleted since the last check no longer shows
        // as downloaded; markExistingFiles then re-marks the list from directory.
        for (int i = 0; i <= this.chapters.size() - 1; ++i) {
            this.chapters.get(i).setDownloaded(false);
        }
        ContextUtilsKt.markExistingFiles(this.chapters, this.directory);
    }
}
