/*
 * Hosts the home screen. onCreate applies the saved theme, sets the layout, starts Mobile Ads,
 * counts launches to decide on an in-app review prompt, sets the toolbar title and places a new
 * MainFragment in main_Frame. onPostCreate then builds the drawer toggle and the navigation
 * listener. A drawer item closes the drawer and runs handleMenuItem half a second later, unless
 * the activity is finishing by then. The toolbar menu offers sharing, and the companion can
 * capture a view's root as a bitmap.
 */
package com.velsanex.ncertsolutionhindi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;

import app.text.LongKeyText;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;

@SuppressWarnings("deprecation")
public final class MainActivity extends AppCompatActivity {
    public static final Companion companion = new Companion(null);
    private final String tag = LongKeyText.lookup(-518616721765L);
    /**
     * Created in onPostCreate, so it is null before then, which is why onConfigurationChanged
     * checks it.
     */
    private ActionBarDrawerToggle drawerToggle;

    private final void maybeRequestReview() {
        String extraCode = Settings.companion.getExtraCode();
        String extraIntent = Settings.companion.getExtraIntent();
        SharedPreferences sPref = getSharedPreferences(extraCode, 0);
        // The counter defaults to 1. Launches 1 and 2 only increment it; at 3, 10 and 23 a review
        // is requested and the count still advances, so 23 stores 24. From 24 on the default
        // branch returns early and the counter stays at 24.
        int launchCount = sPref.getInt(extraIntent, 1);
        switch (launchCount) {
            case 3:
            case 10:
            case 23:
                ReviewManager reviewManager = ReviewManagerFactory.create(this);
                Task request = reviewManager.requestReviewFlow();
                MainActivity activity = this;
                // The flow is launched only after the request task completes, in
                // onReviewFlowComplete.
                request.addOnCompleteListener(task -> onReviewFlowComplete(reviewManager, activity, task));
                break;
            default:
                // Stop counting once past the last review prompt
                if (launchCount >= 23) {
                    return;
                }
        }
        getSharedPreferences(Settings.companion.getExtraCode(), 0).edit().putInt(Settings.companion.getExtraIntent(), launchCount + 1).apply();
    }

