package com.velmero.core;

/**
 * The names shared by the web-ad core: log tags, view tags, request settings and FetchTask's
 * failure markers.
 */
public class Constants {

    public static final String LOG_TAG = "WebAd";
    public static final String TAG = LOG_TAG;
    public static final String TAG_PREFIX = "WebAd";
    public static final String TAG_SUFFIX = "network";

    /** Tags of the panel's close button and countdown label, looked up by both activities. */
    public static final String CLOSE_BUTTON_TAG = "close";
    public static final String CLOSE_TAG = CLOSE_BUTTON_TAG;
    public static final String COUNTDOWN_TAG = "countdown";

    /** What RewardAdActivity hands to onReward when the count passes zero. */
    public static final String REWARD_KEY = "web_ad_reward";
    public static final String BLANK_URL = "about:blank";
    /** The intent extra that InterstitialAdActivity counts down from. */
    public static final String EXTRA_INTER_CLOSE = "interClose";

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";

    /** ParamMap's request headers: JSON both ways. */
    public static final String PARAM_KEY = "Content-Type";
    public static final String ALT_PARAM_KEY = "Accept";
    public static final String PARAM_VALUE = "application/json";

    /** The game server's web-ad path, after https:// and the config's gameUrl. */
    public static final String WEB_AD_PATH = "/webad";
    public static final int TIMEOUT = 10000;
    public static final int MAX_RETRIES = 3;
    public static final long RETRY_DELAY = 1000;

    /** Bodies FetchTask reports in place of a server answer; each maps to a failure code. */
    public static final String RESULT_TIMEOUT = "result_timeout";
    public static final String RESULT_UNKNOWN_HOST = "result_unknown_host";
    public static final String RESULT_ERROR = "result_error";
    public static final String RESULT_EMPTY = "result_empty";
    public static final String RESULT_READ_ERROR = "result_read_error";
}
