package com.velmero.core;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringDecoder {

    public static String decodeString(int[] origin, int mask, boolean decodeUnicode) {
        // One byte shorter than origin, leaving room for everything but the final zero.
        byte[] clear = new byte[origin.length - 1];
        clear[0] = (byte) 0;

        for (int i = 0; i < origin.length; i++) {
            int c = (origin[i] ^ mask) & 0xFF;
            if (c == 0 && i == origin.length - 1) {
                break;
            }
            clear[i] = (byte) c;
        }

        final String result = new String(clear, StandardCharsets.UTF_8);
        if (decodeUnicode) {
            Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
            Matcher matcher = pattern.matcher(result);
            String temp = result;
            while (matcher.find()) {
                temp = temp.replace(matcher.group(1), (char) Integer.parseInt(matcher.group(2), 16) + "");
            }
            return temp;
        }

        return result;
    }
}
