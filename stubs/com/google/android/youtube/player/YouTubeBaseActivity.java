// Stand-in for the YouTube Android Player API, which is not served here and needs the YouTube
// app: the view initialises at once with success, and its player shows the id of the video that
// it was asked to load.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
