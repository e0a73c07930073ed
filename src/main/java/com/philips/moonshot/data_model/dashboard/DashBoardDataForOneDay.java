/*
 * Ordered map from dashboard item to its tile, keeping insertion order.
 */
package com.philips.moonshot.data_model.dashboard;

import java.util.LinkedHashMap;

import org.parceler.Parcel;

@Parcel
public class DashBoardDataForOneDay extends LinkedHashMap<DashboardItem,DashboardTileBase>{}
