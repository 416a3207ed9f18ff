/*
 * Lists the chapters of the subject chosen in MainFragment and forwards a chapter tap to
 * board12paper_Activity. onCreate applies the saved theme, sets the toolbar title from the folder
 * extra, builds the adapter, and then fills items through ChapterListBuilder according to the
 * subject index under the author key. That index is kept in level and sent on with every tap,
 * together with the tapped position and the tapped item's name.
 */
package com.velsanex.ncertsolutionhindi.class8;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanex.ncertsolutionhindi.Settings;
import com.velsanex.ncertsolutionhindi.ContextUtilsKt;
import com.velsanex.ncertsolutionhindi.R;
import com.velsanex.ncertsolutionhindi.ViewIds;
import com.velsanex.ncertsolutionhindi.StringUtils.MainCardAdapter;
import com.velsanex.ncertsolutionhindi.model.MainModel;

import java.util.ArrayList;

public final class board12Activity extends AppCompatActivity {
    public MainCardAdapter getMainAdapterText() {

        return this.mainAdapterText;
    }

    public void setMainAdapterText(MainCardAdapter mainAdapterText) {
        this.mainAdapterText = mainAdapterText;
    }

    public MainCardAdapter mainAdapterText = null;
    /**
     * Shared with the adapter created in initializeAdapter, so the chapters added later in
     * initialize_list are the rows it shows.
     */
    private final ArrayList<MainModel> items = new ArrayList<>();

    /**
     * Subject index from 0 to 5; it is set only inside the switch and then forwarded with each
     * chapter tap.
     */
    private int level;

    @Override
    protected void onCreate(Bundle update) {
        super.onCreate(update);
        // The theme is applied before setContentView so the inflated views pick it up; 0 is used
        // when no theme has been saved.
        SharedPreferences sharedPreferences = this.getSharedPreferences(Settings.getPrefsNameKey(), Context.MODE_PRIVATE);
        int savedTheme = sharedPreferences.getInt(Settings.getThemeColorKey(), 0);
        ContextUtilsKt.applyTheme(this, savedTheme);
        this.setContentView(R.layout.activityclass_11_12);

        this.set_ToolBar();
        this.initialize_list();
    }

    private void initialize_list() {
        this.initializeAdapter();
        GridLayoutManager m = new GridLayoutManager(this, 1);
        RecyclerView tmp = this.findViewById(ViewIds.recyclerView);
        tmp.setHasFixedSize(true);
        m.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // A position equal to items.size() is one past the last entry, and only that slot
                // is given a span of 2.
                return pos == items.size() ? 2 : 1;
            }
        });
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setLayoutManager(m);
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setAdapter(this.getMainAdapterText());
        if (this.items.isEmpty()) {
            // A missing extra defaults to 0, the first subject. A value outside 0 to 5 matches no
            // case, which leaves the list empty and level at 0.
            int i = this.getIntent().getIntExtra(Settings.getAuthorKey(), 0);
            switch (i) {
                case 1: {
                    this.level = 1;
                    ChapterListBuilder.instance.addVigyanChapters(this, this.items);
                    break;
                }
                case 2: {
                    this.level = 2;
                    ChapterListBuilder.instance.addSocialScienceChapters(this, this.items);
                    break;
                }
                case 3: {
                    this.level = 3;
                    ChapterListBuilder.instance.addHoneydewChapters(this, this.items);
                    break;
                }
                case 4: {
                    this.level = 4;
                    ChapterListBuilder.instance.addVasantChapters(this, this.items);
                    break;
                }
                case 5: {
                    this.level = 5;
                    ChapterListBuilder.instance.addRuchiraChapters(this, this.items);
                    break;
                }
                case 0: {
                    this.level = 0;
                    ChapterListBuilder.instance.addGanitChapters(this, this.items);
                }
            }
        }
    }

    private void initializeAdapter() {
        this.setMainAdapterText(new MainCardAdapter(this.items, this, new MainCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, ImageView imageView) {
                // pos becomes the page key, which board12paper_Activity reads as its subjectType.
                // Together with level, it picks that screen's chapter set.
                Intent paperIntent = new Intent(board12Activity.this, board12paper_Activity.class);
                paperIntent.putExtra(Settings.getPageKey(), pos);
                // level is passed under the author key, where board12paper_Activity reads it.
                paperIntent.putExtra(Settings.getAuthorKey(), level);
                // The item name becomes the next screen's title and also names the storage folder
                // for its chapter files.
                paperIntent.putExtra(Settings.getFolderKey(), items.get(pos).getName());
                board12Activity.this.startActivity(paperIntent);
            }
        }));
    }

    private void set_ToolBar() {
        // The toolbar is found by id, and the title comes from the subject name that MainFragment
        // passed in the folder extra.
        this.setSupportActionBar(this.findViewById(ViewIds.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        ((Toolbar) this.findViewById(ViewIds.toolbar)).setNavigationOnClickListener(view -> this.finish());
        ((Toolbar) this.findViewById(ViewIds.toolbar)).setTitle(this.getIntent().getStringExtra(Settings.getFolderKey()));
    }
}
