/*
 * Lists the playlists whose ids arrive in the starting intent. onCreate applies the saved theme,
 * reads the ids, builds the shared static YouTube client and the toolbar, then either starts
 * loading or, when offline, shows a snackbar. Loading calls fetchPlaylist on an io thread. Back on
 * the main thread, it copies the response into videoItems and attaches a PlaylistAdapter to the
 * RecyclerView. The static accessors let PlaylistItemClickListener read the ids, items and client
 * when a row is tapped, and onDestroy disposes the subscriptions.
 */
package com.velsanex.ncertsolutionhindi.youtube;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.PlaylistListResponse;

import com.velsanex.ncertsolutionhindi.Settings;
import com.velsanex.ncertsolutionhindi.ContextUtilsKt;
import com.velsanex.ncertsolutionhindi.R;
import com.velsanex.ncertsolutionhindi.ViewIds;
import com.velsanex.ncertsolutionhindi.StringUtils.PlaylistAdapter;
import com.velsanex.ncertsolutionhindi.model.VideoList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;

public final class Youtube12_playlist_Activity extends AppCompatActivity {
   /**
    * Holds the fetch subscription so that onDestroy can dispose it.
    */
   private Disposable playlistDisposable;
   private Disposable pendingDisposable;
   private String[] videoIds;
   private VideoList videoList;
   private PlaylistAdapter adapter;
   public static final Youtube12_playlist_Activity.Companion Companion = new Youtube12_playlist_Activity.Companion(null);
   /**
    * Static, so every instance shares it. Each onCreate replaces it, and fetchPlaylist and the
    * click listener read whichever one was built last.
    */
   private static YouTube serviceClient;
   /**
    * Filled in onNext and not cleared here. The adapter is given this same list, and the click
    * listener indexes into it by row position.
    */
   private final ArrayList<Playlist> videoItems;

