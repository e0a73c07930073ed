// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble.bean;

/**
 * A device as the SDK knows it. The device type is a code: "01" scale, "02" fat scale, "08" blood
 * pressure.
 */
public class LsDeviceInfo {
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String deviceSn;
    private String password;
    private String broadcastId;
    private String modelNumber;
    private String softwareVersion;
    private String hardwareVersion;
    private String firmwareVersion;
    private String manufactureName;
    private String systemId;
    private String protocolType;
    private String macAddress;
    private int userNumber;
    private int pairStatus;
    private int maxUserNumber;
    private int pairSignature;
    private int supportDownloadInfoFeature;

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public String getDeviceSn() { return deviceSn; }
    public void setDeviceSn(String deviceSn) { this.deviceSn = deviceSn; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getBroadcastId() { return broadcastId; }
    public void setBroadcastId(String broadcastId) { this.broadcastId = broadcastId; }
    public String getModelNumber() { return modelNumber; }
    public void setModelNumber(String modelNumber) { this.modelNumber = modelNumber; }
    public String getSoftwareVersion() { return softwareVersion; }
    public void setSoftwareVersion(String softwareVersion) { this.softwareVersion = softwareVersion; }
    public String getHardwareVersion() { return hardwareVersion; }
    public void setHardwareVersion(String hardwareVersion) { this.hardwareVersion = hardwareVersion; }
    public String getFirmwareVersion() { return firmwareVersion; }
    public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }
    public String getManufactureName() { return manufactureName; }
    public void setManufactureName(String manufactureName) { this.manufactureName = manufactureName; }
    public String getSystemId() { return systemId; }
    public void setSystemId(String systemId) { this.systemId = systemId; }
    public String getProtocolType() { return protocolType; }
    public void setProtocolType(String protocolType) { this.protocolType = protocolType; }
    public String getMacAddress() { return macAddress; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }
    public int getUserNumber() { return userNumber; }
    public void setUserNumber(int userNumber) { this.userNumber = userNumber; }
    public int getPairStatus() { return pairStatus; }
    public void setPairStatus(int pairStatus) { this.pairStatus = pairStatus; }
    public int getMaxUserNumber() { return maxUserNumber; }
    public void setMaxUserNumber(int maxUserNumber) { this.maxUserNumber = maxUserNumber; }
    public int getPairSignature() { return pairSignature; }
    public void setPairSignature(int pairSignature) { this.pairSignature = pairSignature; }
    public int getSupportDownloadInfoFeature() { return supportDownloadInfoFeature; }
    public void setSupportDownloadInfoFeature(int supportDownloadInfoFeature) { this.supportDownloadInfoFeature = supportDownloadInfoFeature; }

    @Override
    public String toString() {
        return "LsDeviceInfo{" + deviceName + " " + macAddress + " type " + deviceType + "}";
    }
}
