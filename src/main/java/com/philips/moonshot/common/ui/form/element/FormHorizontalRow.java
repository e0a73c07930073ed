/*
 * A horizontal LinearLayout row that groups form elements and enables or disables them together.
 * Elements declared in XML are collected into children once inflation finishes, and subclasses can
 * add more through addChild, which both records the element and attaches its view. disable and
 * enable set this row's own enabled state, then walk children in insertion order.
 */
package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.philips.moonshot.R;

import java.util.ArrayList;
import java.util.Collection;

public class FormHorizontalRow extends LinearLayout implements FormElement {

    /**
     * wrapParams sizes a view to its content; weightedParams gives zero width with weight 1, so
     * weighted siblings split the row's width equally.
     */
    protected static final LayoutParams wrapParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    protected static final LayoutParams weightedParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);

    private Collection<FormElement> children = new ArrayList<>();

    public FormHorizontalRow(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.formRowStyle);
    }

    /**
     * Appends at the end, since getChildCount() is the index just past the last child.
     */
    protected final void addChild(FormElement child, android.view.ViewGroup.LayoutParams params) {
        addChild(child, params, getChildCount());
    }

    protected final void addChild(FormElement element, android.view.ViewGroup.LayoutParams params, int position) {
        children.add(element);
        View view = element.getView();
        view.setLayoutParams(params);
        addView(view, position);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        final int childCount = getChildCount();
        if (hasNoChildren(childCount)) {
            return;
        }

        collectChildren(childCount);
    }

    private void collectChildren(int childCount) {
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Every XML child must be a FormElement; the first that is not stops inflation with an
            // IllegalStateException naming its class.
            if (!(child instanceof FormElement)) {
                throw new IllegalStateException(String.format("%s does not implement %s interface!", child.getClass().getSimpleName(), FormElement.class.getSimpleName()));
            }
            children.add((FormElement) child);
        }
    }

    private boolean hasNoChildren(int childCount) {
        return childCount == 0;
    }

    @Override
    public void disable() {
        setEnabled(false);
        for (FormElement child : children) {
            child.disable();
        }
    }

    @Override
    public void enable() {
        setEnabled(true);
        for (FormElement child : children) {
            child.enable();
        }
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }
}
