/*
 * Horizontal row of two text views, an icon and a label, both filled from XML attributes. The
 * constructor inflates its own layout into itself and binds the views before it reads the
 * attributes, because setItems writes to those bound fields.
 */
package com.philips.moonshot.user_management.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

public class HeaderRowWithIcon extends LinearLayout {

    @InjectView(R.id.header_item_icon)
    TextView itemIcon;

    @InjectView(R.id.header_item_text)
    TextView itemText;

    public HeaderRowWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflateView();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HeaderRowWithIcon, 0, 0);
        // Attributes are read at indices 0 and 1 of the HeaderRowWithIcon styleable. A missing one
        // yields null, which setText shows as empty text.
        setItems(typedArray.getString(0), typedArray.getString(1));
        typedArray.recycle();
    }

    private void inflateView() {
        LayoutInflater.from(getContext()).inflate(R.layout.header_row_with_icon, this, true);
        ButterKnife.inject(this, this);
    }

    public void setItems(String icon, String text) {
        itemIcon.setText(icon);
        itemText.setText(text);
    }


}
