/*
 * Follows the main card list's pattern but inflates main_card_text and picks the image source per
 * item. A non-zero getImageName() is loaded as an Integer, and otherwise getDrawableName() is
 * passed to Glide. A tap on a whole row reports its position and that row's ImageView to
 * OnItemClickListener.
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

public final class TextCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnItemClickListener listener;
    private final List<MainModel> models;

    public interface OnItemClickListener {
        void onItemClick(int i, ImageView imageView);
    }

    public TextCardAdapter(List<MainModel> mainModels, Context context, OnItemClickListener listener) {
        this.models = mainModels;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_card_text, viewGroup, false);
        return new TextViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast is valid because onCreateViewHolder only creates a TextViewHolder.
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        textViewHolder.getTitleView().setText(this.models.get(i).getName());
        // A drawable resource is used when set, otherwise the named image.
        (this.models.get(i).getImageName() != 0 ? Glide.with(this.context).load(Integer.valueOf(this.models.get(i).getImageName())) : Glide.with(this.context).load(this.models.get(i).getDrawableName())).centerCrop().into(textViewHolder.getImageView());
    }

    public final class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private TextView titleView;

        public TextViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(ViewIds.mainImage);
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
            // The listener receives getAdapterPosition() as is, which can be -1 for a holder that
            // is no longer bound.
            TextCardAdapter.this.listener.onItemClick(getAdapterPosition(), this.imageView);
        }
    }
}
