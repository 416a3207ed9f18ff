package com.velsanex.ncertsolutionhindi.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.velsanex.ncertsolutionhindi.AppConstants;
import com.velsanex.ncertsolutionhindi.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.b_2;
import com.google.android.youtube.player.c_2;
import com.google.android.youtube.player.d_2;

/**
 * Full-screen player; plays the video id passed in the intent under AppConstants.sharedTitle.
 */
public class FullScreenYoutube extends b_2 implements d_2.a_2 {
    private YouTubePlayerView playerView;
    String videoId;

    private d_2.b_2 findPlayerView() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    public void a(d_2.b_2 provider, c_2 youTubeInitializationResult) {
        // When the result passes e(), c(this, 1) builds a dialog whose result returns with request
        // code 1 and starts the player again in onActivityResult.
        if (youTubeInitializationResult.e()) {
            if (!isFinishing()) {
                youTubeInitializationResult.c(this, 1).show();
            }
        } else {
            if (!isFinishing()) {
                Toast.makeText(
                        this, youTubeInitializationResult.toString(), Toast.LENGTH_LONG
                ).show();
            }
        }
    }

    @Override
    public void b(d_2.b_2 provider, d_2 player, boolean wasRestored) {
        // After a restore the player keeps its own state, so the video is loaded only on a fresh
        // start.
        if (!wasRestored) {
            player.a(videoId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1 matches the request code given to the dialog in a().
        if (requestCode == 1) {
            findPlayerView().a(d.b.a.b_2.a(-346818029925L), this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception from the superclass onCreate is swallowed, and setup continues below.
        try {
            super.onCreate(savedInstanceState);
        }catch (Exception exception){

        }

        // Window features must be requested before setContentView, or the request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.youtubefullscreen);
        playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);

        videoId = getIntent().getStringExtra(AppConstants.sharedTitle);

        playerView.a(d.b.a.b_2.a(-175019338085L), this);
    }

}
