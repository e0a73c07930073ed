/*
 * Maps numeric advertisement state codes to named constants, with getByValue doing a linear
 * lookup.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

public enum AdvertisementState {
	NOT_BONDED(0),
	PAIRABLE(1),
	BONDED(2),
	FACTORY(3),
	UNKNOWN(255);

	public final int value;

	private AdvertisementState(int value) {
		this.value = value;
	}

	/**
	 * A code without a matching constant, such as 7, yields UNKNOWN rather than null.
	 */
	public static AdvertisementState getByValue(int value) {
		for (AdvertisementState advertisementState : values()) {
			if (advertisementState.value == value) {
				return advertisementState;
			}
		}
		return UNKNOWN;
	}
}
