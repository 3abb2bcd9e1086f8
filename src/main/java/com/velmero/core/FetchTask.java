/*
 * Runs one HTTP exchange described by a FlowerNetwork.Request on the calling thread, retrying
 * until a 200 response arrives or the round budget is spent. Each round builds the URL, opens a
 * connection, sets the headers and, for POST, writes the body. A non-200 status or an exception
 * costs a round and a retry-delay sleep. The last outcome becomes one string, either the response
 * text or a fixed result constant. Streams and connection are then closed, the request's executor
 * is shut down, and the string is handed to the listener, on the main thread when the request has
 * a Handler.
 */
package com.velmero.core;

import android.text.TextUtils;

import com.velmero.core.FlowerNetwork.Request;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class FetchTask implements Runnable {

    public final Request request;

    public FetchTask(Request request) {
        this.request = request;
    }

    @Override
    public void run() {
        // round counts attempts against getMaxRetries; with maxRetries 3 at most three rounds run,
        // and with 0 or less the loop never runs, reader stays null and the result is
        // RESULT_EMPTY.
        int round = 0;
        boolean success = false;
        // Declared outside the loop so the cleanup after it can read from and close whatever the
        // last round left open.
        HttpURLConnection connection = null;
        OutputStream os = null;
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        while (round < Request.getMaxRetries(request) && !success) {
            try {
                String address = "";
                if (Constants.METHOD_GET.equalsIgnoreCase(Request.getMethod(request)) && !TextUtils.isEmpty(Request.getBody(request))) {
                    address = String.format("%s?%s", Request.getUrl(request), Request.getBody(request));
                } else {
                    address = Request.getUrl(request);
                }

                URL url = new URL(address);
                // The previous round's connection is released before the next one opens.
                if (null != connection) {
                    connection.disconnect();
                }
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(Request.getMethod(request));
                // One timeout value, in milliseconds, bounds both connecting and each read;
                // running out in either phase lands in the SocketTimeoutException branch.
                connection.setConnectTimeout(Request.getTimeout(request));
                connection.setReadTimeout(Request.getTimeout(request));
                // 设置header
                for (Map.Entry<String, String> entry : Request.getHeaders(request).entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
                connection.setDoInput(true);
                connection.setUseCaches(false);
                // Only POST writes the body to the connection; GET already carried it in the URL
                // and other methods send none.
                if (Constants.METHOD_POST.equalsIgnoreCase(Request.getMethod(request)) && !TextUtils.isEmpty(Request.getBody(request))) {
                    connection.setDoOutput(true);
                    os = connection.getOutputStream();
                    os.write(Request.getBody(request).getBytes(StandardCharsets.UTF_8));
                    os.flush();
                    os.close();
                }
                //接收数据失败；
                if (HttpURLConnection.HTTP_OK != connection.getResponseCode()) {
                    round++;
                    Thread.sleep(Request.getRetryDelay(request));
                    continue;
                }

                //接收数据成功；
                is = connection.getInputStream();
                isr = new InputStreamReader(is);
                reader = new BufferedReader(isr);
                // success ends the loop with this connection and reader still open, so the
                // response is read after the loop and closed in the final cleanup.
                success = true;
                round++;
            } catch (SocketTimeoutException e) {
                // Only on the last round is a reader built over the RESULT_TIMEOUT text, which the
                // callback later maps to 408; earlier rounds sleep and retry.
                round++;
                if (round == Request.getMaxRetries(request)) {
                    isr = new InputStreamReader(
                            is = new ByteArrayInputStream(Constants.RESULT_TIMEOUT.getBytes(StandardCharsets.UTF_8)));
                    reader = new BufferedReader(isr);
                } else {
                    try {
                        Thread.sleep(Request.getRetryDelay(request));
                    } catch (Exception ignored) {
                    }
                }
            } catch (UnknownHostException e) {
                // Same pattern as the timeout branch, with RESULT_UNKNOWN_HOST, which the callback
                // maps to 400.
                round++;
                if (round == Request.getMaxRetries(request)) {
                    isr = new InputStreamReader(
                            is = new ByteArrayInputStream(Constants.RESULT_UNKNOWN_HOST.getBytes(StandardCharsets.UTF_8)));
                    reader = new BufferedReader(isr);
                } else {
                    try {
                        Thread.sleep(Request.getRetryDelay(request));
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception e) {
                // Any other exception, such as a malformed URL or an I/O error, ends as
                // RESULT_ERROR on the last round; an interrupted sleep after a non-200 status also
                // lands here and increments round a second time.
                round++;
                if (round == Request.getMaxRetries(request)) {
                    isr = new InputStreamReader(
                            is = new ByteArrayInputStream(Constants.RESULT_ERROR.getBytes(StandardCharsets.UTF_8)));
                    reader = new BufferedReader(isr);
                } else {
                    try {
                        Thread.sleep(Request.getRetryDelay(request));
                    } catch (Exception ignored) {
                    }
                }
            } finally {
                if (null != os) {
                    try {
                        os.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        StringBuilder builder;
        try {
            if (null != reader) {
                builder = new StringBuilder();
                String line;
                // readLine drops line terminators, so a multi-line response is joined into one
                // string with no separators.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } else {
                builder = new StringBuilder(Constants.RESULT_EMPTY);
            }
        } catch (Exception e) {
            // A failure while reading discards any partial content and yields RESULT_READ_ERROR
            // instead.
            builder = new StringBuilder(Constants.RESULT_READ_ERROR);
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            if (null != is) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
            if (null != isr) {
                try {
                    isr.close();
                } catch (Exception ignored) {
                }
            }
            if (null != connection) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
        }

        // Shuts down the request's own single-thread executor. This run still finishes, but the
        // Request can't accept another task.
        Request.getExecutor(request).shutdown();
        final String body = builder.toString();
        Runnable runnable = () -> {
            if (null != request.listener) {
                // The body is compared case-insensitively with the fixed result strings, so a
                // server reply whose text equals one of them is also reported as a failure;
                // timeout maps to 408, unknown host to 400, the rest to 500. The listener must
                // implement FlowerApi.ResponseCallback for these casts.
                if (body.equalsIgnoreCase(Constants.RESULT_TIMEOUT)) {
                    ((FlowerApi.ResponseCallback) request.listener).onFailure(HttpURLConnection.HTTP_CLIENT_TIMEOUT, body);
                } else if (body.equalsIgnoreCase(Constants.RESULT_UNKNOWN_HOST)) {
                    ((FlowerApi.ResponseCallback) request.listener).onFailure(HttpURLConnection.HTTP_BAD_REQUEST, body);
                } else if (body.equalsIgnoreCase(Constants.RESULT_ERROR)) {
                    ((FlowerApi.ResponseCallback) request.listener).onFailure(HttpURLConnection.HTTP_INTERNAL_ERROR, body);
                } else if (body.equalsIgnoreCase(Constants.RESULT_EMPTY)) {
                    ((FlowerApi.ResponseCallback) request.listener).onFailure(HttpURLConnection.HTTP_INTERNAL_ERROR, body);
                } else if (body.equalsIgnoreCase(Constants.RESULT_READ_ERROR)) {
                    ((FlowerApi.ResponseCallback) request.listener).onFailure(HttpURLConnection.HTTP_INTERNAL_ERROR, body);
                } else {
                    ((FlowerApi.ResponseCallback) request.listener).onSuccess(body);
                }
            }
        };
        // With a Handler the callback is queued on the main looper and runs after run returns;
        // without one it runs synchronously on this worker thread.
        if (null != Request.getHandler(request)) {
            Request.getHandler(request).post(runnable);
        } else {
            runnable.run();
        }
    }
}
