/*
 * Gson request body that holds only the voucher code; redeemVoucher builds one on each call.
 */
package com.philips.moonshot.partner.model;

import com.google.gson.annotations.SerializedName;

public class VoucherRequest {

    @SerializedName("voucherCode")
    private String voucherCode;

    public VoucherRequest(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
