package com.philips.moonshot.common;

public interface Callback2 {

    void onStop();

    void onPause2();

    void onDestroy();

    /**
     * A shared do-nothing implementation for places where a callback is required.
     */
    Callback2 NO_OP = new Callback2() {

        @Override
        public void onStop() {
        }

        @Override
        public void onPause2() {
        }

        @Override
        public void onDestroy() {
        }
    };
}
