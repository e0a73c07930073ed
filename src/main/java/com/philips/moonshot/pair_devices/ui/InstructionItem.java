/*
 * A horizontal row that shows a step number beside an HTML-formatted instruction text taken from a
 * string resource.
 */
package com.philips.moonshot.pair_devices.ui;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.R;

public class InstructionItem extends LinearLayout {

    @Bind("information_item_number") TextView number;
    @Bind("information_item_text") TextView text;

    public InstructionItem(Context context) {
        this(context, null);
    }

    public InstructionItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstructionItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.information_item, this);
        // Orientation is set through super because this class's own setOrientation override always
        // throws.
        super.setOrientation(HORIZONTAL);

        // Binding must follow the inflate, since the number and text views come from that layout.
        ButterFork.bind(this);
    }

    @Override public final void setOrientation(int orientation) {
        throw new UnsupportedOperationException("This method is not supported");
    }

    public void setNumber(int number) {
        // The conversion to a string matters, because passing the int straight to setText would be
        // read as a string resource id.
        this.number.setText(String.valueOf(number));
    }

    public void setTextResources(int stringId) {
        text.setText(Html.fromHtml(getContext().getString(stringId)));
    }
}
