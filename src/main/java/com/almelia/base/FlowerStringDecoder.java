/*
 * XOR-s each int with the key, keeps its low eight bits as a byte and reads the bytes as UTF-8;
 * with isUnicode set, backslash-u escapes of two to four hex digits are then replaced by the chars
 * they name.
 */
package com.almelia.base;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FlowerStringDecoder {
    public static String decode(int[] data, int key) {
        return decode(data, key, false);
    }

    public static String decode(int[] data, int key, boolean isUnicode) {
        // The buffer holds data.length - 1 bytes, so the final element must decode to zero, since
        // it is the only one skipped.
        byte[] bytes = new byte[data.length - 1];
        bytes[0] = 0;

        for(int i=0; i<data.length; ++i) {
            int val = (data[i] ^ key);
            int decodeddata = val & 0xFF;
            if(decodeddata == 0 && i == data.length-1) {
                continue;
            }

            bytes[i] = (byte)decodeddata;
        }

        String result = new String(bytes, StandardCharsets.UTF_8);

        if(isUnicode) {
            Pattern matchAll = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
            Matcher matcher = matchAll.matcher(result);
            while ( matcher.find() ) {
                int code = Integer.valueOf( matcher.group(2), 16 );
                char ch = (char)code;
                result = result.replace(matcher.group(1), ch + "");
            }
        }

        return result;
    }
}
