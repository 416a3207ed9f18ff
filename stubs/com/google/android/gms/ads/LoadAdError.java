// Stand-in for the Google Mobile Ads SDK, which is not served here and is an ad service: no ad
// network exists, so every load reports failure and the app takes its no-ad path.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
