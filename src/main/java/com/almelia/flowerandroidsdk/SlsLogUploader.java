/*
 * Sends SDK events to a log service through the SLS producer client. The constructor takes the
 * project and endpoint from the remote settings in DYRemoteRead and builds a producer config. That
 * config sets batching, persistence to a file under the app's files directory and the access key
 * fields from FlowerStrings. log() wraps each event with device and session fields from
 * FlowerStaticInfo, a JSON of the caller's values, a timestamp and a running index. It returns
 * false only while no client exists. setUid changes the uid used on later lines.
 */
package com.almelia.flowerandroidsdk;

import android.content.Context;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerStaticInfo;
import com.almelia.base.FlowerStringDecoder;
import com.almelia.base.log.FlowerEventUploader;
import com.almelia.base.util.FlowerStrings;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SlsLogUploader implements FlowerEventUploader {
    public LogProducerClient producerClient = null;
    public FlowerStaticInfo staticInfo = null;
    /**
     * Numbers lines in send order from 0 for this uploader; getAndIncrement keeps the numbers
     * distinct across threads.
     */
    public AtomicInteger logIndex = new AtomicInteger(0);

    public SlsLogUploader(Context context, FlowerStaticInfo staticInfo, DYRemoteRead dyRemoteRead) {
        this.staticInfo = staticInfo;
        android.util.Log.d(FlowerAndroidSDK.logTag, FlowerStrings.ready_to_init_uploader);

        String accessKeyId = FlowerStrings.access_key_id;
        String accessKeySecret = FlowerStrings.access_key_secret;
        String logStore = FlowerStrings.sdk_logstore;
        String endpoint = null;
        String sdkProject = null;

        // The first source needs both dataUpdateProject and gameUrl non-empty; gameUrl is
        // formatted into a decoded template to form the endpoint.
        if(dyRemoteRead.dataUpdateProject != null && dyRemoteRead.dataUpdateProject.length() > 0
                && dyRemoteRead.gameUrl != null && dyRemoteRead.gameUrl.length() > 0) {
            endpoint = String.format(FlowerStringDecoder.decode((new int[]{0x75, 0x69, 0x69, 0x6D, 0x6E, 0x27, 0x32, 0x32, 0x38, 0x6E, 0x1D}), 0x1D, false), dyRemoteRead.gameUrl);
            sdkProject = dyRemoteRead.dataUpdateProject;
            android.util.Log.d(FlowerAndroidSDK.logTag, sdkProject + " " + endpoint);
        }

        // A non-empty dataUpdateUrl that can be split overrides the values from the first source.
        if(dyRemoteRead.dataUpdateUrl != null && dyRemoteRead.dataUpdateUrl.length() > 0) {
            String cloudfront = FlowerStrings.cloudfront_net;
            String trimmedString = dyRemoteRead.dataUpdateUrl.trim();
            // When the trimmed URL ends with the cloudfront_net suffix, that suffix is the
            // endpoint and the project is what remains once the dot plus suffix is removed.
            if(trimmedString.endsWith(cloudfront)) {
                endpoint = cloudfront;
                sdkProject = trimmedString.replace(String.format(".%s", cloudfront), "");
            } else if(trimmedString.contains(".")) {
                sdkProject = trimmedString.split("\\.")[0];
                endpoint = trimmedString.replace(String.format("%s.", sdkProject), "");
            }
        }

        // A missing project or endpoint throws IllegalArgumentException. A LogProducerException
        // raised during setup is only logged, which leaves producerClient null, and then log()
        // returns false.
        if(sdkProject != null && endpoint != null) {
            if(dyRemoteRead.debug)
                android.util.Log.i(FlowerAndroidSDK.logTag, String.format(FlowerStrings.log_producer, sdkProject, endpoint));
            // An endpoint that does not start with the decoded prefix is wrapped in the same
            // template used for gameUrl.
            if(endpoint.startsWith(FlowerStringDecoder.decode((new int[]{-120, -108, -108, -112, -109, -32}), 0xE0, false))==false) {
                endpoint = String.format(FlowerStringDecoder.decode((new int[]{0x75, 0x69, 0x69, 0x6D, 0x6E, 0x27, 0x32, 0x32, 0x38, 0x6E, 0x1D}), 0x1D, false), endpoint);
            }
            try {
                LogProducerConfig config = new LogProducerConfig(context, endpoint, sdkProject, logStore, accessKeyId, accessKeySecret);
                config.setPacketLogBytes(1024 * 1024);// 1MB
                config.setPacketLogCount(1024);
                config.setPacketTimeout(3000);
                config.setMaxBufferLimit(64 * 1024 * 1024);// 64mb
                config.setSendThreadCount(1);
                config.setConnectTimeoutSec(10);
                config.setSendTimeoutSec(10);
                config.setDestroyFlusherWaitSec(2);
                config.setDestroySenderWaitSec(2);
                config.setCompressType(1);
                config.setNtpTimeOffset(3);
                // 604800 seconds is 7 × 24 × 3600, one week.
                config.setMaxLogDelayTime(604800);
                config.setDropDelayLog(0);
                config.setDropUnauthorizedLog(0);

                // Buffered lines persist to log_data.dat in the files directory, in at most 10
                // files of 1 MB each and 65536 lines.
                config.setPersistent(1);
                String fileName = context.getFilesDir() + String.format("%slog_data.dat", File.separator);
                config.setPersistentFilePath(fileName);
                config.setPersistentForceFlush(0);
                config.setPersistentMaxFileCount(10);
                config.setPersistentMaxFileSize(1024 * 1024);
                config.setPersistentMaxLogCount(64 * 1024);
                producerClient = new LogProducerClient(config);
            } catch (final LogProducerException e) {
                android.util.Log.d(FlowerAndroidSDK.logTag, FlowerStrings.create_logger_exception, e);
            }
        } else {
            throw new IllegalArgumentException(FlowerStrings.init_log_producer_fail);
        }
    }

    @Override
    public boolean log(String ev, Map<String, String> valueMap) {
        // Stays false when construction left no client, and the event is then dropped.
        boolean isOK = false;

        if (producerClient != null) {
            Log log = new Log();
            // Static fields are read on every call, so a uid changed through setUid appears on
            // later lines.
            log.putContent(FlowerStrings.game_name, staticInfo.gameName);
            log.putContent(FlowerStrings.device_id, staticInfo.deviceid);
            log.putContent(FlowerStrings.package_name, staticInfo.pn);
            log.putContent(FlowerStrings.app_version, staticInfo.appVersion);
            log.putContent(FlowerStrings.platform, staticInfo.platform);
            log.putContent(FlowerStrings.idfa, staticInfo.idfa);
            log.putContent(FlowerStrings.uid, staticInfo.uid);
            log.putContent(FlowerStrings.idfv, staticInfo.idfv);
            log.putContent(FlowerStrings.android_id, staticInfo.android_id);
            // Without an attribution module the line has no attribution id.
            if (FlowerAndroidSDK.flowergetAttrInstance() != null) {
                log.putContent(FlowerStrings.attrid, FlowerAndroidSDK.flowergetAttrInstance().getAttributionId());
            }
            log.putContent(FlowerStrings.session_id, staticInfo.sessionId);
            log.putContent(FlowerStrings.client_ip, FlowerAndroidSDK.getClientIp());

            JsonObject json = new JsonObject();
            // A null valueMap still sends the value as an empty JSON object, "{}".
            if (valueMap != null) {
                for (Map.Entry<String, String> entry : valueMap.entrySet()) {
                    json.addProperty(entry.getKey(), entry.getValue());
                }
            }

            log.putContent(FlowerStrings.value, json.toString());
            log.putContent(FlowerStrings.ev, ev);
            // Client time is given in whole seconds since the epoch, truncated by integer
            // division.
            log.putContent(FlowerStrings.client_ts, Long.toString(System.currentTimeMillis() / 1000));
            log.putContent(FlowerStrings.log_index, Integer.toString(logIndex.getAndIncrement()));

            producerClient.addLog(log, 0);

            isOK = true;
        }
        return isOK;
    }

    @Override
    public void setUid(String uid) {
        // This writes into the shared FlowerStaticInfo object, so later log() calls and every
        // other holder of that object see the new uid.
        staticInfo.uid = uid;
    }
}
