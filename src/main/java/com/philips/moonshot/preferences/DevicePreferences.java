/*
 * Stores per-device settings on top of Android SharedPreferences. Every typed getter and setter
 * goes through readValue or writeValue, which resolve a Preference descriptor to a full key and
 * hand the conversion to that descriptor. Subclasses share the same SharedPreferences and key
 * prefix, add their own keys, and extend clearAll to reset them. Nothing is cached, so every read
 * goes to SharedPreferences and every write is committed at once.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.moonshot.preferences.PreferenceKeys.DevicePreferenceKeys;

public abstract class DevicePreferences {

    /**
     * Backing store for all reads and writes. Entries for different devices in the same file are
     * told apart only by keyPrefix.
     */
    SharedPreferences preferences;

    /**
     * Prepended to every partial key. Two instances with the same prefix on the same
     * SharedPreferences read and write the same entries.
     */
    String keyPrefix;

    public DevicePreferences(SharedPreferences preferences, String keyPrefix) {
        this.preferences = preferences;
        this.keyPrefix = keyPrefix;
    }

    /**
     * Opens a fresh editor for each call, so each setter is its own transaction. A run of setters,
     * as in clearAll, is not applied atomically.
     */
    public <T> void writeValue(final Preference<T> preference, final T value) {
        SharedPreferences.Editor editor = preferences.edit();
        preference.write(editor, keyFor(preference), value);
        // commit writes synchronously, so calling a setter on the main thread blocks it for the
        // disk write.
        editor.commit();
    }

    /**
     * The Preference receives the SharedPreferences and the full key, so it decides the stored
     * type and the result when the key is absent.
     */
    public <T> T readValue(final Preference<T> preference) {
        return preference.read(preferences, keyFor(preference));
    }

    // Stored keys are namespaced per device by the key prefix.
    private <T> String keyFor(final Preference<T> preference) {
        return keyPrefix + preference.getPartialKey();
    }

    public String getKeyPrefix() {
        return keyPrefix;
    }

    public String getSerialNumber() {
        return readValue(DevicePreferenceKeys.SERIAL_NUMBER);
    }

    public void setSerialNumber(final String serialNumber) {
        writeValue(DevicePreferenceKeys.SERIAL_NUMBER, serialNumber);
    }

    public String getFirmwareVersion() {
        return readValue(DevicePreferenceKeys.FIRMWARE_VERSION);
    }

    public void setFirmwareVersion(final String firmwareVersion) {
        writeValue(DevicePreferenceKeys.FIRMWARE_VERSION, firmwareVersion);
    }

    public long getLastSyncTimestamp() {
        // A missing value arrives as null and is reported as -1, the same sentinel that clearAll
        // writes back.
        Long timestamp = readValue(DevicePreferenceKeys.LAST_SYNC_TIMESTAMP);
        return timestamp == null ? -1 : timestamp;
    }

    public void setLastSyncTimestamp(final long timestamp) {
        writeValue(DevicePreferenceKeys.LAST_SYNC_TIMESTAMP, timestamp);
    }

    public String getRemoteBluetoothAddress() {
        return readValue(DevicePreferenceKeys.REMOTE_BLUETOOTH_ADDRESS);
    }

    public void setRemoteBluetoothAddress(final String remoteBluetoothAddress) {
        writeValue(DevicePreferenceKeys.REMOTE_BLUETOOTH_ADDRESS, remoteBluetoothAddress);
    }

    public String getDeviceToken() {
        return readValue(DevicePreferenceKeys.DEVICE_TOKEN);
    }

    public void setDeviceToken(final String deviceToken) {
        writeValue(DevicePreferenceKeys.DEVICE_TOKEN, deviceToken);
    }

    /**
     * Declared final, so subclasses cannot change how the relation type is read.
     */
    public final String getIcpRelationType() {
        return readValue(DevicePreferenceKeys.ICP_RELATION_TYPE);
    }

    public void setIcpRelationType(final String icpRelationType) {
        writeValue(DevicePreferenceKeys.ICP_RELATION_TYPE, icpRelationType);
    }

    public String getDeviceTypeName() {
        return readValue(DevicePreferenceKeys.DEVICE_TYPE_NAME);
    }

    public void setDeviceTypeName(String deviceTypeName) {
        writeValue(DevicePreferenceKeys.DEVICE_TYPE_NAME, deviceTypeName);
    }

    public String getPostponedFirmwareUpdateData() {
        return readValue(DevicePreferenceKeys.POSTPONED_FIRMWARE_UPDATE_DATA);
    }

    public void setPostponedFirmwareUpdateData(String postponedFirmwareUpdateData) {
        writeValue(DevicePreferenceKeys.POSTPONED_FIRMWARE_UPDATE_DATA, postponedFirmwareUpdateData);
    }

    public Integer getFirmwareComponentId() {
        return readValue(DevicePreferenceKeys.FIRMWARE_COMPONENT_ID);
    }

    public void setFirmwareComponentId(Integer firmwareComponentId) {
        writeValue(DevicePreferenceKeys.FIRMWARE_COMPONENT_ID, firmwareComponentId);
    }

    /**
     * Returns a boxed Boolean. Callers that unbox it depend on the Preference supplying a non-null
     * value.
     */
    public Boolean isRemotelyPaired() {
        return readValue(DevicePreferenceKeys.REMOTELY_PAIRED);
    }

    public void setRemotelyPaired(Boolean remotelyPaired) {
        writeValue(DevicePreferenceKeys.REMOTELY_PAIRED, remotelyPaired);
    }

    public Boolean isServiceSubscribed() {
        return readValue(DevicePreferenceKeys.SERVICE_SUBSCRIBED);
    }

    public void setServiceSubscribed(Boolean serviceSubscribed) {
        writeValue(DevicePreferenceKeys.SERVICE_SUBSCRIBED, serviceSubscribed);
    }

    public Boolean isIcpSubscribed() {
        return readValue(DevicePreferenceKeys.ICP_SUBSCRIBED);
    }

    public void setIcpSubscribed(Boolean icpSubscribed) {
        writeValue(DevicePreferenceKeys.ICP_SUBSCRIBED, icpSubscribed);
    }

    public String getModelName() {
        return readValue(DevicePreferenceKeys.MODEL_NAME);
    }

    public void setModelName(String modelName) {
        writeValue(DevicePreferenceKeys.MODEL_NAME, modelName);
    }

    public Boolean isMandatoryFirmwareUpdate() {
        return readValue(DevicePreferenceKeys.MANDATORY_FIRMWARE_UPDATE);
    }

    public void setMandatoryFirmwareUpdate(Boolean isMandatoryFirmwareUpdate) {
        writeValue(DevicePreferenceKeys.MANDATORY_FIRMWARE_UPDATE, isMandatoryFirmwareUpdate);
    }

    /**
     * Resets the three firmware-related values by writing null through each setter. Each write
     * commits separately.
     */
    public void clearFirmwareInfo() {
        setFirmwareComponentId(null);
        setIcpSubscribed(null);
        setFirmwareVersion(null);
    }

    /**
     * Resets the base values by writing null, except the sync timestamp, which gets -1 because its
     * setter takes a primitive long. The remote Bluetooth address is not written here. Subclass
     * overrides call this first.
     */
    public void clearAll() {
        // Runs first, so firmware component id, ICP subscription and firmware version are cleared
        // as part of this call.
        clearFirmwareInfo();
        setDeviceToken(null);
        setDeviceTypeName(null);
        setPostponedFirmwareUpdateData(null);
        setSerialNumber(null);
        setLastSyncTimestamp(-1);
        setRemotelyPaired(null);
        setServiceSubscribed(null);
        setModelName(null);
        setIcpRelationType(null);
        setMandatoryFirmwareUpdate(null);
    }

}
