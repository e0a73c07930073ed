/*
 * Builds a tracker settings header with a name, an image and a container that collects profile
 * rows and extra content. The constructor inflates the layout, binds the four views and applies
 * the optional tracker_name and tracker_image XML attributes. It then sets the background from the
 * philips_white color resource. Callers append rows with addBpmProfile or addScaleProfile, which
 * build the profile views in code and add them to infoContainer. When this view is declared in XML
 * with its own children, onFinishInflate moves those children into infoContainer, so they sit
 * alongside the profile rows.
 */
package com.philips.moonshot.settings.trackers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.R;

import java.util.ArrayList;
import java.util.List;

public class TrackerSettingsHeaderView extends FrameLayout {

    @Bind("tracker_info_container")
    LinearLayout infoContainer;
    @Bind("tracker_name")
    TextView trackerName;
    @Bind("tracker_image")
    ImageView trackerImage;
    @Bind("tracker_header_layout")
    LinearLayout headerLayout;

    public TrackerSettingsHeaderView(Context context) {
        this(context, null);
    }

    public TrackerSettingsHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackerSettingsHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.tracker_settings_header, this);
        ButterFork.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrackerSettingsHeaderView, defStyle, 0);
        String trackerName = a.getString(R.styleable.TrackerSettingsHeaderView_tracker_name);
        // A null name means the attribute is absent, and the text from the inflated layout is
        // kept.
        if (trackerName != null) {
            setTrackerName(trackerName);
        }

        Drawable trackerImage = a.getDrawable(R.styleable.TrackerSettingsHeaderView_tracker_image);
        if (trackerImage != null) {
            setTrackerImage(trackerImage);
        }
        a.recycle();

        setBackgroundColor(getResources().getColor(R.color.philips_white));
    }

    public void setTrackerName(String name) {
        this.trackerName.setText(name);
    }

    /**
     * Each call appends a new row at the end of infoContainer, and nothing checks for duplicates.
     * Calling addBpmProfile(2) twice therefore shows two rows, each reading "2".
     */
    public void addBpmProfile(int profileId) {
        TrackerSettingsHeaderBPMProfileView bpmProfileView = new TrackerSettingsHeaderBPMProfileView(getContext());
        bpmProfileView.setProfileNumber(profileId);
        infoContainer.addView(bpmProfileView);
    }

    public void addScaleProfile(int profileId) {
        // The one-argument constructor first shows the default 0; the next line overwrites it with
        // profileId.
        TrackerSettingsHeaderScaleProfileView scaleProfileView = new TrackerSettingsHeaderScaleProfileView(getContext());
        scaleProfileView.setProfileNumber(profileId);
        infoContainer.addView(scaleProfileView);
    }

    public void setTrackerName(int stringId) {
        this.trackerName.setText(stringId);
    }

    public void setTrackerImage(Drawable drawable) {
        this.trackerImage.setImageDrawable(drawable);
    }

    public void setTrackerImage(int drawableId) {
        this.trackerImage.setImageDrawable(getResources().getDrawable(drawableId));
    }

    @Override
    protected void onFinishInflate() {
        // Move children declared in XML (other than the header parts) into the info container
        List<View> childrenToAttach = new ArrayList<>();
        // Children are collected first and moved in a second pass. Detaching inside this index
        // loop would shift later children down one slot and skip the child after each moved one.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // Every direct child except trackerImage and headerLayout is treated as XML-declared
            // content. That includes any other view the inflated layout places directly under this
            // frame.
            if (child != trackerImage && child != headerLayout) {
                childrenToAttach.add(child);
            }
        }

        for (View child : childrenToAttach) {
            // detachViewFromParent removes the child from this frame and clears its parent.
            // addView requires that before attaching the child to infoContainer.
            detachViewFromParent(child);
            infoContainer.addView(child);
        }

        super.onFinishInflate();
    }

}
