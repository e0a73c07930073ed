/*
 * Weight form field that keeps a DecimalFormBinder for parsing, formatting and range checks, and
 * converts between Weight and the number shown in unitSystem's units. Emptiness and validation
 * pass straight through to that binder.
 */
package com.philips.moonshot.common.ui.form.binding;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.EditTextBook;
import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;
import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;

import java.math.BigDecimal;

/**
 * Weight field backed by a DecimalFormBinder. Values are converted to and from the units of
 * unitSystem.
 */
public class MeasurementFormBinder implements FormBinder<Weight> {

    /**
     * Read on every set and get, so the shown number and the returned Weight use the same unit
     * system.
     */
    UnitSystem unitSystem;
    DecimalFormBinder binder;
    ValidationMode mode = ValidationMode.EDIT_VALIDATION;

    public MeasurementFormBinder(UnitSystem unitSystem, EditTextBook editText) {
        this.unitSystem = unitSystem;
        // Decimal places and both bounds come from unitSystem, so the range is in the user's unit.
        // The lower bound is Weight.defaultFor(unitSystem).
        DecimalFormBinder.DecimalFormBuilder builder = new DecimalFormBinder.DecimalFormBuilder(editText)
                .decimalPlaces(unitSystem.getDecimals(MeasureType.WEIGHT))
                .minValue(Weight.defaultFor(unitSystem).getValueIn(unitSystem))
                .maxValue(Weight.maxFor(unitSystem).getValueIn(unitSystem))
                .rangeMessageId(R.string.validation_range_message);
        // build() also compiles the input pattern the field's filter checks, and throws
        // IllegalStateException if exactly one bound is null.
        binder = builder.build();
    }

    @Override
    public void setValue(Weight value) {
        setMeasurement(value);
    }

    @Override
    public Weight getValue() {
        return getMeasurement();
    }

    public void setMeasurement(Weight weight) {
        // A null weight clears the field; otherwise the value is converted into unitSystem before
        // formatting.
        binder.setDecimalValue(weight != null ? weight.getValueIn(unitSystem) : null);
    }

    public Weight getMeasurement() {
        BigDecimal value = binder.getDecimalValue();
        // Empty or unparsable text gives null; 72.5 in the field becomes new Weight(72.5,
        // unitSystem).
        return value != null ? new Weight(value, unitSystem) : null;
    }

    @Override
    public boolean isEmpty() {
        return binder.isEmpty();
    }

    @Override
    public ValidationResult validate() {
        // Out-of-range input gets validation_range_message, with bounds shown at unitSystem's
        // decimal places.
        return binder.validate();
    }

    @Override
    public ValidationPresenter getFeedback() {
        return FormDefaults.defaultFeedback(this);
    }

    public enum ValidationMode {
        EDIT_VALIDATION, VIEW_VALIDATION
    }

}
