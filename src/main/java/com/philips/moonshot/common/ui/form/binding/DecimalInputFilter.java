/*
 * Input filter that lets an edit through only when the field's whole resulting text matches the
 * owning DecimalFormBinder's pattern.
 */
package com.philips.moonshot.common.ui.form.binding;

import android.text.InputFilter;
import android.text.Spanned;

final class DecimalInputFilter implements InputFilter {
    private final DecimalFormBinder.DecimalFormBuilder builder;

    private DecimalInputFilter(DecimalFormBinder.DecimalFormBuilder builder) {
        this.builder = builder;
    }

    public static InputFilter create(DecimalFormBinder.DecimalFormBuilder builder) {
        return new DecimalInputFilter(builder);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder(dest);
        // Splices the incoming characters into a copy of dest to get the text as it would read
        // after the edit.
        builder.replace(dstart, dend, source.subSequence(start, end).toString());
        String resulting = builder.toString();

        // null keeps the edit; "" drops the inserted characters, so a deletion, whose source is
        // already empty, is never blocked.
        return this.builder.binder.pattern.matcher(resulting).matches() ? null : "";
    }
}
