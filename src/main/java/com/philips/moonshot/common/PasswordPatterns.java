/*
 * Regexes for password checks. PASSWORD needs 8 to 32 non-space characters, including a digit, a
 * lowercase letter, an uppercase letter and a listed symbol; the others each test one rule.
 */
package com.philips.moonshot.common;

import java.util.regex.Pattern;

public interface PasswordPatterns {
    interface Patterns {
        Pattern MIXED_CASE = Pattern.compile(".*(?=.*[a-z])(?=.*[A-Z]).*");
        Pattern HAS_DIGIT = Pattern.compile(".*\\d+.*");
        Pattern HAS_SPECIAL = Pattern.compile(".*[`#\\\\<>~&^()@$\"=,\\-!+_:;.%?*'|{}\\[\\]\\/]+.*");
        Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[a-z]" +
                ")(?=.*[A-Z])(?=.*[`#\\\\<>~&^()@$\"=,\\-!+_:;.%?*'|{}\\[\\]\\/])(?=\\S+$).{8,32}$");
        Pattern ALLOWED_CHARS = Pattern.compile("^[a-zA-Z0-9`#\\\\<>~&^()@$\"=,\\-!+_:;.%?*'|{}\\[\\]\\/]*");
    }
}
