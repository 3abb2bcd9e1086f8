// Replacement of an outside library (the Log Service producer): a config or client that can't be made.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
