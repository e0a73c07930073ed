/*
 * Holds an update's url, CRC, size and key bytes. It can be built from a ComponentInfo or from a
 * tilde-separated string, and serialize produces that string again.
 */
package com.philips.moonshot.update;

import android.util.Base64;

import com.philips.icpinterface.data.ComponentInfo;

import java.util.Arrays;

public class UpdateData {

    public long getCrc() {
        return crc;
    }

    public byte[] getSecurityKey() {
        return securityKey;
    }

    public String getUrl() {
        return url;
    }

    public int getDataSize() {
        return dataSize;
    }

    private final long crc;

    private final byte[] securityKey;

    private final String url;

    private final int dataSize;

    /**
     * Parses "url~crc~size~key", for example "u~42~1024~AQI=", giving url "u", crc 42, size 1024
     * and the Base64-decoded key. The url must not contain '~', and fewer than four parts throws
     * ArrayIndexOutOfBoundsException.
     */
    public UpdateData(String serialized){
        final String[] d = serialized.split("~");
        url = d[0];
        // Long.parseLong and Integer.parseInt throw NumberFormatException on text that is not a
        // number.
        crc = Long.parseLong(d[1]);
        dataSize = Integer.parseInt(d[2]);
        securityKey = Base64.decode(d[3], Base64.DEFAULT);
    }

    public UpdateData(ComponentInfo componentInfo) {
        this.url = componentInfo.url;
        this.crc = componentInfo.crc;
        this.dataSize = componentInfo.size;
        // The key array is shared with componentInfo and getSecurityKey returns the same array, so
        // changes to it are seen in every place that holds it.
        this.securityKey = componentInfo.secuirtyKey;
    }

    public String serialize(){
        // The field order matches what the string constructor expects. Base64.DEFAULT may add line
        // breaks, which decoding accepts.
        return this.url + "~" + this.crc + "~" + this.dataSize + "~" + Base64.encodeToString(this.securityKey, Base64.DEFAULT);
    }

    @Override
    public String toString() {
        return "UpdateData{" +
                "crc=" + crc +
                ", secuirtyKey=" + Arrays.toString(securityKey) +
                ", url='" + url + '\'' +
                ", dataSize=" + dataSize +
                '}';
    }
}