    private static final void onReviewFlowComplete(ReviewManager reviewManager, MainActivity activity, Task task) {
        // A failed request skips the prompt, and because the counter has already advanced, that
        // launch count is not retried.
        if (task.isSuccessful()) {
            Object reviewInfo = task.getResult();
            reviewManager.launchReviewFlow(activity, (ReviewInfo) reviewInfo);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ActionBarDrawerToggle toggle = this.drawerToggle;
        if (toggle != null) {
            // Forwarding the new configuration lets the toggle recompute its indicator.
            toggle.onConfigurationChanged(newConfig);
        }
    }

    private final void handleMenuItem(int itemId) {
        // more_apps is handled in the else branch; the other known ids go through the switch, and
        // an unknown id does nothing.
        if (itemId != R.id.more_apps) {
            switch (itemId) {
                case R.id.change_color:
                    AppUtils.showThemePicker(this);
                    return;
                case R.id.class8maths:
                    ContextUtilsKt.openInPlayStore(this, LongKeyText.lookup(-1772747172197L));
                    return;
                case R.id.class8sc:
                    ContextUtilsKt.openInPlayStore(this, LongKeyText.lookup(-1652488087909L));
                    return;
                case R.id.correction:
                    Intent sendIntent = new Intent(LongKeyText.lookup(-1197221554533L), Uri.fromParts(LongKeyText.lookup(-1321775606117L), LongKeyText.lookup(-1351840377189L), null));
                    sendIntent.putExtra(LongKeyText.lookup(-1467804494181L), getString(R.string.app_name));
                    try {
                        // Any exception from starting the chooser is caught and ignored, so a
                        // failed send leaves the screen as it was.
                        startActivity(Intent.createChooser(sendIntent, LongKeyText.lookup(-1592358545765L)));
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                case R.id.myprivacy:
                    try {
                        // An exception here is also swallowed, so a link that no app can open does
                        // nothing.
                        startActivity(new Intent(LongKeyText.lookup(-2571611089253L), Uri.parse(LongKeyText.lookup(-2687575206245L))));
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                case R.id.rate_us:
                    AppUtils.rateApp(this);
                    return;
                default:
                    return;
            }
        } else {
            try {
                // As with the other external intents, a failed start is caught and the user sees
                // no change.
                Intent intent = new Intent(LongKeyText.lookup(-1901596191077L)).setData(Uri.parse(LongKeyText.lookup(-2017560308069L)));
                startActivity(intent);
            } catch (Exception unused3) {
            }
        }
    }

    private final void setupToolbarTitle() {
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        // Arrays.copyOf only builds the one-element varargs array for String.format.
        String format = String.format(LongKeyText.lookup(-926638614885L), Arrays.copyOf(new Object[]{LongKeyText.lookup(-939523516773L)}, 1));
        toolbar.setTitle(format);
    }

    /**
     * The initialization status is ignored, and nothing waits for initialization to finish.
     */
    private static final void onAdsInitialized(InitializationStatus status) {
    }

    private final void setupDrawerToggle() {
        DrawerLayout drawerWithShadow = (DrawerLayout) findViewById(ViewIds.drawerLayout);
        View customTiTle = findViewById(ViewIds.toolbar);
        // The casts inside DrawerToggle's constructor throw ClassCastException if these ids are
        // not a DrawerLayout and a Toolbar.
        this.drawerToggle = new DrawerToggle(this, drawerWithShadow, customTiTle);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(ViewIds.drawerLayout);
        ActionBarDrawerToggle toggle = this.drawerToggle;
        if (toggle == null) {
            throw new NullPointerException(LongKeyText.lookup(-2940978276709L));
        }
        // Registered as a drawer listener so the hamburger indicator follows the drawer's slide.
        drawerLayout.addDrawerListener(toggle);
        ActionBarDrawerToggle toggle2 = this.drawerToggle;
        if (toggle2 != null) {
            toggle2.setDrawerIndicatorEnabled(true);
        }
        ActionBarDrawerToggle toggle3 = this.drawerToggle;
        if (toggle3 != null) {
            toggle3.syncState();
        }
    }

    private final void setupNavigationView() {
        final NavigationView navigationView = (NavigationView) findViewById(ViewIds.navigationView);
        // A null tint list shows each menu icon in its own colors rather than tinted.
        navigationView.setItemIconTintList(null);
        MainActivity activity = this;
        navigationView.setNavigationItemSelectedListener(item -> onNavigationItemSelected(activity, item));
    }

    private static final boolean onNavigationItemSelected(MainActivity activity, MenuItem item) {
        int itemId = item.getItemId();
        // Run the action after the drawer has started closing
        new Handler().postDelayed(() -> handleMenuItemIfActive(activity, itemId), 500L);
        ((DrawerLayout) activity.findViewById(ViewIds.drawerLayout)).closeDrawer(GravityCompat.START);
        // Returning false leaves the tapped item unmarked as selected in the navigation view.
        return false;
    }

    private static final void handleMenuItemIfActive(MainActivity activity, int menuItemId) {
        if (!activity.isFinishing()) {
            activity.handleMenuItem(menuItemId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The theme is applied before setContentView so the layout is inflated with it.
        ContextUtilsKt.applyTheme(this, getSharedPreferences(Settings.companion.getExtraSource(), 0).getInt(Settings.companion.getExtraPage(), 0));
        setContentView(R.layout.activity_without_searchview);
        MobileAds.initialize(this, status -> onAdsInitialized(status));
        maybeRequestReview();
        setupToolbarTitle();
        MainFragment mainFragment = new MainFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every onCreate, including after recreation, so any fragment restored
        // into main_Frame is swapped for a fresh one.
        transaction.replace(R.id.main_Frame, mainFragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_toolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            AppUtils.shareApp(this);
        }
        // Returns true for every item, so no other handler sees toolbar clicks, even those that
        // are not share.
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The drawer is set up after the activity's state has been restored, so syncState reflects
        // a drawer that was open before recreation.
        setupDrawerToggle();
        setupNavigationView();
        ActionBarDrawerToggle toggle = this.drawerToggle;
        if (toggle != null) {
            toggle.syncState();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Bitmap captureView(View view) {
            View v = view.getRootView();
            v.setDrawingCacheEnabled(true);
            // The cache is copied before it is disabled, because disabling it can free the cached
            // bitmap. If getDrawingCache returns null, for example when the view has not been laid
            // out, createBitmap throws.
            Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);
            return b;
        }
    }
}
