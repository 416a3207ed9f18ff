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

import c.b.c.b.a.c.g_2;
import c.b.c.b.a.c.i;
import c.b.c.b.a.c.u;
import c.b.c.b.a.c.z;

import com.velsanex.ncertsolutionhindi.AppConstants;
import com.velsanex.ncertsolutionhindi.ContextUtilsKt;
import com.velsanex.ncertsolutionhindi.R;
import com.velsanex.ncertsolutionhindi.ViewIds;
import com.velsanex.ncertsolutionhindi.adapter.VideoAdapter;
import com.velsanex.ncertsolutionhindi.model.VideoList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Youtube12_video_Activity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    private static final String LOG_TAG = LongKeyText.lookup(-15727095916901L);
    /**
     * This is the page size passed to the playlist request.
     */
    private static final long PAGE_LIMIT = 10;
    private static final String PAGE_SECTION = LongKeyText.lookup(-15817290230117L);
    private static final String PAGE_FIELD = LongKeyText.lookup(-15851649968485L);
    private static final String VIDEO_SECTION = LongKeyText.lookup(-16113642973541L);
    private static final String VIDEO_FIELD = LongKeyText.lookup(-16259671861605L);
    /**
     * These statics are shared by every instance and set through Companion before the activity is
     * shown.
     */
    private static c.b.c.b.a.a_2 apiClient;
    private static VideoList cachedItems;
    private VideoAdapter adapter;
    private d.d.g.b_2 pageSubscription;
    private d.d.g.b_2 listSubscription;

    public interface PageSelectListener {
        void onPageSelected(int index, String token);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void initItems(VideoList items) {
            setCachedItems(items);
        }

        public final void setApiClient(c.b.c.b.a.a_2 client) {
            Youtube12_video_Activity.setApiClient(client);
        }

        public final void setCachedItems(VideoList list) {
            Youtube12_video_Activity.setCachedItems(list);
        }
    }

    private final void appendPage(final VideoList list, Pair<String, List<u>> pair) {
        // A null pair means a failed or empty load, and the list is left untouched.
        if (pair == null) {
            return;
        }
        // The size is read before addAll so it is the index where the new rows begin. For example,
        // a list of 10 plus a page of 10 passes 10 and 10.
        int size = list.size();
        // The stored id is read again by fetchVideoPage, so it decides which page the next request
        // asks for.
        list.setPlaylistId(pair.first);
        list.addAll(pair.second);
        RecyclerView.Adapter<?> currentAdapter = this.adapter;
        if (currentAdapter != null) {
            if (currentAdapter != null) {
                currentAdapter.j(size, pair.second.size());
            } else {
                return;
            }
        }

    }

    private static final void onNavigationClick(Youtube12_video_Activity activity, View view) {
        activity.onBackPressed();
    }

    private final void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ((Toolbar) findViewById(ViewIds.toolbar)).setNavigationOnClickListener(view -> onNavigationClick(Youtube12_video_Activity.this, view));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.r(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.s(true);
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.x(LongKeyText.lookup(-14627584289125L));
        }
        ((Toolbar) findViewById(ViewIds.toolbar)).setTitle(ContextUtilsKt.capitalize(this, getIntent().getStringExtra(AppConstants.Companion.getFolderKey())));
    }

    // Loads one page of playlist entries, then the details of the videos on that page.
    private final Pair<String, List<u>> loadVideoList(String title, String playlistId) {
        i playlistResponse;
        z videoResponse;
        if (playlistId == null) {
            playlistId = null;
        }
        try {
            c.b.c.b.a.a_2 client = apiClient;
            playlistResponse = null;
            if (client != null) {
                c.b.c.b.a.a_2.b_2 playlistItems = client.k();
                if (playlistItems != null) {
                    c.b.c.b.a.a_2.b_2.a_3 listRequest = playlistItems.a(PAGE_SECTION);
                    if (listRequest != null) {
                        c.b.c.b.a.a_2.b_2.a_3 withTitle = listRequest.D(title);
                        if (withTitle != null) {
                            c.b.c.b.a.a_2.b_2.a_3 withPlaylistId = withTitle.C(playlistId);
                            if (withPlaylistId != null) {
                                c.b.c.b.a.a_2.b_2.a_3 withField = withPlaylistId.y(PAGE_FIELD);
                                if (withField != null) {
                                    c.b.c.b.a.a_2.b_2.a_3 withLimit = withField.B(PAGE_LIMIT);
                                    if (withLimit != null) {
                                        c.b.c.a.b.e.b_2 request = withLimit.z(LongKeyText.lookup(-15035606182245L));
                                        if (request != null) {
                                            playlistResponse = (i) request.h();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // An IOException ends the load at once. Any other exception falls through to the null
            // check below, which logs before returning null.
            e.printStackTrace();
            return null;
        } catch (Exception e2) {
            playlistResponse = null;
        }
        // A null response here means the client was unset, a step in the request chain returned
        // null, or the call failed.
        if (playlistResponse == null) {
            Log.e(LOG_TAG, LongKeyText.lookup(-15207404874085L));
            return null;
        }
        // The ids keep the playlist order and are joined into one string for the second request.
        // Every item must have the nested values read below, or this loop throws.
        ArrayList videoIds = new ArrayList();
        for (g_2 item : playlistResponse.k()) {
            videoIds.add(item.k().k().k());
        }
        try {
            c.b.c.b.a.a_2 client = apiClient;
            videoResponse = null;
            if (client != null) {
                c.b.c.b.a.a_2.d_2 videos = client.m();
                if (videos != null) {
                    c.b.c.b.a.a_2.d_2.a_3 listRequest = videos.a(VIDEO_SECTION);
                    if (listRequest != null) {
                        c.b.c.b.a.a_2.d_2.a_3 withField = listRequest.y(VIDEO_FIELD);
                        if (withField != null) {
                            c.b.c.b.a.a_2.d_2.a_3 configured = withField.B(LongKeyText.lookup(-15306189121893L));
                            if (configured != null) {
                                c.b.c.a.b.e.b_2 request = configured.z(TextUtils.join(LongKeyText.lookup(-15477987813733L), videoIds));
                                if (request != null) {
                                    videoResponse = (z) request.h();
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            videoResponse = null;
        } catch (Exception e3) {
            videoResponse = null;
        }
        // If the second request fails, the whole page is dropped, including the playlist response
        // already fetched.
        if (videoResponse == null) {
            return null;
        }
        // The first value is stored on the list by appendPage, and the second is appended to it.
        return new Pair<>(playlistResponse.l(), videoResponse.k());
    }

    private final void startLoading(final VideoList list, boolean shouldLoad) {
        ((ProgressBar) findViewById(ViewIds.pageProgressBar)).setVisibility(4);
        if (shouldLoad) {
            d.d.b_2<Pair<String, List<u>>> pageSource = d.d.b_2.c(() -> fetchVideoPage(Youtube12_video_Activity.this, list));
            this.pageSubscription = (d.d.g.b_2) pageSource.d(d.d.f.b.a_2.a()).g(d.d.m.a_2.a()).h(new d.d.k.a_2<Pair<String, List<u>>>() {
                @Override
                public void a(Throwable e) {
                    String lookup = LongKeyText.lookup(-13240309852517L);
                    Log.d(lookup, e.toString());
                    ((ProgressBar) Youtube12_video_Activity.this.findViewById(ViewIds.progressBar)).setVisibility(4);
                    // The toast is skipped once the activity is finishing.
                    if (!Youtube12_video_Activity.this.isFinishing()) {
                        Toast.makeText(Youtube12_video_Activity.this.getApplicationContext(), e.toString(), 0).show();
                    }
                }

                @Override
                public void g(Pair<String, List<u>> response) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Youtube12_video_Activity.this.getApplicationContext());
                    ((RecyclerView) Youtube12_video_Activity.this.findViewById(ViewIds.recyclerView)).setLayoutManager(linearLayoutManager);
                    ((RecyclerView) Youtube12_video_Activity.this.findViewById(ViewIds.recyclerView)).setHasFixedSize(true);
                    final VideoList current = list;
                    // The adapter field is set before addPage so that appendPage finds a non-null
                    // adapter and passes it the inserted range.
                    Youtube12_video_Activity.setAdapter(Youtube12_video_Activity.this, new VideoAdapter(current, new PageSelectListener() {
                        @Override
                        public void onPageSelected(int page, String playlistId) {
                            ((ProgressBar) Youtube12_video_Activity.this.findViewById(ViewIds.pageProgressBar)).setVisibility(0);
                            // This re-subscribes the same pageSource for every further page.
                            // Because fetchVideoPage reads the list's playlist id at call time,
                            // each run fetches the page after the last one appended. Only the
                            // newest subscription is kept in listSubscription; earlier ones are
                            // overwritten.
                            Youtube12_video_Activity.this.setListSubscription(pageSource.d(d.d.f.b.a_2.a()).g(d.d.m.a_2.a()).h(new d.d.k.a_2<Pair<String, List<u>>>() {
                                @Override
                                public void a(Throwable e) {
                                    // Errors while loading a further page are ignored.
                                }

                                @Override
                                public void b() {
                                    ((ProgressBar) Youtube12_video_Activity.this.findViewById(ViewIds.pageProgressBar)).setVisibility(4);
                                }

                                @Override
                                public void g(Pair<String, List<u>> response) {
                                    Youtube12_video_Activity.addPage(Youtube12_video_Activity.this, current, response);
                                }
                            }));
                        }
                    }));
                    // The first page is added to the list before the adapter is attached to the
                    // RecyclerView.
                    Youtube12_video_Activity.addPage(Youtube12_video_Activity.this, list, response);
                    ((RecyclerView) Youtube12_video_Activity.this.findViewById(ViewIds.recyclerView)).setAdapter(Youtube12_video_Activity.getAdapter(Youtube12_video_Activity.this));
                }

                @Override
                public void b() {
                    Log.d(LongKeyText.lookup(-13120050768229L), LongKeyText.lookup(-13145820572005L));
                    ((ProgressBar) Youtube12_video_Activity.this.findViewById(ViewIds.progressBar)).setVisibility(4);
                }
            });
        }
    }

    /**
     * The title and playlist id are read each time the source is subscribed, not when it is built.
     */
    private static final Pair fetchVideoPage(Youtube12_video_Activity activity, VideoList currentList) {
        return activity.loadVideoList(currentList.title, currentList.getPlaylistId());
    }

    public static final VideoAdapter getAdapter(Youtube12_video_Activity youtube12_video_Activity) {
        return youtube12_video_Activity.adapter;
    }

    public static final void addPage(Youtube12_video_Activity youtube12_video_Activity, VideoList videoList, Pair pair) {
        youtube12_video_Activity.appendPage(videoList, pair);
    }

    public static final void setAdapter(Youtube12_video_Activity youtube12_video_Activity, VideoAdapter videoAdapter) {
        youtube12_video_Activity.adapter = videoAdapter;
    }

    public static final void setApiClient(c.b.c.b.a.a_2 client) {
        apiClient = client;
    }

    public static final void setCachedItems(VideoList videoList) {
        cachedItems = videoList;
    }

    public final void setListSubscription(d.d.g.b_2 subscription) {
        this.listSubscription = subscription;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The theme is applied before super.onCreate so that it takes effect on the views created
        // afterwards. The stored color defaults to 0 when no value is saved.
        ContextUtilsKt.applyTheme(this, getSharedPreferences(AppConstants.Companion.getPrefsNameKey(), 0).getInt(AppConstants.Companion.getThemeColorKey(), 0));
        super.onCreate(bundle);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activityclass_youtube);
        setupToolbar();
        // When the device is offline, no request is made and only the snackbar is shown.
        if (ContextUtilsKt.isNetworkConnected(this)) {
            VideoList videoList = cachedItems;
            // Nothing loads when cachedItems is null, and the main progress bar is then left as it
            // is. Companion.initItems must run before this activity starts.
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
        // listSubscription is only created after the first page succeeds, when pageSubscription is
        // already set. Checking pageSubscription first therefore covers both.
        if (this.pageSubscription != null) {
            d.d.g.b_2 pageDisposable = this.pageSubscription;
            if (pageDisposable != null) {
                pageDisposable.c();
            }
            d.d.g.b_2 listDisposable = this.listSubscription;
            if (listDisposable != null) {
                listDisposable.c();
            }
        }
    }
}
