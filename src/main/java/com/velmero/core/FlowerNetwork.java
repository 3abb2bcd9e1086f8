/*
 * Describes one HTTP call that FetchTask carries out: address, method, body, headers, timeout,
 * retry budget and delay, the result listener, and a per-request executor plus an optional
 * main-thread Handler. Every field is final and set once in the constructor, and the static
 * getters return them unchanged.
 */
package com.velmero.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FlowerNetwork {

    /**
     * Log tag built as prefix followed by the suffix in square brackets.
     */
    public static final String TAG = String.format("%s[%s]", Constants.TAG_PREFIX, Constants.TAG_SUFFIX);

    public static class Request {

        public final String url;
        public final String body;
        public final String method;
        public final Map<String, String> headers;

        /**
         * Milliseconds, applied by FetchTask to both the connect and the read timeout.
         */
        public final int timeout;
        /**
         * Round budget that includes the first attempt.
         */
        public final int maxRetries;

        /**
         * Milliseconds FetchTask sleeps between failed rounds.
         */
        public final long retryDelay;
        /**
         * FetchTask casts this to FlowerApi.ResponseCallback before calling it, so it must
         * implement that interface; a null listener gets no callback.
         */
        public final ResultListener listener;
        public final ExecutorService executor;
        public final Handler handler;

        public Request(String url, String body, String method, Map<String, String> headers, int timeout, int maxRetries, long retryDelay, ResultListener listener, boolean isAsync) {
            this.url = url;
            this.body = body;
            this.method = method;
            this.headers = headers;
            this.timeout = timeout;
            this.maxRetries = maxRetries;
            this.retryDelay = retryDelay;
            this.listener = listener;
            // Each Request owns a fresh single-thread executor, which FetchTask shuts down after
            // its one run.
            this.executor = Executors.newSingleThreadExecutor();
            // isAsync true delivers results on the main thread through this Handler; false leaves
            // it null so results are delivered on the worker thread.
            this.handler = isAsync ? new Handler(Looper.getMainLooper()) : null;
        }

        public static Handler getHandler(Request request) {
            return request.handler;
        }

        public static int getMaxRetries(Request request) {
            return request.maxRetries;
        }

        public static String getMethod(Request request) {
            return request.method;
        }

        public static String getBody(Request request) {
            return request.body;
        }

        public static String getUrl(Request request) {
            return request.url;
        }

        public static int getTimeout(Request request) {
            return request.timeout;
        }

        public static Map<String, String> getHeaders(Request request) {
            return request.headers;
        }

        public static long getRetryDelay(Request request) {
            return request.retryDelay;
        }

        public static ExecutorService getExecutor(Request request) {
            return request.executor;
        }
    }

    /**
     * Declares no methods; it only types the listener field, which is used as
     * FlowerApi.ResponseCallback.
     */
    public interface ResultListener {

    }
}
