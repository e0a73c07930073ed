/*
 * A height field that picks one of two input modes once, at construction, from the device's locale
 * unit system obtained through the injected DeviceInfo. In imperial mode the text is a
 * feet-and-inches string held by a RangeTextFormBinder and filled only from a picker dialog opened
 * on click. In any other mode it is a decimal typed on a numeric keyboard and held by a
 * DecimalFormBinder. An anonymous FormBinder wraps whichever binder was built, converts between
 * Height objects and that binder's text or number, and is what getFormatter returns.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.HeightPickerDialogBuilder;
import com.philips.moonshot.common.ui.form.binding.DecimalFormBinder;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.binding.FormDefaults;
import com.philips.moonshot.common.ui.form.binding.RangeTextFormBinder;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;
import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;
import com.philips.moonshot.common.units.Height;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;

import java.math.BigDecimal;

import javax.inject.Inject;

public class HeightValueFormElement extends EditTextBookValueFormElement<Height> {

    /**
     * This wrapper is built in the constructor. It stays null in the layout editor, as do both
     * mode binders. Only the binder matching unitSystem is ever set.
     */
    private FormBinder<Height> valueHandler;
    private RangeTextFormBinder imperialHandler; // To handle imperial format type Ft Inch
    private DecimalFormBinder metricHandler; // To handle input value in metric system

    /**
     * The limits are kept in centimetres and converted into the active unit system when each
     * binder is built, so both modes enforce the same physical 50 to 270 cm range.
     */
    private final static BigDecimal MIN_CM = new BigDecimal(50);
    private final static BigDecimal MAX_CM = new BigDecimal(270);
    /**
     * Assigned only in the constructor, so the mode chosen there holds for the life of the view.
     */
    private UnitSystem unitSystem;

    @Inject
    DeviceInfo deviceInfo;

    public HeightValueFormElement(final Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.formValueStyle);

        if (!isInEditMode()) {
            // Injection must run before deviceInfo is read on the next line.
            CommonApplication.getAppComponent().inject(this);
            unitSystem = deviceInfo.getLocaleInfo();

            if (unitSystem == UnitSystem.IMPERIAL) {

                imperialHandler = new RangeTextFormBinder.RangeTextFormBuilder(this)
                        .minValue(new Height(MIN_CM, UnitSystem.METRIC).getValueIn(unitSystem))
                        .maxValue(new Height(MAX_CM, UnitSystem.METRIC).getValueIn(unitSystem))
                        .rangeMessageId(R.string.validation_range_message)
                        .build();

            } else {
                metricHandler = new DecimalFormBinder.DecimalFormBuilder(this)
                        .decimalPlaces(unitSystem.getDecimals(MeasureType.HEIGHT))
                        .minValue(new Height(MIN_CM, UnitSystem.METRIC).getValueIn(unitSystem))
                        .maxValue(new Height(MAX_CM, UnitSystem.METRIC).getValueIn(unitSystem))
                        .rangeMessageId(R.string.validation_range_message).build();
            }
            // This is a raw FormBinder, so setValue takes an Object and casts it to Height.
            // Passing any other type throws ClassCastException.
            valueHandler = new FormBinder() {
                @Override
                public void setValue(Object value) {
                    this.setHeight((Height) value);
                }

                @Override
                public Object getValue() {
                    return getHeight();
                }

                public void setHeight(Height heightValue) {
                    if (unitSystem == UnitSystem.IMPERIAL) {
                        if (heightValue != null) {
                            // The Height is converted into the imperial value and formatted as a
                            // feet-and-inches string, then handed to the range binder as plain
                            // text.
                            String imperialFormat = Height.formatFeetInches(heightValue.getValueIn(unitSystem));
                            imperialHandler.setText(imperialFormat);
                        } else {
                            // A null Height clears the text.
                            imperialHandler.setText(null);
                        }
                    } else {
                        // Metric mode passes the converted decimal straight through; null clears
                        // the field.
                        metricHandler.setDecimalValue(heightValue != null
                                ? heightValue.getValueIn(unitSystem) : null);
                    }
                }

                public Height getHeight() {
                    Height height = null;
                    if (unitSystem == UnitSystem.IMPERIAL) {
                        String heightValue = imperialHandler.getText();
                        // Both null and empty text mean no height, so getHeight returns null
                        // instead of parsing an empty string.
                        if (heightValue != null && !heightValue.equals("")) {
                            height = new Height(Height.parseFeetInches(heightValue), unitSystem);
                        }
                    } else {
                        final BigDecimal decimalValue = metricHandler.getDecimalValue();
                        height = decimalValue != null ? new Height(decimalValue, unitSystem) : null;
                    }
                    return height;
                }

                @Override
                public ValidationResult validate() {
                    // Validation is passed to the active binder. A unit system that is neither
                    // imperial nor metric always validates, even though the metric binder handles
                    // its input.
                    if (unitSystem == UnitSystem.IMPERIAL) {
                        return imperialHandler.validate();
                    } else if (unitSystem == UnitSystem.METRIC) {
                        return metricHandler.validate();
                    }
                    return ValidationResult.VALID;
                }

                @Override
                public boolean isEmpty() {
                    // Unlike validate, this treats every non-imperial system as metric.
                    return unitSystem == UnitSystem.IMPERIAL ? imperialHandler.isEmpty() : metricHandler.isEmpty();
                }

                @Override
                public ValidationPresenter getFeedback() {
                    return FormDefaults.defaultFeedback(this);
                }
            };

            if (unitSystem == UnitSystem.IMPERIAL) {
                // In imperial mode the picker is the only way to set a value. The field takes no
                // focus and no IME input, and a click opens the dialog seeded with the current
                // height.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new HeightPickerDialogBuilder(context, getDefaultValue(), new HeightPickerDialogBuilder.HeightSelectedCallback() {
                            @Override
                            public void onHeightSelected(Height height) {
                                // The picked height goes through the wrapper, so it is formatted
                                // as feet and inches like any other value.
                                getFormatter().setValue(height);
                            }
                        }).show();
                    }
                });

                setFocusable(false);
                // TYPE_NULL keeps the soft keyboard from offering text input.
                setRawInputType(InputType.TYPE_NULL);
            } else {
                setFocusable(true);
                // TYPE_CLASS_NUMBER requests a numeric keyboard for the decimal value.
                setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    private Height getDefaultValue() {
        // Falls back to a Height of 5 in the active unit system when the field is empty or its
        // value is null. It is called only from the click listener, which exists only in imperial
        // mode.
        return getFormatter().isEmpty() ?
                new Height(BigDecimal.valueOf(5), unitSystem) :
                getFormatter().getValue() != null ? getFormatter().getValue() : new Height(BigDecimal.valueOf(5), unitSystem);
    }

    @Override
    public FormBinder<Height> getFormatter() {
        return valueHandler;
    }

    @Override
    protected void applyBookFont() {
        // In imperial mode the field never takes focus, so focus loss never commits. Instead each
        // distinct text change commits at once and listeners get onValueChanged. The lastText
        // check in the base watcher stops the setText inside commitText from repeating when the
        // text is unchanged.
        if (unitSystem == UnitSystem.IMPERIAL) {
            commitText();
        } else {
            super.applyBookFont();
        }
    }

    @Override
    public void disable() {
        FormElementHelper.disable(this);
    }

    @Override
    public void enable() {
        FormElementHelper.enable(this);
    }

    @Override
    public FormElement getParentRow() {
        return ValueFormElementUtils.findParentRow(this);
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

    @Override
    public void setOnUnitTypeChanged(UnitTypeChangeListener listener) {
        ValueFormElementUtils.bindUnitTypeChangeListener(this, listener);
    }
}
