/*
 * Tests Md5Util's hex digest and parameter string, and FetchTask, a thread that downloads a URL
 * and posts a Message to a Handler. A local HttpServer on a free port serves five bytes at /img
 * and a 404 at /missing. Each task is started and joined in turn, then the main looper is drained
 * so the handler receives both messages in order.
 */
package net.eldatra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {

    @Test
    public void md5HexAndParams() {
        // "abc" is the well-known MD5 test input, so toMd5Hex must give exactly these 32 lowercase
        // hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72",
                Md5Util.toMd5Hex("abc".getBytes(StandardCharsets.US_ASCII)));
        // The arguments come as phone, randStr, time, ccode, yet the expected string starts with
        // ccode and joins the pairs with '*', '&' and '%'.
        assertEquals("ccode=86*phone=13800000000&randStr=42%time=7",
                Md5Util.buildParams("13800000000", "42", 7, 86));
    }

    @Test
    public void imageDownloadIsHandedToTheHandler() throws Exception {
        byte[] image = {1, 2, 3, 4, 5};
        // Port 0 lets the system choose a free port, which is read back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img", ex -> {
            ex.sendResponseHeaders(200, image.length);
            ex.getResponseBody().write(image);
            ex.close();
        });
        server.createContext("/missing", ex -> {
            // A length of -1 sends the 404 with no body.
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            List<Message> got = new ArrayList<>();
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // The message is copied, because the looper recycles the original once
                    // handleMessage returns.
                    got.add(Message.obtain(msg));
                }
            };
            // The third argument is expected back as the message's what, which is checked as 5
            // below.
            NetworkUtil.FetchTask ok = new NetworkUtil.FetchTask(handler, base + "/img", 5);
            ok.start();
            // Waits at most 5 s for the download thread; its message then waits in the main looper
            // until the idle call.
            ok.join(5000);
            NetworkUtil.FetchTask missing = new NetworkUtil.FetchTask(handler, base + "/missing", 5);
            missing.start();
            missing.join(5000);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, got.size());
            assertEquals(5, got.get(0).what);
            assertArrayEquals(image, got.get(0).getData().getByteArray("imgdata"));
            // A failed download must still post a message, but one without imgdata bytes.
            assertEquals(null, got.get(1).getData().getByteArray("imgdata"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
