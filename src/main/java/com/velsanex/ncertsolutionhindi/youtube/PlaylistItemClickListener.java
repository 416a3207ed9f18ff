/*
 * Opens the video screen for a tapped playlist row. It takes the id at the clicked position from
 * the host activity and stores a new VideoList for it on the host. It gives that list and the
 * shared YouTube client to the video activity's companion, then starts that activity with the
 * playlist's title as an extra.
 */
package com.velsanex.ncertsolutionhindi.youtube;

import android.content.Context;
import android.content.Intent;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Playlist;

import com.velsanex.ncertsolutionhindi.Settings;
import com.velsanex.ncertsolutionhindi.StringUtils.PlaylistAdapter;
import com.velsanex.ncertsolutionhindi.model.VideoList;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItemClickListener implements PlaylistAdapter.OnPlaylistClickListener {
   final Youtube12_playlist_Activity hostActivity;

   @Override
   public void onPlaylistClick(int position) {
      Youtube12_playlist_Activity activity = this.hostActivity;
      String[] videoIds = Youtube12_playlist_Activity.access$getVideoIds$p(this.hostActivity);
      // Fails if the starting intent carried no ids. position must be a valid index into both the
      // id array and the loaded playlist items.
      Intrinsics.checkNotNull(videoIds);

      Youtube12_playlist_Activity.access$setVideoList$p(activity, new VideoList(videoIds[position]));
      Context context = this.hostActivity.getApplicationContext();
      Intent intent = new Intent(context, Youtube12_video_Activity.class);
      intent.putExtra(Settings.getFolderKey(), ((Playlist) Youtube12_playlist_Activity.access$getVideoItems$p(this.hostActivity).get(position)).getSnippet().getTitle());
      Youtube12_video_Activity.Companion companion = Youtube12_video_Activity.Companion;
      VideoList videoList = Youtube12_playlist_Activity.access$getVideoList$p(this.hostActivity);
      companion.initItems(videoList);
      YouTube serviceClient = Youtube12_playlist_Activity.access$getServiceClient$cp();
      // Fails if the host's onCreate has not yet built the shared client. Both companion calls
      // come before startActivity.
      Intrinsics.checkNotNull(serviceClient);

      companion.setApiClient(serviceClient);
      this.hostActivity.startActivity(intent);
   }

   PlaylistItemClickListener(Youtube12_playlist_Activity hostActivity) {
      this.hostActivity = hostActivity;
   }
}
