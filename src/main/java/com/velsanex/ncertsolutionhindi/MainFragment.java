/*
 * Shows a one-column list of six class 8 subject cards and opens board12Activity for the tapped
 * one, passing the card's name under the folder key and its position under the author key.
 * onAttach stores the context, and onViewCreated builds the list and then starts loading one
 * interstitial ad. Every tap goes through showInterstitial. With no loaded ad the subject opens at
 * once; otherwise the ad is shown, and the subject opens when the ad is dismissed or fails to
 * show. The loaded ad is shared fragment state that is cleared once shown, so later taps skip the
 * ad.
 */
package com.velsanex.ncertsolutionhindi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanex.ncertsolutionhindi.StringUtils.TextCardAdapter;
import com.velsanex.ncertsolutionhindi.class8.board12Activity;
import com.velsanex.ncertsolutionhindi.model.MainModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public final class MainFragment extends Fragment {

    public TextCardAdapter getMainAdapterText() {
        return this.mainAdapterText;
    }

    public void setMainAdapterText(TextCardAdapter textCardAdapter) {
        this.mainAdapterText = textCardAdapter;
    }

    public TextCardAdapter mainAdapterText = null;

    /**
     * The tapped position i is passed unchanged to openSubject on each path, so a tap leads to one
     * subject screen whether or not an ad appears first.
     */
    private void showInterstitial(int i) {
        if (this.interstitialAd == null) {
            openSubject(i);
            return;
        }
        // If the ad fails to show, it is dropped and the subject opens on that tap all the same.
        this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd = null;
                openSubject(i);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                openSubject(i);
            }

            // A shown interstitial is single use; clearing it routes later taps straight to
            // openSubject. No new ad is loaded here, so one ad at most runs per loadInterstitial
            // call.
            @Override
            public void onAdShowedFullScreenContent() {
                interstitialAd = null;
            }
        });
        // The cast needs the context stored in onAttach to be an Activity, or it throws
        // ClassCastException.
        this.interstitialAd.show((Activity) mContext);

    }

    /**
     * The position doubles as the subject index that board12Activity switches on, from 0 for the
     * first card to 5 for the sixth. The order in addingItems must therefore match the order of
     * that switch.
     */
    private void openSubject(int i) {
        Intent intent = new Intent(requireActivity(), board12Activity.class);
        intent.putExtra(Settings.getFolderKey(), items.get(i).getName());
        intent.putExtra(Settings.getAuthorKey(), i);
        startActivity(intent);
    }

    private Context mContext;
    private InterstitialAd interstitialAd;
    /**
     * Belongs to the fragment instance rather than to its view, so it can outlive a recreated
     * view; this is why setupRecyclerView fills it only when empty.
     */
    private final ArrayList<MainModel> items = new ArrayList<>();

    private void setupRecyclerView(View view) {
        TextCardAdapter.OnItemClickListener itemClickListener = (position, imageView) -> {
            showInterstitial(position);
        };
        // The adapter holds this same items list, so filling it further down needs no separate
        // hand-off.
        mainAdapterText = new TextCardAdapter(items, mContext, itemClickListener);
        // A span count of 1 gives a single column of cards.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        RecyclerView recyclerView = view.findViewById(ViewIds.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(getMainAdapterText());
        // Without the empty check, a recreated view would append the six cards again, leaving
        // twelve.
        if (items.isEmpty()) {
            addingItems();
        }
    }

    /**
     * Loading is asynchronous, and until onAdLoaded runs interstitialAd stays null and taps open
     * subjects directly. When Settings.isEnabled() is false, no request is made at all.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (Settings.isEnabled()) {
            InterstitialAd.load(mContext.getApplicationContext(), Settings.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                }


                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The qualifier is needed because the callback parameter shadows the field.
                    MainFragment.this.interstitialAd = interstitialAd;
                }
            });
        }

    }

    /**
     * The order of these adds fixes each card's position, and with it the subject index sent to
     * board12Activity. The last two labels read their subject word from string resources, so this
     * must run while the fragment is attached.
     */
    private void addingItems() {
        items.add(new MainModel("कक्षा 8 गणित", R.drawable.one));
        items.add(new MainModel("कक्षा 8 विज्ञान", R.drawable.two));
        items.add(new MainModel("कक्षा 8 सामाजिक अध्ययन", R.drawable.three));
        items.add(new MainModel("\u0915\u0915\u094d\u0937\u093e 8 \u0905\u0902\u0917\u094d\u0930\u0947\u091c\u093c\u0940", R.drawable.four));
        items.add(new MainModel("कक्षा 8 "+getString(R.string.hindi), R.drawable.five));
        items.add(new MainModel("कक्षा 8 "+getString(R.string.sanskrit), R.drawable.six));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView(view);
        loadInterstitial();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment, container, false);
        return view;
    }

    /**
     * The nested class has no members, and its private constructor makes this static field its
     * only instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
