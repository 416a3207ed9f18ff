/*
 * Plays a single YouTube video full screen. onCreate removes the title bar, sets the fullscreen
 * window flag and reads the video id from the intent. It then initializes the player view with a
 * developer key from LongKeyText and registers this activity as the listener. Success loads the
 * video. Failure shows either the library's recovery dialog or a toast, and a result from that
 * dialog starts initialization again.
 */
package com.velsanex.ncertsolutionhindi.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.text.LongKeyText;

import com.velsanex.ncertsolutionhindi.Settings;
import com.velsanex.ncertsolutionhindi.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Full-screen player; plays the video id passed in the intent under Settings.sharedTitle.
 */
public class FullScreenYoutube extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    private YouTubePlayerView playerView;
    String videoId;

    /**
     * Looks the view up again instead of reading playerView; both resolve R.id.youtube_view.
     */
    private YouTubePlayerView findPlayerView() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // When the error is user-recoverable, getErrorDialog(this, 1) builds a dialog whose result returns with request
        // code 1 and starts the player again in onActivityResult.
        if (youTubeInitializationResult.isUserRecoverableError()) {
            // The isFinishing checks stop a dialog or toast from being shown on an activity that
            // is closing.
            if (!isFinishing()) {
                youTubeInitializationResult.getErrorDialog(this, 1).show();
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
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player already holds its video, so the id is loaded only on a fresh start.
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1 matches the request code given to the dialog in onInitializationFailure().
        if (requestCode == 1) {
            findPlayerView().initialize(LongKeyText.lookup(-346818029925L), this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        }catch (Exception exception){

        }

        // requestWindowFeature has to run before setContentView; Android throws if the content is
        // already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.youtubefullscreen);
        playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);

        // Read before initialize so that onInitializationSuccess can load it; null when the extra
        // is missing.
        videoId = getIntent().getStringExtra(Settings.sharedTitle);

        playerView.initialize(LongKeyText.lookup(-175019338085L), this);
    }

}
