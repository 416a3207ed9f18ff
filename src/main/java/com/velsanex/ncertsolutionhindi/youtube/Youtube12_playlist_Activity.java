package com.velsanex.ncertsolutionhindi.youtube;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.c.b.a.c.l;

import com.velsanex.ncertsolutionhindi.AppConstants;
import com.velsanex.ncertsolutionhindi.ContextUtilsKt;
import com.velsanex.ncertsolutionhindi.R;
import com.velsanex.ncertsolutionhindi.ViewIds;
import com.velsanex.ncertsolutionhindi.StringUtils.PlaylistAdapter;
import com.velsanex.ncertsolutionhindi.model.VideoList;

import d.d.g.b_2;

import f.q.d.i;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the videos for the ids passed in the intent and opens Youtube12_video_Activity when one is
 * tapped.
 */
public final class Youtube12_playlist_Activity extends e_2 {
   private b_2 playlistDisposable;
   private b_2 pendingDisposable;
   private String[] videoIds;
   private VideoList videoList;
   private PlaylistAdapter adapter;
   public static final Youtube12_playlist_Activity.Companion Companion = new Youtube12_playlist_Activity.Companion(null);
   private static c.b.c.b.a.a_2 serviceClient;
   private final ArrayList<c.b.c.b.a.c.e_2> videoItems;

   private void initToolbar() {
      N((Toolbar) this.findViewById(ViewIds.toolbar));
      final Youtube12_playlist_Activity activity = this;

      ((Toolbar) this.findViewById(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            activity.onBackPressed();
         }
      });
      androidx.appcompat.app.a_2 actionBar = this.F();
      if (actionBar != null) {
         actionBar.r(true);
      }

      actionBar = this.F();
      if (actionBar != null) {
         actionBar.s(true);
      }

