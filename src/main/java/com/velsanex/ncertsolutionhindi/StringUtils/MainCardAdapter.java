/*
 * Binds a list of MainModel entries to main_card_front rows, each with a title and a
 * centre-cropped image loaded through Glide, and reports a tapped row's position and ImageView to
 * an OnItemClickListener. onCreateViewHolder builds a MainViewHolder, which finds its two views
 * and handles clicks on the whole row. onBindViewHolder then fills those views from the model at
 * that position.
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
import com.velsanex.ncertsolutionhindi.model.MainModel;

import java.util.List;

public final class MainCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnItemClickListener listener;
    private final List<MainModel> models;

    public interface OnItemClickListener {
        void onItemClick(int i, ImageView imageView);
    }

    public MainCardAdapter(List<MainModel> mainModels, Context context, OnItemClickListener listener) {
        this.models = mainModels;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_card_front, viewGroup, false);
        return new MainViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a MainViewHolder.
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        mainViewHolder.getTitleView().setText(this.models.get(i).getName());
        // Glide's into() drops any earlier request on the same ImageView, so a recycled row does
        // not end up showing the previous item's picture.
        Glide.with(this.context).load(this.models.get(i).getImageName()).centerCrop().into(mainViewHolder.getImageView());
    }

    public final class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private TextView titleView;

        public MainViewHolder(View itemView) {
            super(itemView);
            ImageView imageView = (ImageView) itemView.findViewById(ViewIds.mainImage);
            this.imageView = imageView;
            this.titleView = (TextView) itemView.findViewById(ViewIds.mainTitle);
            itemView.setOnClickListener(this);
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        @Override
        public void onClick(View view) {
            // The position comes from getAdapterPosition() with no -1 check, so a listener can
            // receive RecyclerView.NO_POSITION and must not index with it blindly.
            MainCardAdapter.this.listener.onItemClick(getAdapterPosition(), this.imageView);
        }
    }
}
