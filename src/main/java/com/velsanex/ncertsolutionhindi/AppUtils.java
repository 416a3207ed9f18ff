/*
 * Static helpers an Activity calls to leave the app or change its look. They open the app's store
 * page, share a screenshot of the current screen with a store link, pick and save a theme colour,
 * warn the user and open the store page, and build an error-report email with device details.
 * shareApp captures the content view through MainActivity's companion, writes it to app-specific
 * external storage with saveBitmapToFile, and shares it through a FileProvider URI. The theme
 * picker writes the chosen position into the preferences file named by
 * Settings.Keys.getExtraSource, under the key getExtraPage. PdfActivity.onCreate reads that same
 * pair back before it applies its theme.
 */
package com.velsanex.ncertsolutionhindi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import petrov.kristiyan.colorpicker.ColorPicker;

import java.io.File;
import java.io.FileOutputStream;

public final class AppUtils {
    /**
     * Tries the market: scheme first. If no installed app handles it, startActivity throws
     * ActivityNotFoundException, and the same package id is opened as an http store page instead.
     */
    public static final void rateApp(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Uri parse = Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName()));
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(1208483840);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", activity.getPackageName()))));
        }
    }

    /**
     * Captures the activity's content view as a bitmap and saves it to a file. It then offers the
     * file with a subject and a download link through a chooser. The screenshot is taken and
     * written even when no app can receive it.
     */
    public static final void shareApp(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        MainActivity.Companion companion = MainActivity.companion;
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        File saveBitmapToFile = saveBitmapToFile(activity, companion.captureView(rootView));
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("image/*");
        intent.setFlags(1);
        try {
            // The authority is the package name plus .fileProvider, so it must match a provider
            // the app declares; getUriForFile throws if it does not.
            Uri uri = FileProvider.getUriForFile(activity, Intrinsics.stringPlus(activity.getPackageName(), ".fileProvider"), saveBitmapToFile);
            intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT",
                    "\nDownload This App\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
            intent.putExtra("android.intent.extra.STREAM", uri);
            activity.startActivity(Intent.createChooser(intent, "Share this App :-"));
        } catch (ActivityNotFoundException unused) {
            // Reached only when no activity can take the chooser intent.
            Toast.makeText(activity.getApplicationContext(), "No App Available", 0).show();
        } catch (Exception e) {
            Log.d("Exception", e.toString());
        }
    }

    /**
     * Shows a five-column grid of the colours in R.array.theme_array_colors, with round buttons
     * and the library's default buttons turned off. Cancelling changes nothing.
     */
    public static final void showThemePicker(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        new ColorPicker(activity).setColumns(5).disableDefaultButtons(true).setColors(R.array.theme_array_colors).setRoundColorButton(true).setTitle(activity.getString(R.string.change_color))
                .setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
            @Override
            public void onCancel() {
            }

            // Stores the chosen theme and restarts the activity without animation.
            @Override
            public void onChooseColor(int position, int color) {
                Settings.Keys keys = Settings.companion;
                SharedPreferences.Editor edit = activity.getSharedPreferences(keys.getExtraSource(), 0).edit();
                // Stores the index in the colour array, not the colour value. PdfActivity later
                // passes this int to ContextUtilsKt.applyTheme and falls back to 0 when nothing is
                // stored.
                edit.putInt(keys.getExtraPage(), position);
                edit.apply();
                // The same intent is reused, so the restarted activity keeps its extras. apply()
                // updates the in-memory preferences at once, so the new activity's onCreate
                // already sees the new position.
                Intent intent = activity.getIntent();
                intent.addFlags(65536);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);
            }
        }).show();
    }

    /**
     * PdfActivity.onError calls this when the PDF library throws UnsatisfiedLinkError. Unlike
     * rateApp, there is no web fallback, and a failed start is silently ignored.
     */
    public static final void showPlayStoreNotice(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Toast.makeText(activity,
                "\u0915\u0943\u092a\u092f\u093e \u0907\u0938 \u0910\u092a \u0915\u094b \u0915\u093e\u092e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f Play Store \u0938\u0947  \u092a\u0941\u0928: Download \u0915\u0930\u0947\u0902 \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u092b\u094b\u0928 \u092e\u0947\u0902 \u0905\u0932\u0917-\u0905\u0932\u0917 \u090f\u092a\u0940\u0915\u0947 \u0939\u0948\u0902. ",
                1).show();
        Uri parse = Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName()));
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(1208483840);
        try {
            activity.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * Returns null when the image cannot be written, so no missing or older image is shared; the
     * stream is closed either way.
     */
    private static final File saveBitmapToFile(Activity activity, Bitmap bitmap) {
        // If external storage is unavailable, dirPath is null, and stringPlus turns it into the
        // text null at the start of the name. Every call writes to the same fixed file name,
        // replacing the previous screenshot.
        File externalFilesDir = activity.getExternalFilesDir(null);
        String dirPath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
        File file = new File(Intrinsics.stringPlus(dirPath, "/Class 8 Ncert Solution in Hindi.png"));
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception unused) {
            return null;
        }
        return file;
    }

    /**
     * The subject joins the app name, fixed version text and the device's build fields. The body
     * is the throwable's text followed directly by the file path. A null file just appends the
     * text null.
     */
    public static final void sendErrorReport(Activity activity, File file, Throwable th) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(th, "t");
        Toast.makeText(activity, " Please Tell us about the file will fix it soon", 1).show();
        String deviceInfo = "VERSION.RELEASE : " + Build.VERSION.RELEASE + "\nVERSION.SDK.NUMBER : " + Build.VERSION.SDK_INT
                + "\nBRAND : " + Build.BRAND + "\nCPU_ABI : " + Build.CPU_ABI + "\nMANUFACTURER : " + Build.MANUFACTURER
                + "\nMODEL : " + Build.MODEL + "\nPRODUCT : " + Build.PRODUCT + "\nAPP VERSION.CODE : 29";
        Intent intent = new Intent("android.intent.action.SENDTO",
                Uri.fromParts("mailto", "support@mail.example", null));
        intent.putExtra("android.intent.extra.SUBJECT",
                activity.getResources().getString(R.string.app_name) + "Version:1.90" + deviceInfo);
        intent.putExtra("android.intent.extra.TEXT", "" + th + file);
        activity.startActivity(Intent.createChooser(intent, "Send Error Report"));
    }
}
