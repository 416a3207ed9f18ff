package com.velsanex.ncertsolutionhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanex.ncertsolutionhindi.youtube.FullScreenYoutube;
import com.velsanex.ncertsolutionhindi.youtube.Youtube12_playlist_Activity;
import com.velsanex.ncertsolutionhindi.youtube.Youtube12_video_Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import youtubestub.YouTubeDataServer;

/** Runs the video screens against the stand-in YouTube Data API server and its sample data. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class YouTubeScreensTest {
    private static YouTubeDataServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new YouTubeDataServer("stubs/youtube-data.json", 443);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static RecyclerView waitForRows(Activity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < rows); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 6000);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void playButtonOpensTheVideoListWhichPagesOnScrolling() throws Exception {
        PdfActivityTest.writePdf(1);
        PdfActivity pdf = PdfActivityTest.open(PdfActivityTest.chapterIntent("PLmaths8")).get();
        assertTrue(((Toolbar) pdf.findViewById(ViewIds.toolbar)).getMenu().findItem(R.id.play_btn).isVisible());
        shadowOf(pdf).clickMenuItem(R.id.play_btn);
        Intent toVideos = nextStarted();
        assertEquals(Youtube12_video_Activity.class.getName(), toVideos.getComponent().getClassName());

        Youtube12_video_Activity videos = Robolectric.buildActivity(Youtube12_video_Activity.class, toVideos).setup().get();
        RecyclerView list = waitForRows(videos, 10);
        assertEquals("Prakash", text(list, 0, R.id.video_title));
        assertEquals("4:13", text(list, 0, R.id.video_dutation_text));
        assertEquals("1,000  views", text(list, 0, R.id.video_view_count));
        assertEquals("0:59", text(list, 2, R.id.video_dutation_text));
        list.scrollToPosition(9);
        list = waitForRows(videos, 12);
        assertEquals("11:11", text(list, 11, R.id.video_dutation_text));
    }

    @Test
    public void playlistScreenListsBothPlaylistsAndOpensTheTappedOnesVideosAndPlayer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Youtube12_playlist_Activity.class)
                .putExtra(Settings.getTitleKey(), "Videos")
                .putExtra(Settings.getVideoUrlKey(), new String[]{"PLmaths8", "PLscience8"});
        Youtube12_playlist_Activity playlists = Robolectric.buildActivity(Youtube12_playlist_Activity.class, intent).setup().get();
        RecyclerView list = waitForRows(playlists, 2);
        assertEquals("गणित कक्षा 8", text(list, 0, ViewIds.mainTitle));
        assertEquals("NCERT Hindi", text(list, 0, ViewIds.textChannel));
        assertEquals("12", text(list, 0, ViewIds.textCount));
        assertEquals("3", text(list, 1, ViewIds.textCount));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toVideos = nextStarted();
        Youtube12_video_Activity videos = Robolectric.buildActivity(Youtube12_video_Activity.class, toVideos).setup().get();
        assertEquals("विज्ञान कक्षा 8", ((Toolbar) videos.findViewById(ViewIds.toolbar)).getTitle().toString());
        RecyclerView rows = waitForRows(videos, 3);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toPlayer = nextStarted();
        assertEquals("vid14", toPlayer.getStringExtra(Settings.sharedTitle));

        FullScreenYoutube player = Robolectric.buildActivity(FullScreenYoutube.class, toPlayer).setup().get();
        View view = player.findViewById(R.id.youtube_view);
        assertEquals("vid14", ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString());
    }
}
