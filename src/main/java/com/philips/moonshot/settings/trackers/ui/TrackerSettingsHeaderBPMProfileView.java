/*
 * Shows one BPM profile number as plain decimal text inside a frame. The one- and two-argument
 * constructors chain to the three-argument one. That constructor inflates the layout, binds the
 * TextView, reads bpm_profile_number from the XML attributes (0 when absent) and shows it.
 * setProfileNumber lets callers replace the number later.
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

public class TrackerSettingsHeaderBPMProfileView extends FrameLayout {

    @Bind("tracker_header_info_profile_number")
    TextView profileNumberTextView;

    public TrackerSettingsHeaderBPMProfileView(Context context) {
        this(context, null);
    }

    public TrackerSettingsHeaderBPMProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackerSettingsHeaderBPMProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must come before binding, because binding looks up the views this layout adds.
        inflate(getContext(), R.layout.tracker_settings_header_bpm_profile, this);
        ButterFork.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrackerSettingsHeaderBPMProfileView, defStyle, 0);
        Integer profileNumber = a.getInteger(R.styleable.TrackerSettingsHeaderBPMProfileView_bpm_profile_number, 0);
        // This runs only after binding; before that, profileNumberTextView is still null and
        // setProfileNumber would throw.
        setProfileNumber(profileNumber);
        a.recycle();
    }

    public void setProfileNumber(int profileNumber) {
        // Shows the number as plain decimal, so 7 becomes "7" and -3 keeps its minus sign as "-3".
        profileNumberTextView.setText(Integer.toString(profileNumber));
    }

}
