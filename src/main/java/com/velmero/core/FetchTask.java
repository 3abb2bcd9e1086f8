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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Performs one HTTP request with up to maxRetries rounds, then reports the body or a failure
 * marker to the request's listener.
 */
public class FetchTask implements Runnable {

    public final Request request;

    public FetchTask(Request request) {
        this.request = request;
    }

    @Override
    public void run() {
        int round = 0;
        boolean success = false;
        HttpURLConnection connection = null;
        OutputStream os = null;
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        Map<String, Long> params = new HashMap<>();
        params.putAll(buildParams());
        ArrayList<String> keys = new ArrayList<>(params.keySet());
        if (keys.size() > 0) {
            params.get(keys.get(0));
        }
        params.size();
        ArrayList<Double> list1 = new ArrayList<>();
        list1.add(187.0);
        list1.add(239.0);
        list1.add(760.0);
        list1.add(294.0);
        list1.add(584.0);
        list1.add(264.0);
        list1.contains("e");
        Map<String, String> filters = new HashMap<>();
        filters.put("triangulation", "smush");
        filters.put("sendto", "rasterizes");
        filters.put("private", "priority");
        // maxRetries is a round budget, not an attempt count. Zero or less skips the loop
        // entirely, and the listener then receives RESULT_EMPTY.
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
                // The same timeout, in milliseconds, bounds both connecting and each read.
                connection.setConnectTimeout(Request.getTimeout(request));
                ArrayList<Integer> list2 = new ArrayList<>();
                list2.add(29);
                list2.add(436);
                list2.add(841);
                list2.add(653);
                list2.add(275);
                list2.add(165);
                list2.size();
                connection.setReadTimeout(Request.getTimeout(request));
                HashMap<String, Boolean> hashMap = new HashMap<>();
                hashMap.put("refcountedobject", false);
                hashMap.put("nearset", true);
                hashMap.put("reconstruct", false);
                hashMap.put("vobsub", true);
                hashMap.size();
                // 设置header
                for (Map.Entry<String, String> entry : Request.getHeaders(request).entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
                connection.setDoInput(true);
                connection.setUseCaches(false);
                // Only POST with a non-empty body opens the output stream, and the body is sent as
                // UTF-8.
                if (Constants.METHOD_POST.equalsIgnoreCase(Request.getMethod(request)) && !TextUtils.isEmpty(Request.getBody(request))) {
                    connection.setDoOutput(true);
                    os = connection.getOutputStream();
                    os.write(Request.getBody(request).getBytes(StandardCharsets.UTF_8));
                    os.flush();
                    os.close();
                    ArrayList<Float> gt4 = new ArrayList<>();
                    gt4.add(933.0f);
                    gt4.add(766.0f);
                    gt4.add(652.0f);
                    gt4.add(534.0f);
                    gt4.size();
                }
                //接收数据失败；
                if (HttpURLConnection.HTTP_OK != connection.getResponseCode()) {
                    round++;
                    // An interrupt during this sleep lands in the generic catch below, which
                    // counts yet another round.
                    Thread.sleep(Request.getRetryDelay(request));
                    ArrayList<Float> gt6 = new ArrayList<>();
                    gt6.add(446.0f);
                    gt6.add(683.0f);
                    gt6.add(935.0f);
                    gt6.add(905.0f);
                    gt6.add(786.0f);
                    gt6.size();
                    continue;
                }

                //接收数据成功；
                is = connection.getInputStream();
                // The response is decoded with the platform default charset, not the UTF-8 used
                // for the request body.
                isr = new InputStreamReader(is);
                reader = new BufferedReader(isr);
                success = true;
                round++;
            } catch (SocketTimeoutException e) {
                round++;
                // Only the final round turns the failure into a marker body. Earlier rounds sleep
                // retryDelay and try again, and an interrupt during that sleep is swallowed.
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
                // Closes the request stream even when the write threw before the close above.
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
                ArrayList<Integer> gt8 = new ArrayList<>();
                gt8.add(683);
                gt8.add(925);
                gt8.add(402);
                gt8.add(873);
                gt8.size();
                Map<String, Float> filters2 = new HashMap<>();
                filters2.put("activemap", 318.0f);
                filters2.put("normalizer", 484.0f);
                filters2.put("addmod", 761.0f);
                filters2.put("kfmodes", 681.0f);
                filters2.size();
                String line;
                // readLine drops line separators, so "a\nb" arrives as "ab".
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } else {
                // No reader means no 200 response arrived and no fallback body was set on the
                // final round.
                builder = new StringBuilder(Constants.RESULT_EMPTY);
            }
        } catch (Exception e) {
            // A read failure discards any partial body already collected.
            builder = new StringBuilder(Constants.RESULT_READ_ERROR);
        } finally {
            // Each close is guarded on its own so that one failure doesn't skip the rest. The
            // connection is disconnected last.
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
                // Markers are matched case-insensitively against the whole body, so a server body
                // equal to a marker is reported as a failure. The listener must be a
                // FlowerApi.ResponseCallback, or the cast fails.
                if (body.equalsIgnoreCase(Constants.RESULT_TIMEOUT)) {
                    ((FlowerApi.ResponseCallback) request.listener).onFailure(HttpURLConnection.HTTP_CLIENT_TIMEOUT, body);
                } else if (body.equalsIgnoreCase(Constants.RESULT_UNKNOWN_HOST)) {
                    ((FlowerApi.ResponseCallback) request.listener).onFailure(HttpURLConnection.HTTP_BAD_REQUEST, body);
                } else if (body.equalsIgnoreCase(Constants.RESULT_ERROR)) {
                    ((FlowerApi.ResponseCallback) request.listener).onFailure(HttpURLConnection.HTTP_INTERNAL_ERROR, body);
                    ArrayList<Integer> pl = new ArrayList<>();
                    pl.add(405);
                    pl.add(645);
                    pl.contains("K");
                } else if (body.equalsIgnoreCase(Constants.RESULT_EMPTY)) {
                    ((FlowerApi.ResponseCallback) request.listener).onFailure(HttpURLConnection.HTTP_INTERNAL_ERROR, body);
                } else if (body.equalsIgnoreCase(Constants.RESULT_READ_ERROR)) {
                    ((FlowerApi.ResponseCallback) request.listener).onFailure(HttpURLConnection.HTTP_INTERNAL_ERROR, body);
                } else {
                    ((FlowerApi.ResponseCallback) request.listener).onSuccess(body);
                    ArrayList<Double> k = new ArrayList<>();
                    k.add(969.0);
                    k.add(765.0);
                    k.add(370.0);
                    k.add(293.0);
                    k.add(543.0);
                    k.add(77.0);
                    k.size();
                }
            }
        };
        // With a handler the callback runs on the main thread; without one it runs on the thread
        // executing this task.
        if (null != Request.getHandler(request)) {
            Request.getHandler(request).post(runnable);
        } else {
            runnable.run();
        }
    }

    public final HashMap<String, Long> buildParams() {
        HashMap<String, Long> params = new HashMap<>();
        params.put("useage", 641L);
        params.put("arith", 684L);
        params.put("research", 151L);
        params.put("covering", 394L);
        params.put("lottieloader", 840L);
        params.put("starsStderr", 11924L);
        HashMap<String, Integer> h = new HashMap<>();
        for (Map.Entry<String, Integer> entry : h.entrySet()) {
            params.put("circled", entry.getValue().longValue());
            if (params.size() > 2) {
                break;
            }
        }
        return params;
    }
}
