package com.velmero.core;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** FetchTask's rounds and the failure markers it hands to a ResponseCallback, with their codes. */
@RunWith(RobolectricTestRunner.class)
public class FetchTaskTest {

    /** fetch with a timeout far above a round trip on this machine, however loaded. */
    private static String fetch(String url, int maxRetries) {
        return fetch(url, maxRetries, 30_000);
    }

    /** What the callback got: "success:<body>" or "<code>:<marker>". */
    private static String fetch(String url, int maxRetries, int timeoutMillis) {
        List<String> got = new ArrayList<>();
        FlowerNetwork.Request request = new FlowerNetwork.Request(url, "{}", Constants.METHOD_POST, new ParamMap(),
                timeoutMillis, maxRetries, 0, new FlowerApi.ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        got.add("success:" + body);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        got.add(code + ":" + msg);
                    }
                }, false);
        new FetchTask(request).run();
        assertEquals(1, got.size());
        return got.get(0);
    }

    /** A plain HTTP server on 127.0.0.1 answering every request with status; counts the requests. */
    private static HttpServer server(int status, AtomicInteger count) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            count.incrementAndGet();
            byte[] body = "{\"ok\":\n1}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static ServerSocket localSocket() throws Exception {
        return new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    @Test
    public void roundsAnswersAndNoRoundsLeft() throws Exception {
        AtomicInteger count = new AtomicInteger();
        HttpServer ok = server(200, count);
        HttpServer failing = server(503, count);
        try {
            // The body arrives without its line separators.
            assertEquals("success:{\"ok\":1}", fetch(url(ok), 3));
            assertEquals(1, count.getAndSet(0));

            // Each non-200 answer spends one round of the budget.
            assertEquals("500:" + Constants.RESULT_EMPTY, fetch(url(failing), 3));
            assertEquals(3, count.getAndSet(0));

            // No rounds left: nothing is sent.
            assertEquals("500:" + Constants.RESULT_EMPTY, fetch(url(ok), 0));
            assertEquals(0, count.get());
        } finally {
            ok.stop(0);
            failing.stop(0);
        }
    }

    @Test
    public void failureMarkersAndTheirCodes() throws Exception {
        // A bracketed IPv6 address with an unknown interface fails without a name lookup.
        assertEquals("400:" + Constants.RESULT_UNKNOWN_HOST, fetch("http://[fe80::1%nosuchif0]:1/", 2));

        try (ServerSocket silent = localSocket()) {
            assertEquals("408:" + Constants.RESULT_TIMEOUT, fetch("http://127.0.0.1:" + silent.getLocalPort() + "/", 2, 300));
        }

        // A body whose chunk is malformed fails while being read.
        try (ServerSocket broken = localSocket()) {
            Thread answer = new Thread(() -> {
                try (Socket socket = broken.accept()) {
                    socket.getInputStream().read(new byte[4096]);
                    socket.getOutputStream().write(
                            "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\nzz\r\n".getBytes(StandardCharsets.US_ASCII));
                } catch (Exception ignored) {
                }
            });
            answer.start();
            assertEquals("500:" + Constants.RESULT_READ_ERROR, fetch("http://127.0.0.1:" + broken.getLocalPort() + "/", 1));
        }

        // Any other failure, such as a refused connection, is the error marker.
        int closedPort;
        try (ServerSocket closed = localSocket()) {
            closedPort = closed.getLocalPort();
        }
        assertEquals("500:" + Constants.RESULT_ERROR, fetch("http://127.0.0.1:" + closedPort + "/", 1));
    }
}
