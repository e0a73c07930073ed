package com.philips.icpinterface.data;

public class PairingInfo {
}
