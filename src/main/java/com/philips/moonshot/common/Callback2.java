package com.philips.moonshot.common;

/**
 * The picture listener under older method names: onDestroy takes a picture, onStop chooses one,
 * onPause2 follows a changed picture.
 */
public interface Callback2 extends PictureChangeListener {

    @Override
    default void onTakePicture() {
        onDestroy();
    }

    @Override
    default void onChoosePicture() {
        onStop();
    }

    @Override
    default void onPictureChanged() {
        onPause2();
    }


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
