package com.velsanex.ncertsolutionhindi;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.BufferedInputStream;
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

        try {

            URL url = new URL(urlToDownload);
            URLConnection connection = url.openConnection();
            connection.connect();

            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = connection.getContentLength();

            // download the file
            InputStream input = new BufferedInputStream(connection.getInputStream());
            // No separator is inserted here, so the "file" extra must begin with one.
            // FileOutputStream does not create missing folders and throws an IOException instead.
            OutputStream output = new FileOutputStream(getFilesDir().getPath() + intent.getStringExtra("file"));

            byte[] data = new byte[1024];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                Bundle resultData = new Bundle();
                // Long arithmetic keeps total*100 from overflowing. With a 2048-byte file, the
                // first 1024 bytes give 50.
                resultData.putInt("progress" ,(int) (total * 100 / fileLength));
                // Progress for a chunk is sent before that chunk is written, so 100% arrives
                // before the final write and the close.
                receiver.send(8344 , resultData);
                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            input.close();

        } catch (IOException e) {
            // No result is sent on failure; the receiver only ever gets code 8344.
            e.printStackTrace();
        }

    }
}
