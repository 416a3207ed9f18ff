package com.velsanex.ncertsolutionhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velsanex.ncertsolutionhindi.class8.board12Activity;
import com.velsanex.ncertsolutionhindi.class8.board12paper_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Drives the subject, book and chapter screens under Robolectric by tapping list rows and
 * following the intents those taps start, then checks counts, titles, download arrows and PDF
 * deletion. open builds an activity from an intent and drains the main looper. tap lays out the
 * RecyclerView so the wanted row exists, clicks it and returns the next started intent. The tests
 * chain these from MainActivity through board12Activity and board12paper_Activity to
 * DownloadActivity or PdfActivity. A fake interstitial whose show reports failure is placed in
 * each screen's interstitialAd field by reflection, to check that navigation still happens when
 * the ad fails.
 */
@RunWith(RobolectricTestRunner.class)
public class BooksAndChaptersTest {
    /**
     * Runs create, start and resume, then idles the main looper so work posted during setup has
     * run before the caller reads any views.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps row `position` of the activity's list and returns the intent that it started. */
    static Intent tap(Activity activity, int position) {
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        // The measure and the layout into a 480×4000 box make the RecyclerView bind its rows, so a
        // holder exists for position; without a layout pass findViewHolderForAdapterPosition can
        // return null and the click would throw.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Drains the looper so work posted by the click has run before the intent is read;
        // getNextStartedActivity returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Adapter of the screen's main list, used only for its item count.
     */
    private static RecyclerView.Adapter<?> list(Activity activity) {
        return ((RecyclerView) activity.findViewById(ViewIds.recyclerView)).getAdapter();
    }

    @Test
    public void eachSubjectOpensItsOwnBooksAndEachBookItsOwnChapters() {
        MainActivity home = HomeAndDrawerTest.launch();
        // Expected counts indexed by home row 0–5: books[i] is how many books subject i lists and
        // firstBookChapters[i] how many chapters its first book has; for example, subject 2 has 4
        // books and its first book has 6 chapters.
        int[] books = {1, 1, 4, 2, 2, 1};
        int[] firstBookChapters = {16, 17, 6, 17, 18, 15};
        // Collects the first chapter name from each subject's first book; six distinct names at
        // the end show that no two subjects open the same chapter list.
        Set<String> lists = new HashSet<>();
        for (int subject = 0; subject < 6; subject++) {
            Intent toBooks = tap(home, subject);
            assertEquals(board12Activity.class.getName(), toBooks.getComponent().getClassName());
            board12Activity bookScreen = open(board12Activity.class, toBooks);
            assertEquals(books[subject], list(bookScreen).getItemCount());
            board12paper_Activity chapters = open(board12paper_Activity.class, tap(bookScreen, 0));
            RecyclerView rows = chapters.findViewById(ViewIds.recyclerView);
            assertEquals("subject " + subject, firstBookChapters[subject], rows.getAdapter().getItemCount());
            lists.add(((android.widget.TextView) rows.getChildAt(0).findViewById(ViewIds.chapterName)).getText().toString());
        }
        assertEquals(6, lists.size());
        // Subject 2's third book (row 2) must also list 6 chapters.
        board12Activity social = open(board12Activity.class, tap(home, 2));
        assertEquals(6, list(open(board12paper_Activity.class, tap(social, 2))).getItemCount());
    }

    @Test
    public void downloadedChapterShowsItsArrowOpensThePdfAndDeletesAfterConfirmation() throws Exception {
        // Row 0 on home leads to the first subject's books, and row 0 there gives the chapter
        // intent whose folder extra names the book.
        board12Activity maths = open(board12Activity.class, tap(HomeAndDrawerTest.launch(), 0));
        Intent toChapters = tap(maths, 0);
        String title = toChapters.getStringExtra(Settings.getFolderKey());
        board12paper_Activity screen = Robolectric.buildActivity(board12paper_Activity.class, toChapters).setup().get();
        // The chapter screen's toolbar must show the folder extra as its title.
        assertEquals(title, ((Toolbar) screen.findViewById(ViewIds.toolbar)).getTitle().toString());
        Intent toDownload = tap(screen, 0);
        assertEquals(DownloadActivity.class.getName(), toDownload.getComponent().getClassName());
        String pdfName = toDownload.getStringExtra(Settings.getTitleKey());

        // Fakes a finished download by creating an empty file at filesDir + path suffix + folder +
        // "/" + pdf name; the folder must already exist, and the assert below expects the chapter
        // screen's setup to have made it.
        File pdf = new File(screen.getFilesDir(), Settings.getPathSuffix() + title + "/" + pdfName);
        assertTrue(pdf.getParentFile().isDirectory());
        assertTrue(pdf.createNewFile());
        // Reopened so that the list is rebuilt with row 0 marked as downloaded: its arrow shows,
        // and tapping the row now starts PdfActivity instead of DownloadActivity.
        screen = open(board12paper_Activity.class, toChapters);
        RecyclerView rows = screen.findViewById(ViewIds.recyclerView);
        View arrow = rows.getChildAt(0).findViewById(ViewIds.arrowImage);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        Intent toPdf = tap(screen, 0);
        assertEquals(PdfActivity.class.getName(), toPdf.getComponent().getClassName());
        assertEquals(pdfName, toPdf.getStringExtra(Settings.getTitleKey()));

        // The arrow asks for confirmation first; only the MaterialDialog's positive button deletes
        // the file.
        arrow.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pdf.exists());
        // Laid out again so the rebound row reflects the deletion and hides its arrow.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(ViewIds.arrowImage).getVisibility());
    }

