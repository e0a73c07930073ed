/*
 * ButterFork binder that finds four required child views by id and assigns them to an HRZoneTime's
 * fields. unbind releases them afterwards. Each lookup passes a field description alongside the
 * id.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.R;

import butterfork.ButterFork;

public class HRZoneTime$$ViewBinder<T extends HRZoneTime> implements ButterFork.ViewBinder<T> {

    @Override
    public void bind(ButterFork.Finder finder, T t, Object source) {
        t.color = finder.castView(finder.findRequiredView(source, R.id.hr_zone_color, "field 'color'"), R.id.hr_zone_color, "field 'color'");
        t.name = finder.castView(finder.findRequiredView(source, R.id.hr_zone_name, "field 'name'"), R.id.hr_zone_name, "field 'name'");
        t.minutesNumber = finder.castView(finder.findRequiredView(source, R.id.hr_zone_minutes_number, "field 'minutesNumber'"), R.id.hr_zone_minutes_number, "field 'minutesNumber'");
        t.minutesText = finder.castView(finder.findRequiredView(source, R.id.hr_zone_minutes_text, "field 'minutesText'"), R.id.hr_zone_minutes_text, "field 'minutesText'");
    }

    @Override
    public void unbind(T t) {
        // Clearing the fields drops the holder's references to the views once unbound.
        t.color = null;
        t.name = null;
        t.minutesNumber = null;
        t.minutesText = null;
    }


}
