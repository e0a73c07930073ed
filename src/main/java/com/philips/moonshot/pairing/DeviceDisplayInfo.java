package com.philips.moonshot.pairing;

/**
 * How a device kind is shown in lists and titles: its name (string resource) and picture
 * (drawable resource).
 */
public class DeviceDisplayInfo {

    private final int nameId;
    private final int imageId;

    public DeviceDisplayInfo(int nameId, int imageId) {
        this.nameId = nameId;
        this.imageId = imageId;
    }

    public int getNameId() {
        return nameId;
    }

    public int getImageId() {
        return imageId;
    }
}
