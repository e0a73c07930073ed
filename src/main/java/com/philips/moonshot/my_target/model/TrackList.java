/*
 * A linked list of TrackType values, given a type of its own.
 */
package com.philips.moonshot.my_target.model;

import java.util.LinkedList;

public class TrackList extends LinkedList<TrackType> {
}
