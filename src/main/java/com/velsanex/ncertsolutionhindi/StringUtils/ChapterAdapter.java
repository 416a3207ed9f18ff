/*
 * Shows a list of ChapterModel entries as chapter_card rows in a RecyclerView and turns taps into
 * ChapterClickListener calls. onCreateViewHolder inflates a row, and ChapterViewHolder finds its
 * views and sets itself as the click handler for the card and the arrow. onBindViewHolder then
 * fills in the chapter number and name and styles the row by the chapter's downloaded flag. A tap
 * resolves the holder's adapter position and hands it to the listener with the clicked view, and
 * that index points into the same list the adapter reads.
 */
package com.velsanex.ncertsolutionhindi.StringUtils;

import android.content.Context;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanex.ncertsolutionhindi.ContextUtilsKt;
import com.velsanex.ncertsolutionhindi.R;
import com.velsanex.ncertsolutionhindi.ViewIds;
import com.velsanex.ncertsolutionhindi.model.ChapterModel;

import java.util.ArrayList;
import java.util.List;

public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * Held by reference: getItemCount and every bind read it live, so callers must notify the
     * adapter after changing it.
     */
    private final List<ChapterModel> chapters;
    private final Context context;
    private final ChapterClickListener listener;
    /**
     * Every ChapterViewHolder built appends one 0L per chapter, so this list grows by the current
     * chapter count with each new holder.
     */
    private final ArrayList<Long> itemStates = new ArrayList<>();
    private String PAYLOAD_NAME = "PAYLOAD_NAME";
    private String bookPath;
    private String bookTitle;

    public interface ChapterClickListener {
        void onArrowClick(View view, int i);

        void onChapterClick(View view, int i);
    }

    public ChapterAdapter(List<ChapterModel> chapterModels, String booktitle, String bookpath, Context context, ChapterClickListener listener) {
        this.chapters = chapterModels;
        this.context = context;
        this.listener = listener;
        this.bookPath = bookpath;
        this.bookTitle = booktitle;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_card, parent, false);
        return new ChapterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.chapters.size();
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int i) {
        holder.getChapterNumber().setText(ContextUtilsKt.capitalize(this.context, this.chapters.get(i).getChapterNo()));
        // The text colour is reset to black on each bind, so every row shows the same name colour
        // whatever a recycled view had before.
        holder.getChapterName().setTextColor(ContextCompat.getColor(this.context, android.R.color.black));
        // A null name clears the text, so a recycled view does not keep the previous name.
        if (this.chapters.get(i).getChapterName() != null) {
            holder.getChapterName().setText(this.chapters.get(i).getChapterName());
        } else {
            holder.getChapterName().setText("");
        }
        // Both branches set the arrow's visibility and the card colour, so a recycled row never
        // keeps the look of its last chapter. A chapter that is not downloaded gets the arrow set
        // to GONE (8) and the card_backgroundcolorwhite background, and the early return skips the
        // downloaded styling.
        if (!this.chapters.get(i).isDownloaded()) {
            holder.getArrowImage().setVisibility(8);
            holder.getCardView().setCardBackgroundColor(ContextUtilsKt.getColor(this.context, R.color.card_backgroundcolorwhite));
            return;
        }
        // A downloaded chapter gets the arrow set to VISIBLE (0), so it can receive clicks, on the
        // card_backgroundcolor background.
        holder.getArrowImage().setVisibility(0);
        holder.getCardView().setCardBackgroundColor(ContextUtilsKt.getColor(this.context, R.color.card_backgroundcolor));
    }

    /**
     * Caches the row's views once per inflated layout and routes taps on them back through the
     * adapter's listener.
     */
    public final class ChapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView arrowImage;
        private TextView chapterName;
        private TextView chapterNumber;
        private boolean enabled = true;
        private CardView cardView;
        private ImageView thumbnail;

        public final TextView getChapterName() {
            return this.chapterName;
        }

        public final TextView getChapterNumber() {
            return this.chapterNumber;
        }

        public final CardView getCardView() {
            return this.cardView;
        }

        public ChapterViewHolder(View view) {
            super(view);
            this.chapterName = (TextView) view.findViewById(ViewIds.chapterName);
            this.chapterNumber = (TextView) view.findViewById(ViewIds.chapterNumber);
            this.arrowImage = (ImageView) view.findViewById(ViewIds.arrowImage);
            this.cardView = (CardView) view.findViewById(ViewIds.movieContainer);
            this.thumbnail = (ImageView) view.findViewById(ViewIds.thumbnailImage);
            // The card and the arrow both use this holder as their click handler, and onClick
            // tells them apart by view id.
            CardView cardView = this.cardView;
            cardView.setOnClickListener(this);
            ImageView imageView = this.arrowImage;
            imageView.setOnClickListener(this);
            // Adds one state entry per chapter.
            int size = ChapterAdapter.this.chapters.size() - 1;
            if (size >= 0) {
                int i = 0;
                do {
                    i++;
                    ChapterAdapter.this.itemStates.add(0L);
                } while (i <= size);
            }
            // Permits disk and network work on the main thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }

        public final ImageView getArrowImage() {
            return this.arrowImage;
        }

        @Override
        public void onClick(View view) {
            int p = getAdapterPosition();
            // Clicks are dropped when getAdapterPosition() returns -1, so the listener never sees that value.
            if (p == -1) {
                return;
            }
            // The arrow's id goes to onArrowClick, and the name, number and card ids go to
            // onChapterClick. Any other id is ignored.
            int id = view.getId();
            if (id == R.id.arrrow_image) {
                ChapterAdapter.this.listener.onArrowClick(view, p);
            } else if (id == R.id.chapter_name || id == R.id.chapter_number || id == R.id.movie_container) {
                ChapterAdapter.this.listener.onChapterClick(view, p);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
