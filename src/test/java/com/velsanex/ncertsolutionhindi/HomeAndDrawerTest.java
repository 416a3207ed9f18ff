package com.velsanex.ncertsolutionhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

/**
 * Launches MainActivity and checks the home list, the launch counter kept in SharedPreferences,
 * the navigation drawer items and the share menu item. launch builds and resumes the activity and
 * drains the looper; drawerItem fires a drawer menu item and then advances the looper clock by 600
 * ms so delayed handling runs. Both the launch count and the chosen theme live in
 * SharedPreferences files named by Settings.companion values, so tests write them before a launch
 * and read them afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndDrawerTest {
    /**
     * Preferences file that holds the launch counter under the getExtraIntent key.
     */
    private static SharedPreferences launches() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Settings.companion.getExtraCode(), 0);
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void drawerItem(MainActivity activity, int id) {
        NavigationView navigation = activity.findViewById(ViewIds.navigationView);
        navigation.getMenu().performIdentifierAction(id, 0);
        // idleFor advances the fake clock by 600 ms so that work the item posts with a delay has
        // run before the test inspects it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void homeListsSixSubjectsAndCountsTheLaunch() {
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(ViewIds.mainTitle);
        assertEquals("कक्षा 8 गणित", first.getText().toString());
        // The read defaults to 1, and a fresh launch stores 2.
        assertEquals(2, launches().getInt(Settings.companion.getExtraIntent(), 1));
    }

    @Test
    public void reviewCounterAdvancesThroughThePromptsAndStopsAt24() {
        // Pairs of stored count before a launch and expected count after it: below 24 the count
        // grows by one, so 23 becomes 24, while 24 and anything above it, such as 30, stay
        // unchanged.
        int[][] cases = {{3, 4}, {10, 11}, {22, 23}, {23, 24}, {24, 24}, {30, 30}};
        for (int[] c : cases) {
            // commit writes synchronously, so the launch that follows sees the value.
            launches().edit().putInt(Settings.companion.getExtraIntent(), c[0]).commit();
            launch();
            assertEquals("from " + c[0], c[1], launches().getInt(Settings.companion.getExtraIntent(), 1));
        }
    }

    @Test
    public void themeItemStoresTheChosenColourAndRestartsInItsTheme() {
        MainActivity activity = launch();
        drawerItem(activity, R.id.change_color);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(picker);
        ViewGroup grid = findGrid((ViewGroup) picker.getWindow().getDecorView());
        // The picker grid holds 14 swatches; clicking index 3 stores 3 under getExtraPage in the
        // getExtraSource preferences, finishes the activity and restarts MainActivity, and the
        // next launch uses Red_theme, the theme for index 3.
        assertEquals(14, grid.getChildCount());
        grid.getChildAt(3).performClick();
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences(Settings.companion.getExtraSource(), 0)
                .getInt(Settings.companion.getExtraPage(), 0));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(R.style.Red_theme, launch().getThemeResId());
    }

    /**
     * Depth-first search of the dialog's view tree for the first GridLayout, returning null if
     * there is none; a grid nested under an earlier child is found before a later sibling.
     */
    private static ViewGroup findGrid(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.GridLayout) {
                return (ViewGroup) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                ViewGroup found = findGrid((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void storeMailPrivacyAndMoreAppsItemsStartIntents() {
        MainActivity activity = launch();
        drawerItem(activity, R.id.class8maths);
        // Each drawer item starts one activity, read in turn: the store page, the mail chooser,
        // the privacy page, more apps and rate us.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=-1772747172197"), store.getData());
        drawerItem(activity, R.id.correction);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent sits inside the chooser as EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("-1197221554533", mail.getAction());
        drawerItem(activity, R.id.myprivacy);
        assertEquals("-2571611089253", shadowOf(activity).getNextStartedActivity().getAction());
        drawerItem(activity, R.id.more_apps);
        assertEquals("-1901596191077", shadowOf(activity).getNextStartedActivity().getAction());
        drawerItem(activity, R.id.rate_us);
        // Rate us opens the store page for the app's own package name.
        assertEquals(Uri.parse("market://details?id=com.velsanex.ncertsolutionhindi"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareWritesTheScreenshotAndOffersItThroughTheFileProvider() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        // The screenshot is written to the external files directory under this fixed name and
        // shared through a content uri with the fileProvider authority, not as a file uri.
        File shot = new File(activity.getExternalFilesDir(null), "Class 8 Ncert Solution in Hindi.png");
        assertTrue(shot.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.velsanex.ncertsolutionhindi.fileProvider", stream.getAuthority());
    }
}
