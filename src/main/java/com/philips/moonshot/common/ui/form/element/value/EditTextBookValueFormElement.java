/*
 * Base class for editable form fields that keep a typed value in step with the user's text through
 * a FormBinder, which each subclass supplies via getFormatter. Each text change that differs from
 * the last seen text fires onValueSet on the listeners. The text is trimmed, reformatted through
 * the binder and reported with onValueChanged when the IME reports Done, when Back is released
 * before the IME handles it, or when the field loses focus. A default stored with
 * setDefaultValueOnFocus is pushed into the binder when the field gains focus while the binder
 * reports empty.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.philips.moonshot.common.ui.form.EditTextBook;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;

import java.util.HashSet;
import java.util.Set;

public abstract class EditTextBookValueFormElement<TYPE> extends EditTextBook implements ValueFormElement<TYPE> {

    /**
     * A HashSet, so adding the same listener twice keeps one entry, and the order in which
     * listeners are called is not defined.
     */
    protected Set<ValueFormElement.Listener> listeners = new HashSet<>();
    /**
     * This is not the live field value. It only holds the default applied on focus, written by
     * setDefaultValueOnFocus and read in onFocusChanged.
     */
    protected TYPE value;

    public EditTextBookValueFormElement(Context context) {
        this(context, null);
    }

    public EditTextBookValueFormElement(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private String lastText; // to ignore repeated input of the same text

    public EditTextBookValueFormElement(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The watcher is attached in the base constructor, so any setText a subclass does in its
        // own constructor already passes through it.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.equals compares contents, so the first text seen always differs from
                // the initial null. For example, typing "1" and then "12" fires twice, while
                // setting "12" again fires nothing.
                if (!TextUtils.equals(s, lastText)) {
                    lastText = s.toString();
                    applyBookFont();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void addListener(ValueFormElement.Listener listener) {
        listeners.add(listener);
    }

    /**
     * This only stores the default. It takes effect at the next focus gain, and only if the binder
     * reports empty, so text already in the field is kept.
     */
    public void setDefaultValueOnFocus(TYPE defaultValue) {
        this.value = defaultValue;
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        // super runs first so the normal editor action still happens. Only Done also commits here,
        // and other actions are left to the commit on focus loss.
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            commitText();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme sees Back before the keyboard uses it to close itself, so the text is
        // committed on key release even if focus stays. The event is still passed to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            commitText();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // The default is applied only when one was set and the binder says the field is empty,
            // so an entry the user made is never overwritten on refocus.
            if (value != null && getFormatter().isEmpty()) {
                getFormatter().setValue(value);
            }
        } else {
            // Losing focus commits, which reformats the text and notifies listeners of a change.
            commitText();
        }
    }

    /**
     * Fires onValueSet on every listener for each distinct text change. Subclasses can override it
     * to react differently.
     */
    protected void applyBookFont() {
        for (ValueFormElement.Listener listener : listeners) {
            listener.onValueSet();
        }
    }

    protected void commitText() {
        // Surrounding whitespace is removed first, so the binder reads and re-sets the trimmed
        // text; for example, " 172 " becomes "172".
        setText(getText().toString().trim());
        if (!getFormatter().isEmpty()) {
            // saving current selection
            int selectionStart = getSelectionStart();
            int selectionEnd = getSelectionEnd();

            // Reading the value and setting it back makes the binder rewrite the text in its own
            // format. Because setting text moves the cursor, the selection is saved first.
            getFormatter().setValue(getFormatter().getValue());
            //restoring selection in safe manner
            int editTextSize = getText().length();
            // Clamping keeps the old selection inside the new text. For example, a cursor at 6 in
            // "172.50" ends at 5 if the formatted text is "172.5".
            setSelection(Math.min(selectionStart, editTextSize), Math.min(selectionEnd, editTextSize));
        }
        // Listeners are notified even when the binder was empty, so clearing a field is also
        // reported as a change.
        for (ValueFormElement.Listener listener : listeners) {
            listener.onValueChanged();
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
