/*
 * Shows a scale profile number, formatted through the p_user string resource, inside a frame.
 * Construction chains to the three-argument constructor. It inflates the layout, binds the
 * TextView, reads scale_profile_number (default 0) and displays it, then recycles the attributes.
 * setProfileNumber can be called again at any time to change the shown text.
 */
package com.philips.moonshot.settings.trackers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.R;

public class TrackerSettingsHeaderScaleProfileView extends FrameLayout {

    @Bind("tracker_header_info_profile_number")
    TextView profileNumberTextView;

    public TrackerSettingsHeaderScaleProfileView(Context context) {
        this(context, null);
    }

    public TrackerSettingsHeaderScaleProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackerSettingsHeaderScaleProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.tracker_settings_header_scale_profile, this);
        ButterFork.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrackerSettingsHeaderScaleProfileView, defStyle, 0);
        Integer profileNumber = a.getInteger(R.styleable.TrackerSettingsHeaderScaleProfileView_scale_profile_number, 0);
        setProfileNumber(profileNumber);
        // Recycling happens only after the value has been read, because the TypedArray must not be
        // used once it is recycled.
        a.recycle();
    }

    public void setProfileNumber(int profileNumber) {
        Context context = getContext();

        // The resource string is used as a java.util.Formatter pattern with profileNumber as its
        // only argument, in the default locale. A pattern whose conversion does not accept an int
        // throws at runtime.
        profileNumberTextView.setText(String.format(context.getString(R.string.p_user), profileNumber));
    }

}
