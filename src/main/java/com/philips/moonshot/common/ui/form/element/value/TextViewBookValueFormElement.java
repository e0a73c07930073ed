/*
 * Text view base for value form elements that tells its listeners when the text really changes. A
 * watcher installed in the constructor compares each new text with lastText. When they differ, it
 * stores the new text and calls onValueChanged on every registered listener. Parent-row lookup,
 * enabling, disabling and view access are handed to ValueFormElementUtils and FormElementHelper.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.common.ui.form.TextViewBook;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Provides the base class for all TextViewBook based value form element.
 *
 * @param <TYPE> the type of the value.
 */
public abstract class TextViewBookValueFormElement<TYPE> extends TextViewBook implements ValueFormElement<TYPE> {

    /**
     * A HashSet, so adding the same listener twice registers it once, and the order in which
     * listeners are notified is not defined.
     */
    protected Set<ValueFormElement.Listener> listeners = new HashSet<>();
    /**
     * Starts null, so the first onTextChanged always notifies, even when the text is empty.
     */
    protected String lastText;

    public TextViewBookValueFormElement(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, meaning no default style attribute is looked up.
        this(context, attrs, 0);
    }

    public TextViewBookValueFormElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void afterTextChanged(Editable s) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares content, so replacing "72" with "72" fires nothing, while "72" to "720"
                // notifies every listener once.
                if (!TextUtils.equals(s, lastText)) {
                    lastText = s.toString();
                    // Only onValueChanged is called from here; onValueSet is never triggered by
                    // text edits.
                    for (Listener listener : listeners) {
                        listener.onValueChanged();
                    }
                }
            }
        });
    }

    @Override public void setOnUnitTypeChanged(UnitTypeChangeListener listener) {
        ValueFormElementUtils.bindUnitTypeChangeListener(this, listener);
    }

    @Override public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Skips a ValueUnitElement wrapper when finding the row; see findParentRow.
     */
    @Override public FormElement getParentRow() { return ValueFormElementUtils.findParentRow(this); }

    @Override public void disable() {  FormElementHelper.disable(this); }

    @Override public void enable() { FormElementHelper.enable(this); }

    @Override public View getView() { return FormElementHelper.asView(this); }

    public void setDefaultValueOnFocus(Object value) { ValueFormElementUtils.setDefaultValue(this, value); }
}
