/*
 * Turns the three debug geography names into 1, 2 and 3; a null name throws NullPointerException
 * and any other name throws IllegalArgumentException.
 */
package com.almelia.flowerandroidsdk;

import java.util.Objects;

public final class DebugGeography {
    public static int parseGeography(String value) {
        Objects.requireNonNull(value, "Name is null");
        if (value.equals("UMP_DEBUG_GEOGRAPHY_DISABLED")) {
            return 1;
        } else if (value.equals("UMP_DEBUG_GEOGRAPHY_EEA")) {
            return 2;
        } else if (value.equals("UMP_DEBUG_GEOGRAPHY_NOT_EEA")) {
            return 3;
        } else {
            throw new IllegalArgumentException("No enum constant com.almelia.flowerandroidsdk.IXDemo.BYYRegister.".concat(value));
        }
    }
}
