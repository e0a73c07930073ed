/*
 * Raw-typed RxJava map function that casts its input to PairedDevice, reads the voucher code and
 * returns redeemPairedVoucher's Boolean. Any other input type fails the cast with
 * ClassCastException.
 */
package com.philips.moonshot.partner.model;

import com.philips.moonshot.pair_devices.model.settings.PairedDevice;

final class VoucherRedeemFunction implements rx.functions.Func1 {

    private final VoucherRedeemer redeemer;

    private VoucherRedeemFunction(VoucherRedeemer arg) {

        this.redeemer = arg;
    }

    public static rx.functions.Func1 create(VoucherRedeemer arg) {

        return new VoucherRedeemFunction(arg);
    }

    @Override
    public Object call(Object arg) {

        return redeemer.redeemPairedVoucher(((PairedDevice) arg).getVoucherCode());
    }
}
