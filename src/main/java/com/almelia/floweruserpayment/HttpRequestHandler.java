package com.almelia.floweruserpayment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.almelia.base.log.FlowerEventLog;
import com.almelia.base.log.FlowerThirdUploadLoggerService;
import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerERROR_CODE;
import com.almelia.base.userpayment.FlowerLoginResult;
import com.almelia.base.userpayment.FlowerState;
import com.almelia.base.util.FlowerStrings;
import com.almelia.floweruserpayment.inter.ResponseParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One call to the game server: the request object goes out as a JSON body to host + path, with
 * the device id and, when asked, the session token as query parameters. The server answers
 * {code, msg, data} (keys from the string table); code CODE_OK hands data to the parser and the
 * result to success, any other code reaches fail as that code and message. A call that gets no
 * answer (connection error or HTTP status other than 200) is tried again up to retryTimes times,
 * retryDelayMillis apart. The outcome is delivered on the main thread. Callers write
 * new HttpRequestHandler<>().request(...), so each request infers its own result type.
 */
public class HttpRequestHandler<T> {
    public static final int CODE_OK = 0;

    public static String host;
    public static String deviceId;
    public static int retryTimes = 2;
    public static long retryDelayMillis = 1000;

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final ScheduledExecutorService retryTimer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <R> void request(boolean needToken, ApiPaths path, Object requestData, AlmeLiaCallback<R> callback, ResponseParser<R> parser) {
        request(needToken, path, requestData, callback, parser, null, 0);
    }

    /**
     * @param token   the token to send; null sends the session token when needToken is set
     * @param retried how many times this call has already failed
     */
    public <R> void request(final boolean needToken, final ApiPaths path, final Object requestData, final AlmeLiaCallback<R> callback,
                            final ResponseParser<R> parser, final String token, final int retried) {
        String sendToken = token != null ? token : (needToken ? SessionCache.instance.sessionToken : null);
        String requestId = UUID.randomUUID().toString();
        String body = requestData == null ? FlowerStrings.json_empty_object : FlowerUserPaymentSDK.gson.toJson(requestData);
        Request request;
        try {
            HttpUrl.Builder url = HttpUrl.get(host).resolve(path.path).newBuilder();
            if (deviceId != null) {
                url.addQueryParameter(FlowerStrings.device_id_key, deviceId);
            }
            if (sendToken != null) {
                url.addQueryParameter(FlowerStrings.session_token_query, sendToken);
            }
            request = new Request.Builder().url(url.build()).header(FlowerStrings.request_id_header, requestId)
                    .post(RequestBody.create(body, JSON)).build();
        } catch (Exception e) {
            deliver(path, callback, null, FlowerERROR_CODE.flowerCLIENT_UNKNOW_EXCEPTION.flowerwithMsg(String.valueOf(e)));
            return;
        }
        Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.server_call + request.url() + FlowerStrings.space + FlowerStrings.request_id_log + requestId);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(FlowerUserPaymentSDK.logTag, FlowerStrings.catch_exception_log + requestId, e);
                retryOrFail(FlowerERROR_CODE.flowerCLIENT_CONNECTION_ERROR.flowerwithMsg(String.valueOf(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.on_response_log + requestId + FlowerStrings.space + FlowerStrings.http_code_log + response.code() + FlowerStrings.space + text);
                if (response.code() != 200) {
                    retryOrFail(FlowerERROR_CODE.flowerCLIENT_CODE_NOT_SUCCESS.flowerwithMsg(Integer.toString(response.code())));
                    return;
                }
                JsonObject answer;
                try {
                    answer = JsonParser.parseString(text).getAsJsonObject();
                } catch (Exception e) {
                    deliver(path, callback, null, FlowerERROR_CODE.flowerCLIENT_UNKNOW_EXCEPTION.flowerwithMsg(FlowerStrings.parse_json_error + text));
                    return;
                }
                int code = answer.has(FlowerStrings.code_key) ? answer.get(FlowerStrings.code_key).getAsInt() : CODE_OK;
                String msg = answer.has(FlowerStrings.msg_key) && !answer.get(FlowerStrings.msg_key).isJsonNull() ? answer.get(FlowerStrings.msg_key).getAsString() : "";
                if (code != CODE_OK) {
                    Log.w(FlowerUserPaymentSDK.logTag, FlowerStrings.success_but_code_not_ok_log + code + FlowerStrings.space + msg);
                    deliver(path, callback, null, new FlowerState(code, msg));
                    return;
                }
                JsonElement data = answer.get(FlowerStrings.data_key);
                R result;
                try {
                    result = parser.parse(data == null || data.isJsonNull() ? null : data);
                } catch (Exception e) {
                    deliver(path, callback, null, FlowerERROR_CODE.flowerCLIENT_UNKNOW_EXCEPTION.flowerwithMsg(FlowerStrings.parse_json_error + e));
                    return;
                }
                deliver(path, callback, result, null);
            }

            private void retryOrFail(FlowerState state) {
                if (retried < retryTimes) {
                    Log.w(FlowerUserPaymentSDK.logTag, FlowerStrings.fail_and_retry_log + requestId + FlowerStrings.space + (retried + 1));
                    retryTimer.schedule(() -> request(needToken, path, requestData, callback, parser, token, retried + 1), retryDelayMillis, TimeUnit.MILLISECONDS);
                } else {
                    Log.e(FlowerUserPaymentSDK.logTag, FlowerStrings.fail_and_retry_all_log + requestId);
                    deliver(path, callback, null, state);
                }
            }
        });
    }

    /**
     * A successful login is the session from then on: it is saved (token on disk) before the
     * caller hears of it, so isLogin is true and later calls carry the token.
     */
    private <R> void deliver(final ApiPaths path, final AlmeLiaCallback<R> callback, final R result, final FlowerState state) {
        mainHandler.post(() -> {
            if (state != null) {
                if (path == ApiPaths.LOGIN) {
                    FLEActions.logLoginStatus("0", state.toString());
                }
                callback.fail(state);
                return;
            }
            if (path == ApiPaths.LOGIN && result instanceof FlowerLoginResult) {
                FlowerLoginResult login = (FlowerLoginResult) result;
                SessionCache.instance.saveLogin(login.flowergetGameAccountId(), login.flowergetSaveGameId(), login.flowergetSaveId(),
                        login.flowergetLoginType(), login.flowergetSessionToken(), true);
                FlowerEventLog.flowersetUid(Long.toString(login.flowergetGameAccountId()));
                FLEActions.logLoginStatus("1", "");
                FlowerThirdUploadLoggerService.flowerlogin();
            }
            callback.success(result);
        });
    }
}
