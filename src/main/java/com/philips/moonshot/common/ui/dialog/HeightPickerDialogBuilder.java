/*
 * Builds an alert dialog with feet and inch number pickers, preset from a Height, that returns a
 * new imperial Height on OK. The constructor inflates the layout, sets the picker ranges and loads
 * the initial value. It then wires HeightConfirmClickListener to OK and HeightValueChangeListener
 * to the feet picker, and both reach back into the package-private picker fields. The inch range
 * depends on feet, so updateInchRange recomputes it whenever feet change.
 */
package com.philips.moonshot.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.philips.moonshot.R;
import com.philips.moonshot.common.units.Height;
import com.philips.moonshot.common.units2.UnitSystem;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HeightPickerDialogBuilder extends AlertDialog.Builder {
    /**
     * Half-up rounding is used both when inches become a fraction of a foot and when a fraction of
     * a foot becomes whole inches.
     */
    public static final RoundingMode ROUNDING_MODE = RoundingMode.HALF_UP;

    NumberPicker feetPicker;
    NumberPicker inchPicker;
    @SuppressWarnings("FieldCanBeLocal")
    private int defaultHeight = 175;

    public HeightPickerDialogBuilder(final Context context, final Height height, HeightSelectedCallback onHeightSelected) {
        super(context);
        setTitle(R.string.lblSelHeight);
        View view = inflateView(context);
        // Feet run from 1 to 8; inches start at 0 to 11 and updateInchRange may narrow them.
        configurePicker(feetPicker, 8, 1);
        configurePicker(inchPicker, 11, 0);
        // The feet listener is not attached yet, so setHeight calls updateInchRange itself.
        setHeight(height);
        setView(view);
        setPositiveButton(android.R.string.ok, HeightConfirmClickListener.create(this, onHeightSelected));
        feetPicker.setOnValueChangedListener(HeightValueChangeListener.create(this));
    }

    private View inflateView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_picker_height_imperial, null);
        feetPicker = (NumberPicker) view.findViewById(R.id.m_id_picker_feets);
        inchPicker = (NumberPicker) view.findViewById(R.id.m_id_picker_inches);
        return view;
    }

    final Height getHeight(NumberPicker feetPicker, NumberPicker inchPicker) {
        int feetValue = feetPicker.getValue();
        // Inches become a two-decimal fraction of a foot: 10 inches is 10/12 = 0.8333, which
        // rounds half-up to 0.83, so 5 feet 10 inches yields 5.83.
        int cmValue = inchPicker.getValue();
        BigDecimal inchesInFeets = new BigDecimal(cmValue).divide(new BigDecimal(12), 2, ROUNDING_MODE);
        return new Height(new BigDecimal(feetValue).add(inchesInFeets), UnitSystem.IMPERIAL);
    }

    private void setHeight(Height height) {
        // intValue truncates, so 5.75 feet gives 5 whole feet.
        int feets = height.getValueIn(UnitSystem.IMPERIAL).intValue();
        if (feets != 0) {
            // For 5.75 feet, the remainder by 5 is 0.75, and times 12 that is 9 inches. For 5.99
            // feet the product is 11.88, which rounds to 12 and is carried into one more foot
            // below.
            BigDecimal inches = height.getValueIn(UnitSystem.IMPERIAL).remainder(new BigDecimal(feets)).multiply(new BigDecimal(12)).setScale(0, ROUNDING_MODE);
            if (inches.intValue() == 12) {
                feets++;
                inches = BigDecimal.ZERO;
            }
            inchPicker.setValue(inches.intValue());
        } else {
            // Below one foot the whole value is converted, so 0.5 feet becomes 6 inches.
            BigDecimal inches = height.getValueIn(UnitSystem.IMPERIAL).multiply(new BigDecimal(12)).setScale(0, ROUNDING_MODE);
            inchPicker.setValue(inches.intValue());
        }
        // The inch range is set from the final feet value, including any carried foot, before the
        // feet picker itself is updated.
        updateInchRange(feets);
        feetPicker.setValue(feets);
    }

    private void configurePicker(NumberPicker picker, int max, int min) {
        picker.setMaxValue(max);
        picker.setMinValue(min);
    }

    // At 8 feet and above, the inch picker only goes up to 9.
    void updateInchRange(int feets) {
        if (feets >= 8) {
            configurePicker(inchPicker, 9, 0);
        } else {
            configurePicker(inchPicker, 11, 0);
        }
    }

    public interface HeightSelectedCallback {
        void onHeightSelected(Height h);
    }
}
