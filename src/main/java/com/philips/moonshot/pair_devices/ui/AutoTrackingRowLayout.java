/*
 * A checkable row that shows a font icon and an HTML-formatted label next to a checkbox. Tapping
 * the checkbox or the row flips the state, recolours the icon and text, and notifies an optional
 * CheckListener. Rows inflated from XML take their icon, text and initial checked state, which
 * defaults to true, from styled attributes. setIconAndText turns the row into a plain,
 * non-checkable line by hiding the checkbox and removing the row's click handler, while
 * setIconTextAndChecked shows the checkbox again but does not restore that handler.
 */
package com.philips.moonshot.pair_devices.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.R;

public class AutoTrackingRowLayout extends LinearLayout
{
    @Bind("auto_tracking_item_icon")
    TextView itemIcon;
	@Bind("auto_tracking_item_text")
    TextView itemText;
	@Bind("auto_tracking_checkbox")
    CheckBox itemCheckBox;

    CheckListener listener;

    public interface CheckListener
    {

        /**
         * Called when the checkbox state changes.
         *
         * @param newState true if checked, else unchecked
         */
        void onCheckChanged(boolean newState);
    }

    public AutoTrackingRowLayout(final Context context)
    {
        super(context);
        initView();
    }

    public AutoTrackingRowLayout(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initView();

        // Every attribute is read before the recycle call below, because a TypedArray must not be
        // used once it is recycled.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoTrackingRowLayout, 0, 0);

        String icon = a.getString(R.styleable.AutoTrackingRowLayout_font_icon);
        String text = a.getString(R.styleable.AutoTrackingRowLayout_item_text);
        boolean checked = a.getBoolean(R.styleable.AutoTrackingRowLayout_item_checked, true);
        a.recycle();

        setIconTextAndChecked(icon, text, checked);
    }


    public void initView()
    {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.auto_tracking_generic_row, this, true);
		ButterFork.bind(this, this);

        // Set default behavior
        itemCheckBox.setOnClickListener(view -> {
            // The checkbox has already flipped itself when its own click listener runs, so only
            // the colour and the listener are updated here.
            updateTextColor(getCheckboxState());
            if(listener != null)
            {
                listener.onCheckChanged(getCheckboxState());
            }
        });
        // A tap elsewhere on the row goes through toggle, which has to flip the checkbox itself.
        setOnClickListener(view -> toggle());
    }

    final void toggle()
    {
        itemCheckBox.setChecked(!itemCheckBox.isChecked());
        updateTextColor(getCheckboxState());
        if(listener != null)
        {
            listener.onCheckChanged(getCheckboxState());
        }
    }

	public void setIconAndText(String icon, String text)
	{
		itemIcon.setText(icon);
		itemText.setText(Html.fromHtml(text));

		itemCheckBox.setVisibility(GONE);
        setOnClickListener(null);
	}

	public void setText(String text)
	{
		itemText.setText(Html.fromHtml(text));
	}

	public void setIconTextAndChecked(String icon, String text, boolean checked)
	{
        itemIcon.setText(icon);
		itemText.setText(Html.fromHtml(text));

        itemCheckBox.setVisibility(VISIBLE);
		itemCheckBox.setChecked(checked);
        updateTextColor(checked);
	}

    public void setCheckListener(CheckListener listener)
    {
        this.listener = listener;
    }

    /**
     * Both the row and the checkbox are changed, so that neither kind of tap goes through while
     * the row is disabled.
     */
    public void setRowEnabled(boolean enabled)
    {
        setEnabled(enabled);
        itemCheckBox.setEnabled(enabled);
    }

    /**
     * Unlike toggle, this neither recolours the text nor notifies the listener.
     */
    public void setChecked(boolean checked)
    {
        itemCheckBox.setChecked(checked);
    }

	public boolean getCheckboxState()
	{
		return itemCheckBox.isChecked();
	}

    /**
     * Checked rows use the active list text colour and unchecked rows use grey, applied to both
     * the icon and the label.
     */
    public void updateTextColor(boolean checked)
    {
        int color;
        if(checked)
        {
            color = ContextCompat.getColor(getContext(), R.color.active_level_list_text_color);
        }
        else
        {
            color = ContextCompat.getColor(getContext(), R.color.grey);
        }
        itemIcon.setTextColor(color);
        itemText.setTextColor(color);
    }
}
