package com.velsanex.ncertsolutionhindi;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * IntentService handles one intent at a time on a worker thread. The file is written under the
 * app's internal files directory.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String urlToDownload = intent.getStringExtra("url");
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        // No separator is inserted here, so the "file" extra must begin with one.
        File file = new File(getFilesDir().getPath() + intent.getStringExtra("file"));

        try {

            URL url = new URL(urlToDownload);
            URLConnection connection = url.openConnection();
            connection.connect();

            // this will be useful so that you can show a typical 0-100% progress bar; it is -1
            // when the server sends no length (a chunked response)
            int fileLength = connection.getContentLength();

            // download the file; both streams are closed when it ends, on a failure too
            try (InputStream input = new BufferedInputStream(connection.getInputStream());
                 // FileOutputStream does not create missing folders and throws an IOException instead.
                 OutputStream output = new FileOutputStream(file)) {

                byte[] data = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    Bundle resultData = new Bundle();
                    // Long arithmetic keeps total*100 from overflowing. With a 2048-byte file, the
                    // first 1024 bytes give 50. With no length it stays 0 until the end.
                    resultData.putInt("progress" ,fileLength > 0 ? (int) (total * 100 / fileLength) : 0);
                    // Progress for a chunk is sent before that chunk is written, so 100% arrives
                    // before the final write and the close.
                    receiver.send(8344 , resultData);
                    output.write(data, 0, count);
                }

                output.flush();
            }
            // With no length, 100% is sent once the whole file is written.
            if (fileLength <= 0) {
                Bundle resultData = new Bundle();
                resultData.putInt("progress", 100);
                receiver.send(8344, resultData);
            }

        } catch (IOException e) {
            // A failed download leaves no partial file, and the receiver gets code 8345.
            e.printStackTrace();
            file.delete();
            receiver.send(8345, null);
        }

    }
}