      ((Toolbar) this.findViewById(ViewIds.toolbar)).setTitle(this.getIntent().getStringExtra(AppConstants.companion.getTitleKey()));
   }

   private void loadPlaylist() {
      final Youtube12_playlist_Activity activity = this;
      // The fetch runs inside the source, so it starts only when subscribed, on the scheduler set
      // below.
      d.d.b_2 playlistSource = d.d.b_2.c(() -> activity.fetchPlaylist(Youtube12_playlist_Activity.access$getVideoIds$p(activity)));

      // Work and results are moved to other threads; the views touched in the callbacks below
      // assume results come back on the main thread.
      this.playlistDisposable = (b_2) playlistSource.d(d.d.f.b.a_2.a())
         .g(d.d.m.a_2.a())
         .h(new d.d.k.a_2<l>() {
            @Override
            public void b() {
               ((ProgressBar) Youtube12_playlist_Activity.this.findViewById(ViewIds.progressBar)).setVisibility(4);
            }

            @Override
            public void a(Throwable e) {
               ((ProgressBar) Youtube12_playlist_Activity.this.findViewById(ViewIds.progressBar)).setVisibility(4);
               Log.d(d.b.a.b_2.a(-13089985997157L), e.toString());
               // A toast is skipped once the activity is finishing.
               if (!Youtube12_playlist_Activity.this.isFinishing()) {
                  Toast.makeText(Youtube12_playlist_Activity.this.getApplicationContext(), e.toString(), 0).show();
               }

            }

            @Override
            public void g(l response) {
               // Items are appended without clearing videoItems, so a second load would add
               // duplicates.
               for (c.b.c.b.a.c.e_2 item : response.k()) {
                  Youtube12_playlist_Activity.access$getVideoItems$p(Youtube12_playlist_Activity.this).add(item);
                  Log.d(d.b.a.b_2.a(-12961136978277L), item.l().l().k().k());
               }

               Context context = Youtube12_playlist_Activity.this.getApplicationContext();
               // A new layout manager and adapter are made per response; the adapter is given
               // videoItems itself, so it sees later changes to that list.
               LinearLayoutManager layoutManager = new LinearLayoutManager(context);
               ((RecyclerView) Youtube12_playlist_Activity.this.findViewById(ViewIds.recyclerView)).setLayoutManager(layoutManager);
               ((RecyclerView) Youtube12_playlist_Activity.this.findViewById(ViewIds.recyclerView)).setHasFixedSize(true);
               Youtube12_playlist_Activity owner = Youtube12_playlist_Activity.this;
               ArrayList items = Youtube12_playlist_Activity.access$getVideoItems$p(Youtube12_playlist_Activity.this);
               Context appContext = Youtube12_playlist_Activity.this.getApplicationContext();
               PlaylistItemClickListener clickListener = new PlaylistItemClickListener(Youtube12_playlist_Activity.this);
               PlaylistAdapter playlistAdapter = new PlaylistAdapter(items, appContext, clickListener);
               Youtube12_playlist_Activity.access$setAdapter$p(owner, playlistAdapter);
               ((RecyclerView) Youtube12_playlist_Activity.this.findViewById(ViewIds.recyclerView)).setAdapter(Youtube12_playlist_Activity.access$getAdapter$p(Youtube12_playlist_Activity.this));
            }
         });
   }

   // Returns null when the request fails.
   private l fetchPlaylist(String[] videoIds) {
      String listParameter = d.b.a.b_2.a(-13734231091557L);
      l response = null;

      try {
         c.b.c.b.a.a_2 client = serviceClient;
         // Fails here if serviceClient is still null; that failure is caught below and gives null.
         i.c(client);
         c.b.c.b.a.a_2.c_2.a_3 request = client.l().a(listParameter);
         String separator = d.b.a.b_2.a(-13833015339365L);
         i.c(videoIds);
         // Ids are joined with the separator into one request parameter; an empty array gives an
         // empty string.
         response = request.y(TextUtils.join(separator, videoIds)).z(d.b.a.b_2.a(-13841605273957L)).h();
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      } catch (Exception e) {
         // Any other failure also leaves the response null.
      }

      return response;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      AppConstants.Companion constants = AppConstants.companion;
      // The theme has to be applied before super.onCreate so that it affects the inflated views.
      ContextUtilsKt.applyTheme(this, this.getSharedPreferences(constants.getPrefsNameKey(), 0).getInt(constants.getThemeColorKey(), 0));
      super.onCreate(savedInstanceState);
      androidx.appcompat.app.g_2.B(true);
      this.setContentView(R.layout.activityclass_youtube);
      // May be null if the intent carries no array; fetchPlaylist and the click listener both
      // require it.
      this.videoIds = this.getIntent().getStringArrayExtra(constants.getVideoUrlKey());
      this.initToolbar();
      if (ContextUtilsKt.isNetworkConnected(this)) {
         this.loadPlaylist();
      } else {
         ((ProgressBar) this.findViewById(ViewIds.progressBar)).setVisibility(4);
         CoordinatorLayout layout = (CoordinatorLayout) this.findViewById(ViewIds.coordinatorLayout);
         ContextUtilsKt.showSnackbar(this, layout, d.b.a.b_2.a(-13373453838693L));
      }

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // pendingDisposable is only disposed when playlistDisposable is non-null.
      if (this.playlistDisposable != null) {
         b_2 disposable = this.playlistDisposable;
         if (disposable != null) {
            disposable.c();
         }

         disposable = this.pendingDisposable;
         if (disposable != null) {
            disposable.c();
         }
      }

   }

   public Youtube12_playlist_Activity() {
      this.videoItems = new ArrayList<>();
   }

   /**
    * Static accessors let the anonymous callback and the click listener reach the private fields.
    */
   public static final String[] access$getVideoIds$p(Youtube12_playlist_Activity activity) {
      return activity.videoIds;
   }

   public static final VideoList access$getVideoList$p(Youtube12_playlist_Activity activity) {
      return activity.videoList;
   }

   public static final void access$setVideoList$p(Youtube12_playlist_Activity activity, VideoList videoList) {
      activity.videoList = videoList;
   }

   public static final c.b.c.b.a.a_2 access$getServiceClient$cp() {
      return serviceClient;
   }

   public static final PlaylistAdapter access$getAdapter$p(Youtube12_playlist_Activity activity) {
      return activity.adapter;
   }

   public static final ArrayList access$getVideoItems$p(Youtube12_playlist_Activity activity) {
      return activity.videoItems;
   }

   public static final void access$setAdapter$p(Youtube12_playlist_Activity activity, PlaylistAdapter adapter) {
      activity.adapter = adapter;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(f.q.d.g_2 marker) {
         this();
      }
   }

}
