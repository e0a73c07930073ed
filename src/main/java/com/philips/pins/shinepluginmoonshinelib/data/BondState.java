/*
 * Maps numeric bond-state codes to named constants, with UNKNOWN as the fallback.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

public enum BondState {
    NOT_BONDED(0),
    PAIRABLE(1),
    BONDED(2),
    FACTORY(3),
    UNKNOWN(255);

    public final int value;

    private BondState(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order for a matching code. For example, 2 returns BONDED,
     * while an unmatched code such as 7 returns UNKNOWN, the same constant that code 255 gives.
     */
    public static BondState fromValue(int value) {
        BondState[] values = values();
        int length = values.length;
        int i = 0;

        while(i < length) {
            BondState bondState = values[i];
            if (bondState.value == value) {
                return bondState;
            }

            ++i;
        }

        return UNKNOWN;
    }
}
