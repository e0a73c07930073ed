package com.philips.moonshot.common.network;

import android.content.Context;

/**
 * Receiver for network data transmission events; does nothing by default
 */
public class NetworkEventSink {
    public void onNetworkEvent(Context context, String url, int data_size_bytes) {
    }
}
