/*
 * Checked exception that carries only a message.
 */
package com.almelia.flowerandroidsdk;

public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
