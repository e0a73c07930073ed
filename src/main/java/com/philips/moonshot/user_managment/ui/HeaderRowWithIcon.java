/*
 * Horizontal row that inflates its own layout, binds an icon TextView and a text TextView, and
 * sets both from XML attributes during construction; setIconAndText can change them later.
 */
package com.philips.moonshot.user_managment.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.AppStyleables;
import com.philips.moonshot.R;

public class HeaderRowWithIcon extends LinearLayout {
    @InjectView(R.id.header_item_icon) TextView itemIcon;
    @InjectView(R.id.header_item_text) TextView itemText;

    public HeaderRowWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.HORIZONTAL);

        // Inflation and binding must run before setIconAndText, which dereferences both views.
        inflateLayout();

        TypedArray a = getContext().obtainStyledAttributes(attrs, AppStyleables.HeaderRowWithIcon, 0, 0);
        // Indexes 0 and 1 follow the order of the HeaderRowWithIcon styleable; an attribute left
        // out yields null.
        String icon = a.getString(0);
        String text = a.getString(1);
        // Recycled only after both values are read, since the TypedArray must not be used
        // afterwards.
        a.recycle();

        setIconAndText(icon, text);
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).
                inflate(R.layout.header_row_with_icon, this, true);
        ButterKnife.inject(this, this);
    }

    public void setIconAndText(String icon, String text) {
        itemIcon.setText(icon);
        itemText.setText(text);
    }
}
