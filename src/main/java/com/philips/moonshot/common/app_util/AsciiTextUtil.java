/*
 * Reduces text to ASCII by decomposing it to NFD, deleting combining diacritical marks and
 * re-encoding as US-ASCII, so é becomes e while characters with no plain base letter, such as ß,
 * become ? through the encoder's replacement.
 */
package com.philips.moonshot.common.app_util;

import java.io.UnsupportedEncodingException;
import java.text.Normalizer;
import java.util.regex.Pattern;

public class AsciiTextUtil {

    public static String toAsciiString(String source) {
        String sourceTemp = Normalizer.normalize(source, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        String result = pattern.matcher(sourceTemp).replaceAll("");
        try {
            byte[] bytes = result.getBytes("US-ASCII");
            result = new String(bytes, "US-ASCII");
        } catch (UnsupportedEncodingException ex) {
            timber.log.Timber.e(ex, "UnsupportedEncodingException");
        }
        timber.log.Timber.d("Source:" + source + " Final-result:" + result);
        return result;
    }
}
