/*
 * Lists the phases a bitmap download moves through, from idle to finalizing.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities.notifications;

enum SHNBitmapDownloader$State {
    IDLE,
    STARTING,
    DOWNLOADING,
    FINALIZING
}
