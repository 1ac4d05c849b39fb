package com.belnedor.kmusic;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnedor.kmusic.configs.Config;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import kmusicbackend.BackendServer;

/**
 * The backend stand-in for tests: one server per JVM (each Robolectric sandbox loads this class
 * anew, so the running server's URL is kept in a system property), and a wait that keeps the
 * paused main looper delivering Volley answers.
 */
public final class TestBackend {

    private static final String RUNNING = "kmusic.test.backend";

    private TestBackend() {
    }

    /** Starts the stand-in on a free port once, points the app at it and returns its base URL. */
    public static synchronized String start() {
        String url = System.getProperty(RUNNING);
        if (url == null) {
            try {
                url = BackendServer.start(0).getApiUrl();
            } catch (java.io.IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            System.setProperty(RUNNING, url);
        }
        System.setProperty(Config.KEY_API_URL, url);
        return url;
    }

    /**
     * Points the app at a server of the test's own that notes each request (method and URI, then
     * its body) in seen and, once gate is open, answers it with answer; stop it when done.
     */
    public static HttpServer answerWith(String answer, CountDownLatch gate, List<String> seen) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            seen.add(new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine());
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(Config.KEY_API_URL, "http://localhost:" + server.getAddress().getPort() + "/api/");
        return server;
    }

    /** Idles the main looper until cond holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }
}
