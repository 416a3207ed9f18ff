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
import android.widget.Button;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static Intent chapterIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class)
                .putExtra(Settings.getTitleKey(), "chapter1.pdf")
                .putExtra(Settings.getFolderKey(), "गणित")
                .putExtra(Settings.getTitleExtraKey(), "Chapter One")
                .putExtra(Settings.getIntentKey(), "maths/")
                .putExtra(Settings.getNightModeKey(), true);
    }

    private static void runService(Intent intent) {
        DownloadService service = Robolectric.buildIntentService(DownloadService.class, intent).create().get();
        service.onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonDownloadsTheFileAndTurnsIntoOpenFileAt100() throws Exception {
        byte[] body = new byte[2500];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, chapterIntent()).setup().get();
            Button button = activity.findViewById(ViewIds.downloadButton);
            button.performClick();
            Intent started = shadowOf(activity).getNextStartedService();
            assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
            assertEquals(Settings.getDocumentKey() + "maths/chapter1.pdf", started.getStringExtra("url"));
            String file = started.getStringExtra("file");
            assertEquals(Settings.getPathSuffix() + "गणित/chapter1.pdf", file);

            File target = new File(activity.getFilesDir().getPath() + file);
            target.getParentFile().mkdirs();
            started.putExtra("url", "http://localhost:" + server.getAddress().getPort() + "/maths/chapter1.pdf");
            runService(started);
            assertEquals(body.length, Files.size(target.toPath()));
            assertEquals("100% Completed", ((TextView) activity.findViewById(ViewIds.statusText)).getText().toString());
            assertEquals("Open File", button.getText().toString());

            button.performClick();
            Intent pdf = shadowOf(activity).getNextStartedActivity();
            assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
            assertEquals("chapter1.pdf", pdf.getStringExtra(Settings.getTitleKey()));
            assertEquals("गणित", pdf.getStringExtra(Settings.getFolderKey()));
            assertEquals("Chapter One", pdf.getStringExtra(Settings.getTitleExtraKey()));
            assertTrue(pdf.getBooleanExtra(Settings.getNightModeKey(), false));
            assertTrue(activity.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void progressIsSentPerChunkUpTo100AndNothingOnAnUnreachableUrl() throws Exception {
        List<Integer> progress = new ArrayList<>();
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                progress.add(resultCode == 8344 ? resultData.getInt("progress") : -resultCode);
            }
        };
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2048);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[1024]);
                out.flush();
                out.write(new byte[1024]);
            }
        });
        server.start();
        Intent intent = new Intent().putExtra("receiver", receiver).putExtra("file", "/a.pdf")
                .putExtra("url", "http://localhost:" + server.getAddress().getPort() + "/a.pdf");
        try {
            runService(intent);
        } finally {
            server.stop(0);
        }
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertTrue(progress.size() >= 2);
        assertTrue(progress.get(0) < 100);

        progress.clear();
        File missing = new File(RuntimeEnvironment.getApplication().getFilesDir(), "b.pdf");
        runService(intent.putExtra("url", "http://localhost:" + server.getAddress().getPort() + "/b.pdf").putExtra("file", "/b.pdf"));
        assertTrue(progress.isEmpty());
        assertFalse(missing.exists());
    }
}
