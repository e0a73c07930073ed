/*
 * Lists readings as checkable rows and tracks which ones the user selected. setObservations
 * installs the readings and a fresh checkedStates array of the same length. getView formats each
 * reading's temperature and time and ties the row checkbox to that array through
 * EditReadingCheckedListener, and toggleSelectAll and getSelectedNames read and write the same
 * array. setObservations has to run before rows are drawn, because getView indexes observations
 * and checkedStates by position.
 */
package com.philips.moonshot.my_data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.observation.model.Reading;
import com.philips.moonshot.common.units.Temperature;
import com.philips.moonshot.common.units2.UnitSystem;

import timber.log.Timber;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class EditReadingAdapter extends BaseAdapter {

    DeviceInfo deviceInfo;

    Context context;

    List<Reading> observations;

    UnitSystem unit;

    Temperature temperature;

    /**
     * Starts empty, so toggleSelectAll and getSelectedNames do nothing before setObservations.
     */
    boolean[] checkedStates = new boolean[0];

    /**
     * State of the last select-all toggle, not a summary of checkedStates; changing single
     * checkboxes leaves it untouched.
     */
    boolean allChecked = false;

    public EditReadingAdapter(Context context) {
        // Injection has to happen before the next lines, because deviceInfo stays null until it
        // runs.
        MoonshotApp.daggerComponent.inject(this);

        this.context = context;
        unit = deviceInfo.getLocaleInfo();
    }

    public void setObservations(List<Reading> observations) {
        this.observations = observations;
        // A new array replaces the old selections, so every row starts unchecked; a null list
        // throws NullPointerException from size().
        checkedStates = new boolean[observations.size()];
        allChecked = false;
    }

    static class ViewHolder {
        @InjectView(R.id.edit_reading_temp)
        TextView tempTextView;

        @InjectView(R.id.edit_reading_time)
        TextView timeTextView;

        @InjectView(R.id.edit_reading_checkbox)
        CheckBox editReadingCheckbox;

        ViewHolder(View rowView) {
            ButterKnife.inject(this, rowView);
        }
    }

    @Override
    public int getCount() {
        if (this.observations != null) {
            return this.observations.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(R.layout.edit_reading_row, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // The reading value is wrapped as a metric temperature and then formatted in the user's
        // unit system, so stored values are taken as metric whatever the display unit is.
        Double cTemperature = Double.valueOf(observations.get(position).getValue());
        temperature = toTemperature(cTemperature);
        String tempFormatted = temperature.formatIn(unit);
        // A unit-specific string resource picked by getNullValueResId is appended after the
        // formatted temperature.
        viewHolder.tempTextView.setText(tempFormatted + context.getString(getNullValueResId()));

        String date = observations.get(position).getDate();
        Date observationTimeLocal = null;
        // Timestamps are read as UTC with minute precision; parse(String) stops after the minutes,
        // so any trailing seconds or offset text is ignored.
        DateFormat iso8601FormatUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        iso8601FormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));

        // A parse failure is only logged, and observationTimeLocal stays null when it reaches
        // format.
        try {
            observationTimeLocal = iso8601FormatUtc.parse(date);
        } catch (ParseException e) {
            Timber.e("Exception %s", e.getMessage());
        }
        String formatted = DateFormatter.WEEKDAY_DAY_MONTH_TIME.format(observationTimeLocal);
        viewHolder.timeTextView.setText(formatted);
        // The listener is replaced before setChecked so the write-back from setChecked lands in
        // this row's slot; on a recycled row the old listener would otherwise copy this state into
        // the previous position.
        viewHolder.editReadingCheckbox.setOnCheckedChangeListener(EditReadingCheckedListener.create(this, position));
        viewHolder.editReadingCheckbox.setChecked(checkedStates[position]);
        return convertView;
    }

    private Temperature toTemperature(Double temperature) {
        return temperature != null ? new Temperature(temperature, UnitSystem.METRIC) : null;
    }

    private int getNullValueResId() {
        return unit == UnitSystem.METRIC ?
                R.string.dashboard_day_section_item_minor_text_null_centigrade :
                R.string.dashboard_day_section_item_minor_text_null_fahrenheit;
    }

    /**
     * Overrides individual choices: with three readings, the first call checks all three and the
     * second unchecks all three, even if some were changed by hand in between.
     */
    public void toggleSelectAll() {
        allChecked = !allChecked;
        for (int i = 0; i < checkedStates.length; i++) {
            checkedStates[i] = allChecked;
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectedNames() {
        List<String> selectedObservationNames = new ArrayList<>();
        for (int i = 0; i < checkedStates.length; i++) {
            if (checkedStates[i]) {
                selectedObservationNames.add(observations.get(i).getName());
            }
        }
        return selectedObservationNames;
    }
}
