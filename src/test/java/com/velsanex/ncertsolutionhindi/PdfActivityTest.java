package com.velsanex.ncertsolutionhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * Checks PdfActivity against PDFs written with PDFBox at the path the activity reads: files dir +
 * path suffix + folder + "/" + file. open builds the activity from chapterIntent and drains the
 * looper, and currentPage reads the private page field by reflection. The tests cover the page
 * kept between launches, the night mode toggle, deletion, a file that is not a PDF, and other load
 * errors.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {
    private static final String FOLDER = "गणित";
    private static final String FILE = "chapter1.pdf";

    /** The intent that board12paper_Activity builds for a downloaded chapter. */
    static Intent chapterIntent(String video) {
        // The video extra is added only when one is given; with null, the toolbar's play item
        // stays hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra(Settings.getTitleKey(), FILE)
                .putExtra(Settings.getFolderKey(), FOLDER)
                .putExtra(Settings.getTitleExtraKey(), "Chapter One")
                .putExtra(Settings.getNewPasswordKey(), false);
        return video == null ? intent : intent.putExtra(Settings.getVideoUrlKey(), video);
    }

    /** The path that PdfActivity builds: the files directory, the path suffix, folder and name. */
    static File pdfFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath() + Settings.getPathSuffix() + FOLDER + "/" + FILE);
    }

    /**
     * Writes a PDF of the given number of blank pages, creating the folder first; saving to the
     * same path replaces any earlier file.
     */
    static void writePdf(int pages) throws Exception {
        pdfFile().getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            document.save(pdfFile());
        }
    }

    /**
     * getDeclaredField looks at PdfActivity itself, so currentPage must be declared in that class.
     */
    private static int currentPage(PdfActivity activity) throws Exception {
        Field field = PdfActivity.class.getDeclaredField("currentPage");
        field.setAccessible(true);
        return field.getInt(activity);
    }

    static ActivityController<PdfActivity> open(Intent intent) {
        ActivityController<PdfActivity> controller = Robolectric.buildActivity(PdfActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void opensThePdfKeepsItsPageTogglesNightModeAndDeletesIt() throws Exception {
        writePdf(3);
        ActivityController<PdfActivity> controller = open(chapterIntent(null));
        PdfActivity activity = controller.get();
        assertEquals("Chapter One", ((Toolbar) activity.findViewById(ViewIds.toolbar)).getTitle().toString());
        assertFalse(((Toolbar) activity.findViewById(ViewIds.toolbar)).getMenu().findItem(R.id.play_btn).isVisible());
        // Reports page 2 of 3 as current; after a destroy and reopen, page 2 comes back, so the
        // page is kept across launches.
        activity.onPageChanged(2, 3);
        controller.pause().stop().destroy();

        controller = open(chapterIntent(null));
        activity = controller.get();
        assertEquals(2, currentPage(activity));
        MenuItem night = ((Toolbar) activity.findViewById(ViewIds.toolbar)).getMenu().findItem(R.id.action_night);
        String dayLabel = night.getTitle().toString();
        // Each night-mode click changes the item's title and leaves the current page where it was.
        shadowOf(activity).clickMenuItem(R.id.action_night);
        String nightLabel = night.getTitle().toString();
        assertNotEquals(dayLabel, nightLabel);
        assertEquals(2, currentPage(activity));
        shadowOf(activity).clickMenuItem(R.id.action_night);
        assertNotEquals(nightLabel, night.getTitle().toString());

        // Delete removes the file and finishes the activity.
        shadowOf(activity).clickMenuItem(R.id.delete);
        assertFalse(pdfFile().exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFileThatIsNotAPdfShowsTheToastAndCloses() throws Exception {
        pdfFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pdfFile())) {
            // Plain text at the pdf path makes loading fail, so the activity shows the toast and
            // finishes.
            out.write("not a pdf".getBytes());
        }
        PdfActivity activity = open(chapterIntent(null)).get();
        assertEquals("-11960409598309", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anyOtherLoadErrorOpensTheReportMail() throws Exception {
        writePdf(1);
        PdfActivity activity = open(chapterIntent(null)).get();
        // Any other error passed to onError opens a mail chooser whose ACTION_SENDTO intent text
        // starts with the exception's toString, and the activity stays open.
        activity.onError(new IllegalStateException("broken page"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("java.lang.IllegalStateException: broken page"));
        assertFalse(activity.isFinishing());
    }
}
