package com.almelia.flowerandroidsdk;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XorStringDecoderDup {
    /**
     * XORs each value with the key and keeps the low byte. The final value must decode to 0;
     * otherwise the write goes past the array and throws.
     */
    public static String decode(int[] data, int key, boolean isUnicode) {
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
