/*
 * Shows the videos of one YouTube playlist in a RecyclerView and loads more pages as the adapter
 * asks for them. Callers must first set the shared static API client and VideoList through
 * Companion. onCreate then calls startLoading, which fetches pages on an RxJava io thread through
 * fetchVideoPage and loadVideoList. Each page is handled on the main thread by appendPage, which
 * extends the list and tells the adapter. Further pages come from the adapter's PageSelectListener
 * callback, and both subscriptions are disposed in onDestroy.
 */
package com.velsanex.ncertsolutionhindi.youtube;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.LongKeyText;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import com.velsanex.ncertsolutionhindi.Settings;
import com.velsanex.ncertsolutionhindi.ContextUtilsKt;
import com.velsanex.ncertsolutionhindi.R;
import com.velsanex.ncertsolutionhindi.ViewIds;
import com.velsanex.ncertsolutionhindi.StringUtils.VideoListAdapter;
import com.velsanex.ncertsolutionhindi.model.VideoList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Youtube12_video_Activity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    private static final String LOG_TAG = LongKeyText.lookup(-15727095916901L);
    /**
     * Passed to setMaxResults, so each playlist page holds at most 10 items, and the matching
     * videos request asks for at most 10 ids.
     */
    private static final long PAGE_LIMIT = 10;
    /**
     * Used as the part argument of the playlistItems list request; PAGE_FIELD restricts that
     * response through setFields.
     */
    private static final String PAGE_SECTION = LongKeyText.lookup(-15817290230117L);
    private static final String PAGE_FIELD = LongKeyText.lookup(-15851649968485L);
    /**
     * Used as the part argument of the videos list request; VIDEO_FIELD is its fields filter.
     */
    private static final String VIDEO_SECTION = LongKeyText.lookup(-16113642973541L);
    private static final String VIDEO_FIELD = LongKeyText.lookup(-16259671861605L);
    /**
     * Static, so it is shared by every instance of this activity; while it is null, loadVideoList
     * sends no request and returns null.
     */
    private static YouTube apiClient;
    /**
     * Static list that onCreate loads into; if it is still null when the activity starts, nothing
     * is fetched.
     */
    private static VideoList cachedItems;
    private VideoListAdapter adapter;
    /**
     * Subscription for the first page; listSubscription holds the latest further-page
     * subscription. onDestroy disposes both.
     */
    private Disposable pageSubscription;
    private Disposable listSubscription;

    /**
     * Called by VideoListAdapter to request the next page; the implementation in startLoading
     * ignores both arguments and reads the token from the list instead.
     */
    public interface PageSelectListener {
        void onPageSelected(int index, String token);
    }

    /**
     * Static access point for setting the shared client and list before the activity is started;
     * initItems and setCachedItems do the same thing.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void initItems(VideoList items) {
            setCachedItems(items);
        }

        public final void setApiClient(YouTube client) {
            Youtube12_video_Activity.setApiClient(client);
        }

        public final void setCachedItems(VideoList list) {
            Youtube12_video_Activity.setCachedItems(list);
        }
    }

    /**
     * Adds one loaded page to the list and notifies the adapter. The pair holds the next page
     * token first and the page's videos second.
     */
    private final void appendPage(final VideoList list, Pair<String, List<Video>> pair) {
        if (pair == null) {
            return;
        }
        // The old size is the first inserted position: a list of 10 that gains 10 videos reports
        // an insert of 10 items at positions 10 to 19.
        int size = list.size();
        // The stored token is read again by fetchVideoPage, so it decides which page the next request
        // asks for.
        list.setNextPageToken(pair.first);
        list.addAll(pair.second);
        // With no adapter yet, the items are still added and only the notification is skipped.
        RecyclerView.Adapter<?> currentAdapter = this.adapter;
        if (currentAdapter != null) {
            if (currentAdapter != null) {
                currentAdapter.notifyItemRangeInserted(size, pair.second.size());
            } else {
                return;
            }
        }

    }

    /**
     * Up navigation on the toolbar acts like the back button.
     */
    private static final void onNavigationClick(Youtube12_video_Activity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Installs the layout's toolbar as the action bar, with an up arrow that goes back.
     */
    private final void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ((Toolbar) findViewById(ViewIds.toolbar)).setNavigationOnClickListener(view -> onNavigationClick(Youtube12_video_Activity.this, view));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        // Because the toolbar is the support action bar, the title set on the toolbar afterwards,
        // from the capitalized intent extra, replaces this one.
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setTitle(LongKeyText.lookup(-14627584289125L));
        }
        ((Toolbar) findViewById(ViewIds.toolbar)).setTitle(ContextUtilsKt.capitalize(this, getIntent().getStringExtra(Settings.getFolderKey())));
    }

    // Loads one page of playlist entries, then the details of the videos on that page.
    private final Pair<String, List<Video>> loadVideoList(String playlistId, String pageToken) {
        PlaylistItemListResponse playlistResponse;
        VideoListResponse videoResponse;
        // Each builder step is null-checked, so a null at any step leaves playlistResponse null
        // and the method returns null below.
        try {
            YouTube client = apiClient;
            playlistResponse = null;
            if (client != null) {
                YouTube.PlaylistItems playlistItems = client.playlistItems();
                if (playlistItems != null) {
                    YouTube.PlaylistItems.List listRequest = playlistItems.list(PAGE_SECTION);
                    if (listRequest != null) {
                        YouTube.PlaylistItems.List withPlaylistId = listRequest.setPlaylistId(playlistId);
                        if (withPlaylistId != null) {
                            YouTube.PlaylistItems.List withPageToken = withPlaylistId.setPageToken(pageToken);
                            if (withPageToken != null) {
                                YouTube.PlaylistItems.List withField = withPageToken.setFields(PAGE_FIELD);
                                if (withField != null) {
                                    YouTube.PlaylistItems.List withLimit = withField.setMaxResults(PAGE_LIMIT);
                                    if (withLimit != null) {
                                        YouTube.PlaylistItems.List request = withLimit.setKey(LongKeyText.lookup(-15035606182245L));
                                        if (request != null) {
                                            playlistResponse = request.execute();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // An IOException ends the load at once. Any other exception reaches the subscriber's
            // onError as it is.
            e.printStackTrace();
            return null;
        } catch (Exception e2) {
            throw e2;
        }
        // A null response here means the client was unset or a step in the request chain
        // returned null.
        if (playlistResponse == null) {
            Log.e(LOG_TAG, LongKeyText.lookup(-15207404874085L));
            return null;
        }
        // Collects the video id of every playlist item, in playlist order, for one batched videos
        // request.
        ArrayList videoIds = new ArrayList();
        for (PlaylistItem item : playlistResponse.getItems()) {
            videoIds.add(item.getSnippet().getResourceId().getVideoId());
        }
        try {
            YouTube client = apiClient;
            videoResponse = null;
            if (client != null) {
                YouTube.Videos videos = client.videos();
                if (videos != null) {
                    YouTube.Videos.List listRequest = videos.list(VIDEO_SECTION);
                    if (listRequest != null) {
                        YouTube.Videos.List withField = listRequest.setFields(VIDEO_FIELD);
                        if (withField != null) {
                            YouTube.Videos.List configured = withField.setKey(LongKeyText.lookup(-15306189121893L));
                            if (configured != null) {
                                // All ids of the page go into a single id parameter, joined with
                                // the looked-up separator, so a page costs one playlist call and
                                // one videos call.
                                YouTube.Videos.List request = configured.setId(TextUtils.join(LongKeyText.lookup(-15477987813733L), videoIds));
                                if (request != null) {
                                    videoResponse = request.execute();
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Unlike the first request, this failure falls through to the null check below, which
            // ends the load the same way.
            e.printStackTrace();
            videoResponse = null;
        } catch (Exception e3) {
            // Any other failure reaches the subscriber's onError as it is.
            throw e3;
        }
        if (videoResponse == null) {
            return null;
        }
        // The playlist response supplies the next page token; the videos response supplies the
        // items that appendPage adds.
        return new Pair<>(playlistResponse.getNextPageToken(), videoResponse.getItems());
    }

    /**
     * Starts the first page load when shouldLoad is true. Further pages reuse the same Observable
     * from the adapter callback.
     */
    private final void startLoading(final VideoList list, boolean shouldLoad) {
        ((ProgressBar) findViewById(ViewIds.pageProgressBar)).setVisibility(4);
        if (shouldLoad) {
            // fromCallable defers the fetch until subscription. Under RxJava 2, a null result from
            // loadVideoList reaches onError as a NullPointerException, not onNext.
            Observable<Pair<String, List<Video>>> pageSource = Observable.fromCallable(() -> fetchVideoPage(Youtube12_video_Activity.this, list));
            // subscribeOn runs the network calls on the io scheduler, and observeOn delivers the
            // results on the main thread, whichever order the two calls are written in.
            this.pageSubscription = pageSource.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<Pair<String, List<Video>>>() {
                @Override
                public void onError(Throwable e) {
                    String lookup = LongKeyText.lookup(-13240309852517L);
                    // The error is logged, the first-load bar is hidden, and a short toast (length
                    // 0) is shown only while the activity is not finishing.
                    Log.d(lookup, e.toString());
                    ((ProgressBar) Youtube12_video_Activity.this.findViewById(ViewIds.progressBar)).setVisibility(4);
                    if (!Youtube12_video_Activity.this.isFinishing()) {
                        Toast.makeText(Youtube12_video_Activity.this.getApplicationContext(), e.toString(), 0).show();
                    }
                }

                @Override
                public void onNext(Pair<String, List<Video>> response) {
                    // Runs once for the first page: sets up the RecyclerView and adapter, then
                    // appends the page.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Youtube12_video_Activity.this.getApplicationContext());
                    ((RecyclerView) Youtube12_video_Activity.this.findViewById(ViewIds.recyclerView)).setLayoutManager(linearLayoutManager);
                    ((RecyclerView) Youtube12_video_Activity.this.findViewById(ViewIds.recyclerView)).setHasFixedSize(true);
                    final VideoList current = list;
                    // The adapter wraps the same VideoList that appendPage extends, so
                    // notifications from appendPage match the adapter's data.
                    Youtube12_video_Activity.setAdapter(Youtube12_video_Activity.this, new VideoListAdapter(current, new PageSelectListener() {
                        @Override
                        public void onPageSelected(int page, String token) {
                            ((ProgressBar) Youtube12_video_Activity.this.findViewById(ViewIds.pageProgressBar)).setVisibility(0);
                            // This re-subscribes the same pageSource for every further page.
                            // Because fetchVideoPage reads the list's page token at call time,
                            // each run fetches the page after the last one appended. Only the
                            // newest subscription is kept in listSubscription; earlier ones are
                            // overwritten.
                            Youtube12_video_Activity.this.setListSubscription(pageSource.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<Pair<String, List<Video>>>() {
                                @Override
                                public void onError(Throwable e) {
                                    // A failed further page hides its progress bar and is shown
                                    // as the first page's failure is.
                                    ((ProgressBar) Youtube12_video_Activity.this.findViewById(ViewIds.pageProgressBar)).setVisibility(4);
                                    if (!Youtube12_video_Activity.this.isFinishing()) {
                                        Toast.makeText(Youtube12_video_Activity.this.getApplicationContext(), e.toString(), 0).show();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    ((ProgressBar) Youtube12_video_Activity.this.findViewById(ViewIds.pageProgressBar)).setVisibility(4);
                                }

                                @Override
                                public void onNext(Pair<String, List<Video>> response) {
                                    Youtube12_video_Activity.addPage(Youtube12_video_Activity.this, current, response);
                                }
                            }));
                        }
                    }));
                    // The page is appended before the adapter is attached, so the adapter reads
                    // all first-page items when attached.
                    Youtube12_video_Activity.addPage(Youtube12_video_Activity.this, list, response);
                    ((RecyclerView) Youtube12_video_Activity.this.findViewById(ViewIds.recyclerView)).setAdapter(Youtube12_video_Activity.getAdapter(Youtube12_video_Activity.this));
                }

                @Override
                public void onComplete() {
                    // The first load is finished, so its progress bar is hidden.
                    Log.d(LongKeyText.lookup(-13120050768229L), LongKeyText.lookup(-13145820572005L));
                    ((ProgressBar) Youtube12_video_Activity.this.findViewById(ViewIds.progressBar)).setVisibility(4);
                }
            });
        }
    }

    /**
     * The playlist id and page token are read each time the source is subscribed, not when it is built.
     */
    private static final Pair fetchVideoPage(Youtube12_video_Activity activity, VideoList currentList) {
        return activity.loadVideoList(currentList.playlistId, currentList.getNextPageToken());
    }

    public static final VideoListAdapter getAdapter(Youtube12_video_Activity youtube12_video_Activity) {
        return youtube12_video_Activity.adapter;
    }

    /**
     * Static bridge used by the anonymous observers to reach the private appendPage.
     */
    public static final void addPage(Youtube12_video_Activity youtube12_video_Activity, VideoList videoList, Pair pair) {
        youtube12_video_Activity.appendPage(videoList, pair);
    }

    /**
     * Stores the adapter so appendPage can send insert notifications to it.
     */
    public static final void setAdapter(Youtube12_video_Activity youtube12_video_Activity, VideoListAdapter videoAdapter) {
        youtube12_video_Activity.adapter = videoAdapter;
    }

    public static final void setApiClient(YouTube client) {
        apiClient = client;
    }

    public static final void setCachedItems(VideoList videoList) {
        cachedItems = videoList;
    }

    public final void setListSubscription(Disposable subscription) {
        this.listSubscription = subscription;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Runs before super.onCreate and setContentView, so a theme it sets is in place when the
        // layout is inflated; the stored color defaults to 0.
        ContextUtilsKt.applyTheme(this, getSharedPreferences(Settings.getPrefsNameKey(), 0).getInt(Settings.getThemeColorKey(), 0));
        super.onCreate(bundle);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activityclass_youtube);
        setupToolbar();
        // Loading starts only with a network connection; otherwise the progress bar is hidden and
        // a snackbar explains why.
        if (ContextUtilsKt.isNetworkConnected(this)) {
            VideoList videoList = cachedItems;
            // If no list was set through Companion, the activity stays on its empty layout.
            if (videoList != null) {
                startLoading(videoList, true);
            }
        } else {
            ((ProgressBar) findViewById(ViewIds.progressBar)).setVisibility(4);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(ViewIds.coordinatorLayout);
            ContextUtilsKt.showSnackbar(this, coordinatorLayout, LongKeyText.lookup(-14464375531877L));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The further-page subscription can only be created after the first page arrives, so it is
        // checked inside this block; disposing keeps callbacks from reaching the destroyed
        // activity's views.
        if (this.pageSubscription != null) {
            Disposable pageDisposable = this.pageSubscription;
            if (pageDisposable != null) {
                pageDisposable.dispose();
            }
            Disposable listDisposable = this.listSubscription;
            if (listDisposable != null) {
                listDisposable.dispose();
            }
        }
    }
}
