// Stand-in for the Google Mobile Ads SDK, which is not served here and is an ad service: no ad
// network exists, so every load reports failure and the app takes its no-ad path.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
