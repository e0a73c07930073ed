package com.philips.moonshot.common;

/**
 * Hears the choices of the profile picture menu: take a picture, choose one, or a changed
 * (removed) picture.
 */
public interface PictureChangeListener {

    void onTakePicture();

    void onChoosePicture();

    void onPictureChanged();

    PictureChangeListener NO_OP = new PictureChangeListener() {
        @Override
        public void onTakePicture() {
        }

        @Override
        public void onChoosePicture() {
        }

        @Override
        public void onPictureChanged() {
        }
    };
}
