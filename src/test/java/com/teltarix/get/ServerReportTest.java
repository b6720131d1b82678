package com.teltarix.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.deeplink.JsonBodyRequest;
import app.deeplink.JsonRequest;
import app.deeplink.LogErrorListener;
import app.deeplink.LogSuccessListener;
import app.deeplink.LogTextListener;
import app.deeplink.LogVolleyErrorListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServerReportTest {
    private static long logged(String text) {
        return ShadowLog.getLogsForTag("FIRELOG").stream().filter(log -> log.msg.contains(text)).count();
    }

    @Test
    public void requestsPostTheirJsonBodyAndTheListenersLogTheStatus() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(201, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/loguser";
            RequestQueue queue = Volley.newRequestQueue(Run.app());
            queue.add(new JsonRequest("{\"user\":1}", url, 1, url, LogSuccessListener.instance, LogErrorListener.instance));
            queue.add(new JsonBodyRequest("{\"push\":2}", url, 1, url, LogTextListener.instance, LogVolleyErrorListener.instance));
            Run.settleUntil(() -> logged("201") == 2);

            assertEquals(2, logged("201"));
            assertEquals(Set.of("POST application/json; charset=utf-8 {\"user\":1}", "POST application/json; charset=utf-8 {\"push\":2}"),
                    Set.copyOf(received));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void relativeUrlFromTheBlankBaseReachesTheErrorListener() throws Exception {
        Volley.newRequestQueue(Run.app()).add(new JsonRequest("{}", "loguser", 1, "loguser", LogSuccessListener.instance, LogErrorListener.instance));
        Run.settleUntil(() -> logged("Bad URL loguser") == 1);
        assertTrue(logged("Bad URL loguser") == 1);
    }
}
