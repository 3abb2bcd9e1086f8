// Replacement of an outside library (the Log Service producer): each added log is written as one
// JSON line (its endpoint, project, store and contents) to the configured persistent file.
package com.aliyun.sls.android.producer;

import com.google.gson.JsonObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class LogProducerClient {
    private final LogProducerConfig config;

    public LogProducerClient(LogProducerConfig config) throws LogProducerException {
        if (config.persistent != 1 || config.persistentFilePath == null) {
            throw new LogProducerException("a persistent file is required");
        }
        this.config = config;
    }

    public synchronized void addLog(Log log, int flush) {
        JsonObject line = new JsonObject();
        line.addProperty("__endpoint__", config.endpoint);
        line.addProperty("__project__", config.project);
        line.addProperty("__logstore__", config.logstore);
        for (Map.Entry<String, String> entry : log.contents.entrySet()) {
            line.addProperty(entry.getKey(), entry.getValue());
        }
        try (OutputStream out = new FileOutputStream(config.persistentFilePath, true)) {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.w("LogProducerClient", "write failed", e);
        }
    }
}
