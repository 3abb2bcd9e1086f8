package com.velmero.core;

import com.velmero.core.FlowerNetwork.Request;

/**
 * The web-ad core's requests: each goes out as a Request run by FetchTask on the request's own
 * executor, and its answer comes back on the main thread.
 */
public class FlowerApi {

    /** What FetchTask calls with the body of a 200 answer, or with a failure code and marker. */
    public interface ResponseCallback extends FlowerNetwork.ResultListener {
        void onSuccess(String body);

        void onFailure(int code, String msg);
    }

    /** Posts a JSON body to url with the JSON headers of ParamMap. */
    public static void post(String url, String body, ResponseCallback callback) {
        Request request = new Request(url, body, Constants.METHOD_POST, new ParamMap(),
                Constants.TIMEOUT, Constants.MAX_RETRIES, Constants.RETRY_DELAY, callback, true);
        Request.getExecutor(request).execute(new FetchTask(request));
    }
}
