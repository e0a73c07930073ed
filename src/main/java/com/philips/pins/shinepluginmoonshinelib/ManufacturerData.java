/*
 * Parses the start of a manufacturer-specific advertising record: an unsigned little-endian 16-bit
 * company id, then one byte mapped through BondState.fromValue.
 */
package com.philips.pins.shinepluginmoonshinelib;

import com.philips.pins.shinelib.utility.UnsignedConverter;
import com.philips.pins.shinepluginmoonshinelib.data.BondState;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ManufacturerData {

    private final int companyId;
    private final BondState pairingMode;

    public ManufacturerData(byte[] manufacturerScanRecord) {
        ByteBuffer manufacturerWrapper = ByteBuffer.wrap(manufacturerScanRecord);
        manufacturerWrapper.order(ByteOrder.LITTLE_ENDIAN);

        // Little-endian order means the bytes DD 01 give 0x01DD, and toUnsigned keeps values above
        // 0x7FFF positive. With fewer than three bytes, the ByteBuffer reads throw.
        companyId = UnsignedConverter.toUnsigned(manufacturerWrapper.getShort());

        byte pairingModeByte = manufacturerWrapper.get();
        pairingMode = BondState.fromValue(UnsignedConverter.toUnsigned(pairingModeByte));
    }

    public int getCompanyId() {
        return companyId;
    }

    public BondState getPairingMode() {
        return pairingMode;
    }
}
