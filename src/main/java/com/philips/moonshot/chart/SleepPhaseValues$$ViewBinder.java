/*
 * ButterFork binder that finds five required child views by id and assigns them to a
 * SleepPhaseValues' fields; unbind clears them again. Each lookup passes a field description along
 * with the id. The generic bound lets the binder serve subclasses of SleepPhaseValues too.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.R;

import butterfork.ButterFork;

public class SleepPhaseValues$$ViewBinder<T extends SleepPhaseValues> implements ButterFork.ViewBinder<T> {

    @Override
    public void bind(ButterFork.Finder finder, T t, Object source) {
        t.color = finder.castView(finder.findRequiredView(source, R.id.sleep_phase_color, "field 'color'"), R.id.sleep_phase_color, "field 'color'");
        t.name = finder.castView(finder.findRequiredView(source, R.id.sleep_phase_name, "field 'name'"), R.id.sleep_phase_name, "field 'name'");
        t.percentage = finder.castView(finder.findRequiredView(source, R.id.sleep_phase_percentage, "field 'percentage'"), R.id.sleep_phase_percentage, "field 'percentage'");
        t.hoursNumber = finder.castView(finder.findRequiredView(source, R.id.sleep_phase_hours_number, "field 'hoursNumber'"), R.id.sleep_phase_hours_number, "field 'hoursNumber'");
        t.hoursLabel = finder.castView(finder.findRequiredView(source, R.id.sleep_phase_hours_label, "field 'hoursLabel'"), R.id.sleep_phase_hours_label, "field 'hoursLabel'");
    }

    @Override
    public void unbind(T t) {
        // Nulling every field releases the view references held after binding.
        t.color = null;
        t.name = null;
        t.percentage = null;
        t.hoursNumber = null;
        t.hoursLabel = null;
    }


}