    /** A loaded interstitial whose show fails, as the ads SDK reports such a failure. */
    private static final class AdThatFailsToShow extends InterstitialAd {
        /**
         * Keeps the callback that the screen registers so show can report the failure to it;
         * setFullScreenContentCallback must therefore be called before show.
         */
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Reports the failure synchronously, so any navigation the screen does on failure
            // happens inside the click itself.
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "not shown"));
        }
    }

    /**
     * Puts the fake ad into the private interstitialAd field; getDeclaredField looks only at the
     * object's own class, so the field must be declared there and not in a superclass, otherwise
     * NoSuchFieldException is thrown.
     */
    private static void giveLoadedAd(Object screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        field.set(screen, new AdThatFailsToShow());
    }

    @Test
    public void anAdThatFailsToShowStillOpensTheSubjectTheChapterAndThePdf() throws Exception {
        MainActivity home = HomeAndDrawerTest.launch();
        // The home list is inside the fragment in R.id.main_Frame, so that fragment is the one
        // that receives the ad.
        giveLoadedAd(home.getSupportFragmentManager().findFragmentById(R.id.main_Frame));
        Intent toBooks = tap(home, 0);
        assertEquals(board12Activity.class.getName(), toBooks.getComponent().getClassName());

        Intent toChapters = tap(open(board12Activity.class, toBooks), 0);
        board12paper_Activity screen = open(board12paper_Activity.class, toChapters);
        Intent toDownload = tap(screen, 0);
        // Creating the chapter's file makes the reopened chapter screen treat row 0 as downloaded,
        // so the tap goes through the ad path to PdfActivity.
        assertTrue(new File(screen.getFilesDir(), Settings.getPathSuffix() + toChapters.getStringExtra(Settings.getFolderKey())
                + "/" + toDownload.getStringExtra(Settings.getTitleKey())).createNewFile());
        screen = open(board12paper_Activity.class, toChapters);
        giveLoadedAd(screen);
        assertEquals(PdfActivity.class.getName(), tap(screen, 0).getComponent().getClassName());

        DownloadActivity download = open(DownloadActivity.class, toDownload);
        download.findViewById(ViewIds.downloadButton).performClick();
        // Instead of running the service, the test takes the ResultReceiver from the started
        // service intent and sends it a finished report directly.
        ResultReceiver receiver = shadowOf(download).getNextStartedService().getParcelableExtra("receiver");
        Bundle done = new Bundle();
        done.putInt("progress", 100);
        // Code 8344 with progress 100 completes the download, turning the button into an open-file
        // action; the second click then shows the failing ad and must still start PdfActivity.
        receiver.send(8344, done);
        shadowOf(Looper.getMainLooper()).idle();
        giveLoadedAd(download);
        download.findViewById(ViewIds.downloadButton).performClick();
        assertEquals(PdfActivity.class.getName(), shadowOf(download).getNextStartedActivity().getComponent().getClassName());
    }
}
