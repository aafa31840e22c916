/*
 * Runs DownloadService synchronously under Robolectric against a local MockWebServer and turns
 * each receiver report into text, so whole sequences of reports can be compared. One test checks
 * that percent progress ends in 100 and then ok; the other checks that an unparsable url and an
 * HTTP 500 each give exactly one error.
 */
package pink.house.maps.mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pink.house.maps.mcpe.service.DownloadService;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    @Test
    public void reportsProgressInPercentThenOk() throws Exception {
        MockWebServer server = new MockWebServer();
        // 20000 zero bytes with a known length, enough to need several reads.
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(new byte[20000])));
        server.start();

        List<String> results = download(server.url("/files/big.mcworld").toString());
        server.shutdown();

        // The first report has one or two digits, so it is below 100 and progress really climbs in
        // steps.
        assertTrue(results.get(0).matches("process [0-9]|process [1-9][0-9]"));
        // The last two reports must be 100 and then ok, in that order.
        assertEquals("[process 100, ok]", results.subList(results.size() - 2, results.size()).toString());
    }

    @Test
    public void reportsErrorForBadUrlAndNon2xxAnswer() throws Exception {
        // With no scheme, the URL constructor throws, and the service reports a single error with
        // no progress.
        assertEquals("[error]", download("not a url/map.mcworld").toString());

        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        assertEquals("[error]", download(server.url("/files/castle.mcworld").toString()).toString());
        server.shutdown();
    }

    private static List<String> download(String url) {
        List<String> results = new ArrayList<>();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        intent.putExtra(DownloadService.URL, url);
        // With a null handler, send calls onReceiveResult directly on the sending thread, so
        // results are added in order.
        intent.putExtra(DownloadService.RECEIVER, new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                results.add(resultCode == DownloadService.STATUS_PROCESS ? "process " + resultData.getInt(DownloadService.PROGRESS)
                        : resultCode == DownloadService.STATUS_OK ? "ok" : "error");
            }
        });
        // handleIntent runs onHandleIntent on the test thread, so the download is finished before
        // this call returns.
        Robolectric.buildIntentService(DownloadService.class, intent).create().handleIntent();
        // Idles the main looper in case any report was posted to it.
        shadowOf(getMainLooper()).idle();
        return results;
    }
}
