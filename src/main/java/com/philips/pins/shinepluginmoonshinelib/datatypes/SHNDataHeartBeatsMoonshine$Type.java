/*
 * Marks whether a heartbeat is the last of its sequence.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

public enum SHNDataHeartBeatsMoonshine$Type {
    NormalBeatInSequence,
    LastBeatInSequence
}
