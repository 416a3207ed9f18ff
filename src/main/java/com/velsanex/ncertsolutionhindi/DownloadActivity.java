/*
 * Runs the chapter download screen. Tapping the download button hides it and starts
 * DownloadService with a URL and a target path built from this screen's intent extras, plus a
 * ProgressReceiver. The receiver writes each progress code into the status text. At 100 it shows
 * the button again as an open button, which shows the interstitial if one has loaded and then
 * forwards to PdfActivity; a failure code only brings the download button back. The interstitialAd
 * field is shared by the load callback, the show callbacks and showInterstitialThenOpen.
 */
package com.velsanex.ncertsolutionhindi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DownloadActivity extends AppCompatActivity {
    public static final Companion companion = new Companion(null);
    /**
     * Written by the load callback and set back to null when the ad fails to show or has been
     * shown, so at most one tap ever reaches a given ad object; null means the PDF opens with no
     * ad.
     */
    private InterstitialAd interstitialAd;
    private final ArrayList<Long> downloadIds = new ArrayList<>();
    private long downloadId = -1L;

    /**
     * Forwards the title, bookmark, name and new-password flag from this screen's intent to
     * PdfActivity. The flag defaults to false when absent.
     */
    private final void openPdf() {
        boolean newPassword = getIntent().getBooleanExtra(Settings.companion.getNewPasswordKey(), false);

        // stringPlus turns a missing bookmark into the text "null"
        Intent pdfIntent = new Intent(this, PdfActivity.class)
                .putExtra(Settings.companion.getExtraTitle(), getIntent().getStringExtra(Settings.companion.getExtraTitle()))
                .putExtra(Settings.companion.getKeyBookmark(), Intrinsics.stringPlus(getIntent().getStringExtra(Settings.companion.getKeyBookmark()), ""))
                .putExtra(Settings.companion.getExtraName(), getIntent().getStringExtra(Settings.companion.getExtraName()))
                .putExtra(Settings.companion.getNewPasswordKey(), newPassword);

        // finish() follows startActivity, so pressing back from the PDF screen does not return
        // here.
        startActivity(pdfIntent);
        finish();
    }

    /**
     * With no loaded ad the PDF opens at once. Otherwise it opens after the ad is dismissed, or
     * at once if the ad fails to show.
     */
    private final void showInterstitialThenOpen() {
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            if (ad != null) {
                // The callback is attached before show() is called, so a failure to show or a
                // dismissal always ends in openPdf and the user is not left on this screen.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // An ad that cannot be shown is dropped and the PDF opens without it.
                        interstitialAd = null;
                        openPdf();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the field here does not stop the later dismissal callback,
                        // which still opens the PDF.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Ad closed, open the PDF
                        openPdf();
                    }
                });
            }
            InterstitialAd currentAd = interstitialAd;
            if (currentAd != null) {
                currentAd.show(this);
            }
        } else {
            // Ad not loaded, open directly
            openPdf();
        }
    }

    private final void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Unlike the interstitial, the banner request does not check isShowAds.
        AdView mAdView = this.findViewById(ViewIds.adView);
        mAdView.loadAd(adRequest);
    }

    private final void setupToolbar(Bundle savedInstanceState) {
        setSupportActionBar(findViewById(ViewIds.toolbar));
        ((Toolbar) findViewById(ViewIds.toolbar)).setNavigationOnClickListener(view -> finish());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) actionBar2.setDisplayShowHomeEnabled(true);

        ActionBar actionBar3 = getSupportActionBar();
        // The action bar's own title display is turned off, and the fixed text is then set on the
        // toolbar view directly.
        if (actionBar3 != null) actionBar3.setDisplayShowTitleEnabled(false);

        ((Toolbar) findViewById(ViewIds.toolbar)).setTitle("Download Chapter");
    }

    /**
     * Loads only when isShowAds is true, using getAdUnitId. Loading is
     * asynchronous, so interstitialAd stays null until onAdLoaded and an early tap opens the PDF
     * directly.
     */
    private final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (Settings.companion.isShowAds()) {
            InterstitialAd.load(this.getApplicationContext(),
                    Settings.companion.getAdUnitId(),
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // After a failed load the field stays null, so the open button goes
                            // straight to the PDF.
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {
                            interstitialAd = loadedAd;
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView so the inflated views pick it up; the
        // stored value defaults to 0 when none is saved.
        ContextUtilsKt.applyTheme(this, getSharedPreferences(Settings.companion.getExtraSource(), 0).getInt(Settings.companion.getExtraPage(), 0));
        setContentView(R.layout.acivity_download);
        setupToolbar(savedInstanceState);

        // The load starts as soon as the screen opens, giving the ad the whole download time to
        // arrive.
        loadInterstitialAd();

        ((AppCompatButton) this.findViewById(ViewIds.downloadButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AppCompatButton) findViewById(ViewIds.downloadButton)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(ViewIds.statusText)).setText("Download Starting , Please Wait!");

                String fileTitle = getIntent().getStringExtra(Settings.companion.getExtraTitle());
                String folderName = getIntent().getStringExtra(Settings.companion.getKeyBookmark());
                String className = getIntent().getStringExtra(Settings.companion.getExtraShare());

                Intent intent = new Intent(DownloadActivity.this, DownloadService.class);
                // The three parts are joined with no separator, so getMimeType() must already end
                // where the class part begins; a missing extra becomes the text "null" through
                // string concatenation.
                intent.putExtra("url", Settings.companion.getMimeType() + className + fileTitle);
                // The service appends this to the app's files directory path with nothing in
                // between, so getExtraAction() must supply the leading separator, and the folder
                // must already exist or the service reports failure.
                intent.putExtra("file", Settings.companion.getExtraAction() + folderName + "/" + fileTitle);
                // A Handler created on the main thread is bound to the main looper, so
                // onReceiveResult runs on the UI thread and may change views.
                intent.putExtra("receiver", new ProgressReceiver(new Handler()));
                startService(intent);
            }
        });

        ((AppCompatButton) this.findViewById(ViewIds.secondaryButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No action
            }
        });

        loadBannerAd();
    }

    /**
     * Handles two result codes from DownloadService and ignores any other code.
     */
    private final class ProgressReceiver extends ResultReceiver {

        public ProgressReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // 8344 is the progress update code sent by DownloadService
            if (resultCode == 8344) {
                // Only the progress code carries a bundle; the failure code arrives with null,
                // which is never read.
                int progress = resultData.getInt("progress");
                ((TextView) findViewById(ViewIds.statusText)).setText(progress + "% Completed");
                // Only an exact 100 switches the button. The service sends total*100/fileLength,
                // which reaches 100 when the bytes read equal the reported length, or 100 once the
                // file is written when no length is reported.
                if (progress == 100) {
                    ((AppCompatButton) findViewById(ViewIds.downloadButton)).setVisibility(View.VISIBLE);
                    ((AppCompatButton) findViewById(ViewIds.downloadButton)).setText("Open File");
                    ((AppCompatButton) findViewById(ViewIds.downloadButton)).invalidate();
                    ((AppCompatButton) findViewById(ViewIds.downloadButton)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showInterstitialThenOpen();
                        }
                    });
                }
            } else if (resultCode == 8345) {
                // 8345 is DownloadService's failure code: the download button is offered again
                ((TextView) findViewById(ViewIds.statusText)).setText("Download Failed, Please Try Again!");
                ((AppCompatButton) findViewById(ViewIds.downloadButton)).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds no state and no methods; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
