package com.velsanex.ncertsolutionhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks DownloadActivity and DownloadService against a com.sun HttpServer on a loopback port. The
 * activity's button starts the service with url and file extras; the service writes the response
 * body to that file and reports progress through a ResultReceiver; the activity then reacts to
 * reaching 100 or to a failure. Robolectric never runs the service on its own: runService builds
 * it and calls onHandleIntent on the test thread, after the test has swapped the url extra for the
 * local server's address. Each test stops its server in finally.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Extras of a chapter download: pdf name, folder, display title, url path part and a boolean
     * flag; the tests check that they reach the service url, the file path and the PdfActivity
     * intent.
     */
    private static Intent chapterIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class)
                .putExtra(Settings.getTitleKey(), "chapter1.pdf")
                .putExtra(Settings.getFolderKey(), "गणित")
                .putExtra(Settings.getTitleExtraKey(), "Chapter One")
                .putExtra(Settings.getIntentKey(), "maths/")
                .putExtra(Settings.getNewPasswordKey(), true);
    }

    /**
     * create() followed by a direct onHandleIntent call runs the download synchronously; the idle
     * afterwards delivers any results that were posted to the main looper.
     */
    private static void runService(Intent intent) {
        DownloadService service = Robolectric.buildIntentService(DownloadService.class, intent).create().get();
        service.onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HttpServer serve(HttpHandler handler) throws Exception {
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort(); a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }

    @Test
    public void buttonDownloadsTheFileAndTurnsIntoOpenFileAt100() throws Exception {
        // 2500 zero bytes; only the downloaded file's size is compared.
        byte[] body = new byte[2500];
        HttpServer server = serve(exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        try {
            DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, chapterIntent()).setup().get();
            Button button = activity.findViewById(ViewIds.downloadButton);
            button.performClick();
            Intent started = shadowOf(activity).getNextStartedService();
            assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
            // The url is the document key followed by the path extra and the pdf name, e.g.
            // "maths/" + "chapter1.pdf".
            assertEquals(Settings.getDocumentKey() + "maths/chapter1.pdf", started.getStringExtra("url"));
            String file = started.getStringExtra("file");
            // The file extra is relative, path suffix + folder + "/" + name; the test builds the
            // absolute target as filesDir's path + this value.
            assertEquals(Settings.getPathSuffix() + "गणित/chapter1.pdf", file);

            File target = new File(activity.getFilesDir().getPath() + file);
            // Creates the folder beforehand so the service can open the file inside it.
            target.getParentFile().mkdirs();
            // Redirects the download to the local server before the service runs.
            started.putExtra("url", "http://localhost:" + server.getAddress().getPort() + "/maths/chapter1.pdf");
            runService(started);
            assertEquals(body.length, Files.size(target.toPath()));
            assertEquals("100% Completed", ((TextView) activity.findViewById(ViewIds.statusText)).getText().toString());
            assertEquals("Open File", button.getText().toString());

            // After completion the same button opens the PDF, forwarding the name, folder, display
            // title and flag extras, and finishes the download screen.
            button.performClick();
            Intent pdf = shadowOf(activity).getNextStartedActivity();
            assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
            assertEquals("chapter1.pdf", pdf.getStringExtra(Settings.getTitleKey()));
            assertEquals("गणित", pdf.getStringExtra(Settings.getFolderKey()));
            assertEquals("Chapter One", pdf.getStringExtra(Settings.getTitleExtraKey()));
            assertTrue(pdf.getBooleanExtra(Settings.getNewPasswordKey(), false));
            assertTrue(activity.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void progressIsSentPerChunkUpTo100WithOrWithoutALength() throws Exception {
        List<Integer> progress = new ArrayList<>();
        // Records each report: the progress value for code 8344, otherwise the negated code, so
        // any other report becomes a negative number and fails the 0–100 check below.
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                progress.add(resultCode == 8344 ? resultData.getInt("progress") : -resultCode);
            }
        };
        HttpServer server = serve(exchange -> {
            // A length of 0 sends the body chunked, so the client is told no length (-1).
            exchange.sendResponseHeaders(200, exchange.getRequestURI().getPath().contains("chunked") ? 0 : 2048);
            try (OutputStream out = exchange.getResponseBody()) {
                // Two 1024-byte writes with a flush between them let the client read the body in
                // more than one piece, so at least one report below 100 can arrive before the last
                // one.
                out.write(new byte[1024]);
                out.flush();
                out.write(new byte[1024]);
            }
        });
        try {
            // a.pdf is sent with a declared length of 2048 and chunked.pdf with none; in both
            // cases there must be at least two reports, the first below 100, the last exactly 100,
            // and all within 0–100.
            for (String name : new String[]{"a.pdf", "chunked.pdf"}) {
                progress.clear();
                // A bare intent carrying only receiver, file and url; the file is "/" + name,
                // directly under filesDir.
                runService(new Intent().putExtra("receiver", receiver).putExtra("file", "/" + name)
                        .putExtra("url", "http://localhost:" + server.getAddress().getPort() + "/" + name));
                assertEquals(name, 100, (int) progress.get(progress.size() - 1));
                assertTrue(progress.size() >= 2);
                for (int value : progress) {
                    assertTrue(name + " " + progress, value >= 0 && value <= 100);
                }
                assertTrue(progress.get(0) < 100);
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aDownloadCutShortIsReportedAndLeavesNoPartialFile() throws Exception {
        // A length of 0 selects chunked sending; one 1024-byte chunk goes out before the handler
        // throws.
        HttpServer server = serve(exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[1024]);
            exchange.getResponseBody().flush();
            // Ends the handler without the last chunk, so the server drops the connection.
            throw new IllegalStateException("connection lost");
        });
        try {
            DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, chapterIntent()).setup().get();
            Button button = activity.findViewById(ViewIds.downloadButton);
            button.performClick();
            Intent started = shadowOf(activity).getNextStartedService();
            File target = new File(activity.getFilesDir().getPath() + started.getStringExtra("file"));
            target.getParentFile().mkdirs();
            runService(started.putExtra("url", "http://localhost:" + server.getAddress().getPort() + "/maths/chapter1.pdf"));
            // A cut-short download must not leave the partly written file, and the screen must
            // show the failure text with the button visible and back to Download, ready for
            // another try.
            assertFalse(target.exists());
            assertEquals("Download Failed, Please Try Again!", ((TextView) activity.findViewById(ViewIds.statusText)).getText().toString());
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals("Download", button.getText().toString());
        } finally {
            server.stop(0);
        }
    }
}
