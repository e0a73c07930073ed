package com.philips.moonshot.pair_devices.model.settings;

import java.io.Serializable;

/**
 * What pairing learns about a device: its identity as read from the device information service.
 * The Bluetooth address is the token a locally paired device is found by later; the serial number
 * is the code a voucher is redeemed with. Serializable, as it travels in the REDEEM_VOUCHER
 * broadcast.
 */
public class PairedDevice implements Serializable
{
	String serialNumber;
	String modelNumber;
	String firmwareVersion;
	String deviceCloudComponentName;
	String bluetoothAddress;
	String hardwareVersion;
	String softwareVersion;
	String systemId;
	String machineId;

	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	public String getSerialNumber()
	{
		return serialNumber;
	}

	public void setModelNumber(String modelNumber)
	{
		this.modelNumber = modelNumber;
	}

	public String getModelName()
	{
		return modelNumber;
	}

	/**
	 * The name the device is associated under on ICP, which DeviceKind.fromCloudComponentName reads back.
	 */
	public String getDeviceName()
	{
		return deviceCloudComponentName;
	}

	public void setFirmwareVersion(String firmwareVersion)
	{
		this.firmwareVersion = firmwareVersion;
	}

	public String getFirmwareVersion()
	{
		return firmwareVersion;
	}

	public void setDeviceCloudComponentName(String deviceCloudComponentName)
	{
		this.deviceCloudComponentName = deviceCloudComponentName;
	}

	public void setBluetoothAddress(String bluetoothAddress)
	{
		this.bluetoothAddress = bluetoothAddress;
	}

	public String getDeviceToken()
	{
		return bluetoothAddress;
	}

	public String getVoucherCode()
	{
		return serialNumber;
	}

	public void setHardwareVersion(String hardwareVersion)
	{
		this.hardwareVersion = hardwareVersion;
	}

	public void setSoftwareVersion(String softwareVersion)
	{
		this.softwareVersion = softwareVersion;
	}

	public void setSystemId(String systemId)
	{
		this.systemId = systemId;
	}

	public void setMachineId(String machineId)
	{
		this.machineId = machineId;
	}
}
