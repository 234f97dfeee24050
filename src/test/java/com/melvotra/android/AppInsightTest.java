/*
 * Runs the SDK's start, track and flush calls against a small HTTP server that this test owns. It
 * then checks two things: the event is stored in EventStore under the token, and the flushed
 * request reaches the server carrying both the token and the event.
 */
package com.melvotra.android;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/** The README's example of the analytics SDK, run as written against a collecting server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class AppInsightTest {

    @Test
    public void readmeExampleRecordsAndSendsAnEvent() throws Exception {
        BlockingQueue<String> received = new ArrayBlockingQueue<>(10);
        // Port 0 makes the system pick a free port, which is read back to build serverUrl.
        HttpServer collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        collector.createContext("/track", exchange -> {
            // The request body is URL-decoded before it is queued, so the later check can match
            // token=demo-token and the quoted event name as plain text.
            received.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        collector.start();
        String serverUrl = "http://127.0.0.1:" + collector.getAddress().getPort();
        Context context = RuntimeEnvironment.getApplication();
        try {
            // the README's lines
            AppInsightConfiguration config = new AppInsightConfiguration.Builder("demo-token")
                    .setServerURL(serverUrl)
                    .build();
            AppInsight.startWithConfiguration(config);
            AppInsight.track("news_read", new JSONObject().put("news_id", "42"));
            // The test reads the stored record text from element 1 of the returned array, both to
            // print it and in the assertion below.
            String[] stored = EventStore.getInstance(context).fetchRecordsByToken(EventStore.Table.EVENTS, "demo-token");
            System.out.println("recorded: " + stored[1]);
            AppInsight.flush();

            assertTrue(stored[1], stored[1].contains("\"news_read\"") && stored[1].contains("\"news_id\":\"42\""));
            // The flush is expected to send its request on another thread, so the test waits up to
            // ten seconds for the collector to receive it.
            String sent = received.poll(10, TimeUnit.SECONDS);
            assertTrue(sent, sent.contains("token=demo-token") && sent.contains("\"news_read\""));
        } finally {
            // Stopping with a delay of 0 frees the port even when an assertion above has failed.
            collector.stop(0);
        }
    }
}
