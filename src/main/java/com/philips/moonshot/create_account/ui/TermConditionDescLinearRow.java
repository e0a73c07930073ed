/*
 * A horizontal row that inflates its own layout and shows, in its inner text view, a description
 * string read from its XML attribute.
 */
package com.philips.moonshot.create_account.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

public class TermConditionDescLinearRow extends LinearLayout {

    /*
      * TextView referance in row view .
     */
    @InjectView(R.id.do_dont_text_terms)
    TextView doNotDoTextView;

    public TermConditionDescLinearRow(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(LinearLayout.HORIZONTAL);
        // Inflation must come before ButterKnife.inject, because the text view it binds exists
        // only once this layout is attached as a child.
        LayoutInflater.from(context).inflate(R.layout.term_condition_desc_row, this, true);
        final TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.TermsConditionsText, 0, 0);
        final String terms = array.getString(0);
        array.recycle();
        ButterKnife.inject(this, this);
        // Called after inject, since setDescription writes to doNotDoTextView, which is null until
        // binding.
        setDescription(terms);
    }

    public void setDescription(final String description) {
        doNotDoTextView.setText(description);
    }

}
