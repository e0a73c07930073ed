/*
 * Holds the FormUnitElement of one ValueUnitElement. It is registered on that element's value view
 * as its unit-type change listener, and create is the only way to build one.
 */
package com.philips.moonshot.common.ui.form.element;

import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;

final class UnitElementUpdater implements ValueFormElement.UnitTypeChangeListener {

    private final FormUnitElement unitView;

    private UnitElementUpdater(FormUnitElement unitView) {
        this.unitView = unitView;
    }

    public static ValueFormElement.UnitTypeChangeListener create(FormUnitElement unitView) {
        return new UnitElementUpdater(unitView);
    }

}