   private void initToolbar() {
      // The navigation button acts as back. The title comes from the intent extra under
      // Settings.getTitleKey() and is null if absent.
      setSupportActionBar((Toolbar) this.findViewById(ViewIds.toolbar));
      final Youtube12_playlist_Activity activity = this;

      ((Toolbar) this.findViewById(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            activity.onBackPressed();
         }
      });
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowHomeEnabled(true);
      }

      ((Toolbar) this.findViewById(ViewIds.toolbar)).setTitle(this.getIntent().getStringExtra(Settings.getTitleKey()));
   }

   private void loadPlaylist() {
      final Youtube12_playlist_Activity activity = this;
      // fromCallable defers the network call until subscription. RxJava rejects a null return,
      // which fetchPlaylist gives on an IOException, and sends it to onError as a
      // NullPointerException instead of to onNext.
      Observable<PlaylistListResponse> playlistSource = Observable.fromCallable(() -> activity.fetchPlaylist(Youtube12_playlist_Activity.access$getVideoIds$p(activity)));

      // subscribeOn(io) runs the callable on an io thread wherever it sits in the chain.
      // observeOn(mainThread) moves the callbacks to the UI thread, where views may be touched.
      this.playlistDisposable = playlistSource.observeOn(AndroidSchedulers.mainThread())
         .subscribeOn(Schedulers.io())
         .subscribeWith(new DisposableObserver<PlaylistListResponse>() {
            @Override
            public void onComplete() {
               ((ProgressBar) Youtube12_playlist_Activity.this.findViewById(ViewIds.progressBar)).setVisibility(4);
            }

            @Override
            public void onError(Throwable e) {
               ((ProgressBar) Youtube12_playlist_Activity.this.findViewById(ViewIds.progressBar)).setVisibility(4);
               // The error is logged and, unless the activity is closing, shown as a short toast;
               // duration 0 is Toast.LENGTH_SHORT.
               Log.d(LongKeyText.lookup(-13089985997157L), e.toString());
               if (!Youtube12_playlist_Activity.this.isFinishing()) {
                  Toast.makeText(Youtube12_playlist_Activity.this.getApplicationContext(), e.toString(), 0).show();
               }

            }

            @Override
            public void onNext(PlaylistListResponse response) {
               // Appends every returned playlist to videoItems and logs its default thumbnail url.
               for (Playlist item : response.getItems()) {
                  Youtube12_playlist_Activity.access$getVideoItems$p(Youtube12_playlist_Activity.this).add(item);
                  Log.d(LongKeyText.lookup(-12961136978277L), item.getSnippet().getThumbnails().getDefault().getUrl());
               }

               Context context = Youtube12_playlist_Activity.this.getApplicationContext();
               // A new layout manager and adapter are made for each response, each over the whole
               // accumulated videoItems list. A PlaylistItemClickListener bound to this activity
               // handles row taps.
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
   private PlaylistListResponse fetchPlaylist(String[] videoIds) {
      // The first lookup is the part argument for playlists().list. The ids are then joined into
      // one id value with a separator from a second lookup, and a third lookup supplies the
      // request key.
      String listParameter = LongKeyText.lookup(-13734231091557L);
      PlaylistListResponse response = null;

      try {
         YouTube client = serviceClient;
         // Fails here if serviceClient is still null; that failure is passed on to the caller.
         Intrinsics.checkNotNull(client);
         YouTube.Playlists.List request = client.playlists().list(listParameter);
         String separator = LongKeyText.lookup(-13833015339365L);
         Intrinsics.checkNotNull(videoIds);
         response = request.setId(TextUtils.join(separator, videoIds)).setKey(LongKeyText.lookup(-13841605273957L)).execute();
      } catch (IOException e) {
         // Returning null here sends the failure to onError through fromCallable's null check.
         e.printStackTrace();
         return null;
      } catch (Exception e) {
         // Any other failure reaches the subscriber's onError as it is.
         throw e;
      }

      return response;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // getInt falls back to 0 when nothing is stored. The theme call comes before super.onCreate
      // and setContentView.
      Settings.Keys constants = Settings.companion;
      ContextUtilsKt.applyTheme(this, this.getSharedPreferences(constants.getExtraSource(), 0).getInt(constants.getExtraPage(), 0));
      super.onCreate(savedInstanceState);
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
      this.setContentView(R.layout.activityclass_youtube);
      // Null when the extra is missing; fetchPlaylist and the click listener then fail their
      // not-null checks.
      this.videoIds = this.getIntent().getStringArrayExtra(constants.getPrefsName());
      // The shared client that fetchPlaylist and PlaylistItemClickListener use.
      serviceClient = new YouTube.Builder(AndroidHttp.newCompatibleTransport(), new JacksonFactory(), null)
         .setApplicationName(this.getResources().getString(R.string.app_name)).build();
      this.initToolbar();
      // Offline, no request is made: the spinner is hidden and a snackbar shows a looked-up
      // message in the coordinator layout.
      if (ContextUtilsKt.isNetworkConnected(this)) {
         this.loadPlaylist();
      } else {
         ((ProgressBar) this.findViewById(ViewIds.progressBar)).setVisibility(4);
         CoordinatorLayout layout = (CoordinatorLayout) this.findViewById(ViewIds.coordinatorLayout);
         ContextUtilsKt.showSnackbar(this, layout, LongKeyText.lookup(-13373453838693L));
      }

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Disposing stops a late fetch result from reaching the observer, which would otherwise
      // touch views of a destroyed activity.
      if (this.playlistDisposable != null) {
         Disposable disposable = this.playlistDisposable;
         if (disposable != null) {
            disposable.dispose();
         }

         disposable = this.pendingDisposable;
         if (disposable != null) {
            disposable.dispose();
         }
      }

   }

   public Youtube12_playlist_Activity() {
      // Created once per instance. The field is final, so the adapter and the click listener
      // always see this one list.
      this.videoItems = new ArrayList<>();
   }

   /**
    * These static accessors expose the private fields and the shared client to the observer and to
    * PlaylistItemClickListener.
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

   public static final YouTube access$getServiceClient$cp() {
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

   /**
    * Holds no state; the marker constructor only delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }

}
