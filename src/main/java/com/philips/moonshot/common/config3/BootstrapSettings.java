/*
 * Holds the identifiers and certificate text that the ICP client setup reads. Each String field is
 * computed once per instance, as fields initialize, by passing a string through
 * AppUtils.reverseKeyPart and Base64-decoding the result; the getters only return those stored
 * values. appType, versionName, bootstrapId, bootstrapKey and bootstrapProductId throw until a
 * subclass overrides them, so IcpClientConfig.loadSettings needs a subclass that supplies the
 * three bootstrap values.
 */
package com.philips.moonshot.common.config3;

import android.util.Base64;

import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.date.DateRange;

public abstract class BootstrapSettings {

    String appId = decodeBase64(AppUtils.reverseKeyPart(""));
    String vendorId = decodeBase64(AppUtils.reverseKeyPart(""));
    String bootstrapKeyValue = decodeBase64(AppUtils.reverseKeyPart(""));
    String appTypeValue = decodeBase64(AppUtils.reverseKeyPart(""));
    String productVersion = decodeBase64(AppUtils.reverseKeyPart(""));

    public String appType() {
        throw new RuntimeException("App type not defined");
    }

    public String versionName() {
        throw new RuntimeException("Version name not defined");
    }

    public String getAppId() {
        return appId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getProductVersion() {
        return productVersion;
    }

    /**
     * Runs from the field initializers, so it executes before any constructor body; NO_WRAP
     * decoding is used, and the String is built from the decoded bytes with the platform default
     * charset.
     */
    private String decodeBase64(String cd) {
        return new String(Base64.decode(cd.getBytes(), Base64.NO_WRAP));
    }

    /**
     * Builds two blocks, each an opening line, a body passed through DateRange.reverseLines and an
     * END CERTIFICATE line, joined by newlines with none after the last; the bytes use the
     * platform default charset.
     */
    public byte[] getCertificateBytes() {
        StringBuilder cert = new StringBuilder();

        cert.append("").append("\n");
        cert.append(DateRange.reverseLines("")).append("\n");
        cert.append("-----END CERTIFICATE-----").append("\n");

        cert.append("").append("\n");
        cert.append(DateRange.reverseLines("")).append("\n");
        cert.append("-----END CERTIFICATE-----");

        return cert.toString().getBytes();
    }

    public String bootstrapId() {
        throw new RuntimeException("Bootstrap ID not defined");
    }

    public String bootstrapKey() {
        throw new RuntimeException("Bootstrap Key not defined");
    }

    public String bootstrapProductId() {
        throw new RuntimeException("Bootstrap product id not defined");
    }
}
