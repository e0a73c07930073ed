/*
 * A StringValueFormElement that blocks moving text to or from the clipboard and turns off text
 * suggestions. It stacks three guards: a selection action mode callback that refuses to start,
 * long clicks switched off, and a context menu handler that rejects cut, copy and paste. The
 * remaining overrides delegate to the same helpers as the parent element.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;

/**
 * StringValueFormElement with disabled copy paste actions
 */
public class StringValueFormElementDisabledCopyPaste extends StringValueFormElement {

    public StringValueFormElementDisabledCopyPaste(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableCopyPaste();
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    private void disableCopyPaste() {
        // Runs in the constructor right after super, so the guards are in place before the field
        // is ever shown.
        setCustomSelectionActionModeCallback(new CopyPasteDisabledCallback());
        // Long press normally opens text selection and its clipboard menu, so switching it off
        // removes the main route to them.
        setLongClickable(false);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Cut, copy, paste and paste-as-plain-text are refused by returning false. Other items, such as
        // select all, still go to the default handling.
        switch (id) {
            case android.R.id.cut:
            case android.R.id.copy:
            case android.R.id.paste:
            case android.R.id.pasteAsPlainText:
                return false;
            default:
                return super.onTextContextMenuItem(id);
        }
    }

    private class CopyPasteDisabledCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false aborts the action mode, so the selection toolbar with its cut, copy
            // and paste items never appears.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // With creation refused, these callbacks have nothing to act on; false means no menu
            // change and no item handled.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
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
