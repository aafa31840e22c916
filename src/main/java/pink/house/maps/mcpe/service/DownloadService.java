/*
 * Runs each download on the worker thread that IntentService provides, one intent at a time. The
 * url extra selects both the source and, through getFile, the target file, so
 * IntentHelper.startMcpeMod can later find the file from the same url. The caller's ResultReceiver
 * gets every report, and a progress report goes out only when the whole percent changes.
 */
package pink.house.maps.mcpe.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Downloads URL into the shared downloads folder and reports to RECEIVER: STATUS_PROCESS with
 * PROGRESS in percent, then STATUS_OK, or STATUS_ERROR on any failure.
 */
public class DownloadService extends IntentService {
    public static final String URL = "url";
    public static final String RECEIVER = "receiver";
    public static final String PROGRESS = "progress";
    public static final int STATUS_PROCESS = 1;
    public static final int STATUS_OK = 2;
    public static final int STATUS_ERROR = 3;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(URL);
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);

        try {
            HttpURLConnection connection = (HttpURLConnection) new java.net.URL(url).openConnection();
            // Integer division keeps only the status class: 200 and 206 give 2 and pass, while 404
            // and 500 give 4 and 5 and lead to the error report.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // getContentLength returns -1 when the server sends no length, and progress then stays
            // 0 throughout.
            long length = connection.getContentLength();
            File file = getFile(url);
            // Creates the downloads folder if it does not exist yet.
            file.getParentFile().mkdirs();

            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int lastProgress = -1;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    total += count;
                    // Example: 20000 bytes read as 8192, 8192 and 3616 give 40, 81 and then 100.
                    // Multiplying in long before dividing keeps the fraction from truncating to 0.
                    int progress = length > 0 ? (int) (total * 100 / length) : 0;
                    // Only a changed percent is sent, so at most 101 progress reports arrive,
                    // however small the reads are.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        Bundle resultData = new Bundle();
                        resultData.putInt(PROGRESS, progress);
                        receiver.send(STATUS_PROCESS, resultData);
                    }
                }
            }
            // Sent after the try-with-resources block has closed both streams, so the file is
            // fully written when the receiver hears ok.
            receiver.send(STATUS_OK, null);
        } catch (Exception e) {
            // Any exception, including a malformed url or the HTTP check above, ends in one error
            // report.
            receiver.send(STATUS_ERROR, null);
        }
    }

    /**
     * The file a url is saved to: its last path segment in the shared downloads folder.
     */
    public static File getFile(String url) {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Example: a url ending in /files/big.mcworld is saved as big.mcworld in the public
        // downloads folder, so urls with the same last segment share one file.
        return new File(downloads, Uri.parse(url).getLastPathSegment());
    }
}
