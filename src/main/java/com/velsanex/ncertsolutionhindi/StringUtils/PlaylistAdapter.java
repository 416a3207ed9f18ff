/*
 * Shows YouTube Data API Playlist objects as rows in a RecyclerView and reports a tapped row's
 * position to an OnPlaylistClickListener. Each PlaylistViewHolder looks up its title, subtitle,
 * thumbnail, count and channel views once. onBindViewHolder then fills in the title, item count
 * and channel text and starts a Glide load of the default thumbnail. The listener gets only the
 * index, so it looks up the Playlist in the same list it gave the adapter.
 */
package com.velsanex.ncertsolutionhindi.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsanex.ncertsolutionhindi.R;
import com.velsanex.ncertsolutionhindi.ViewIds;

import com.google.api.services.youtube.model.Playlist;

import java.util.ArrayList;

/**
 * Binds each Playlist entry to a youtube_top_playlist row. The backing list is held, not copied, so the
 * caller's changes show on the next bind.
 */
public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
    private final Context context;
    private final OnPlaylistClickListener listener;
    /**
     * Its size is read on every getItemCount call, so the adapter must be notified after entries
     * are added or removed.
     */
    private final ArrayList<Playlist> playlists;

    public interface OnPlaylistClickListener {
        void onPlaylistClick(int i);
    }

    public PlaylistAdapter(ArrayList<Playlist> playlists, Context context, OnPlaylistClickListener onclick) {
        this.playlists = playlists;
        this.context = context;
        this.listener = onclick;
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_top_playlist, parent, false);
        return new PlaylistViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.playlists.size();
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int i) {
        // Title, thumbnail and channel text all come from the entry's snippet.
        holder.getTitleView().setText(this.playlists.get(i).getSnippet().getTitle());
        // Uses the default-size thumbnail URL. The chained getters assume that snippet, thumbnails
        // and default are all present for each entry.
        Glide.with(this.context).load(this.playlists.get(i).getSnippet().getThumbnails().getDefault().getUrl()).into(holder.getThumbnailView());
        // getItemCount() returns a Long, and String.valueOf picks its Object overload. So a count
        // of 12 shows "12", while a missing count shows "null" instead of throwing.
        holder.getCountView().setText(String.valueOf(this.playlists.get(i).getContentDetails().getItemCount()));
        holder.getChannelView().setText(this.playlists.get(i).getSnippet().getChannelTitle());
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView channelView;
        private TextView countView;
        private TextView subtitleView;
        private ImageView thumbnailView;
        private TextView titleView;

        /**
         * The whole row is the click target, and taps on any child view without its own listener
         * fall through to onClick.
         */
        public PlaylistViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(ViewIds.mainTitle);
            this.subtitleView = (TextView) itemView.findViewById(ViewIds.subtitleText);
            ImageView imageView = (ImageView) itemView.findViewById(ViewIds.mainImage);
            this.thumbnailView = imageView;
            TextView textView = (TextView) itemView.findViewById(ViewIds.textCount);
            this.countView = textView;
            TextView textView2 = (TextView) itemView.findViewById(ViewIds.textChannel);
            this.channelView = textView2;
            itemView.setOnClickListener(this);
        }

        public final ImageView getThumbnailView() {
            return this.thumbnailView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getChannelView() {
            return this.channelView;
        }

        public final TextView getCountView() {
            return this.countView;
        }

        @Override
        public void onClick(View view) {
            // Only the position is reported, taken from getAdapterPosition() with no further check.
            PlaylistAdapter.this.listener.onPlaylistClick(getAdapterPosition());
        }
    }
}
