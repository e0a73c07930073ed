/*
 * Converts an SHNUserConfiguration into a CalroVia UserInfo and pairs it with an SHNResult in a
 * ConversionResult. Missing data is reported as incomplete and out-of-range data as invalid; in
 * both cases the UserInfo is null. Only SHNOk carries a filled UserInfo.
 */
package com.philips.pins.calrovia;

import com.calrovia.ble.bean.SexType;
import com.calrovia.ble.bean.UserInfo;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration;

/**
 * Utility class for converting the user configuration to a calrovia user configuration.
 */
public class CalroViaUserConverter {
    public static ConversionResult toUserInfo(SHNUserConfiguration userConfiguration) {
        ConversionResult result;
        UserInfo userInfo = null;
        final Integer age = userConfiguration.getAge();
        final Integer height = userConfiguration.getHeightInCm();
        final SHNUserConfiguration.Sex sex = userConfiguration.getSex();
        // Completeness is checked before range, so a null height with an invalid age reports
        // Incomplete. Unspecified sex counts as missing.
        if( age == null || height == null || sex == null || sex == SHNUserConfiguration.Sex.Unspecified ) {
            result = new ConversionResult(SHNResult.SHNErrorUserConfigurationIncomplete, userInfo);
        } else if ( isAgeInvalid(age) || isHeightInvalid(height) ) {
            result = new ConversionResult(SHNResult.SHNErrorUserConfigurationInvalid, userInfo);
        } else {
            userInfo = new UserInfo();
            userInfo.setAge(age);
            // CalroVia takes height in metres: 175 cm becomes 1.75.
            userInfo.setHeight(height/100.0f);

            // Unspecified is already excluded, so every non-Male value that reaches this switch is
            // sent as FEMALE.
            switch (sex) {
                case Male:
                    userInfo.setSex(SexType.MALE);
                    break;
                default:
                    userInfo.setSex(SexType.FEMALE);
            }

            result = new ConversionResult(SHNResult.SHNOk, userInfo);
        }
        return result;
    }

    /**
     * Holds the outcome and the UserInfo together; getUserInfo returns null unless getResult is
     * SHNOk.
     */
    public static class ConversionResult {
        private UserInfo userInfo;
        private SHNResult result;

        public ConversionResult(SHNResult result, UserInfo userInfo) {
            this.result = result;
            this.userInfo = userInfo;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public SHNResult getResult() {
            return result;
        }
    }

    /* INTERNALS
    **************************************************************************************************/

    private static boolean isAgeInvalid(int age) {
        return age < minAge || age > maxAge;
    }

    private static boolean isHeightInvalid(int height) {
        return height < minHeight || height > maxHeight;
    }

    /**
     * Limits used by isAgeInvalid and isHeightInvalid; values equal to a limit are accepted.
     */
    private static int minAge = 18;
    private static int maxAge = 100;
    private static int minHeight = 100;
    private static int maxHeight = 204;
}
