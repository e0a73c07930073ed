/*
 * Shows a title and subtitle pair inside a frame. The three-argument constructor inflates the
 * layout and binds both TextViews. It then applies the info_title and info_subtitle XML
 * attributes, each only when present. The setters accept either literal text or a string resource
 * id and work any time after construction, since binding happens in the constructor.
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

public class TrackerSettingsHeaderTextInfoView extends FrameLayout {

    @Bind("tracker_header_info_title")
    TextView title;

    @Bind("tracker_header_info_subtitle")
    TextView subtitle;

    public TrackerSettingsHeaderTextInfoView(Context context) {
        this(context, null);
    }

    public TrackerSettingsHeaderTextInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackerSettingsHeaderTextInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.tracker_settings_header_text_info, this);
        ButterFork.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrackerSettingsHeaderTextInfoView, defStyle, 0);
        String titleText = a.getString(R.styleable.TrackerSettingsHeaderTextInfoView_info_title);
        // getString returns null when the attribute is not set. Skipping the setter then keeps
        // whatever text the inflated layout already gives the view.
        if (titleText != null) {
            setTitle(titleText);
        }

        String subtitleText = a.getString(R.styleable.TrackerSettingsHeaderTextInfoView_info_subtitle);
        if (subtitleText != null) {
            setSubtitle(subtitleText);
        }

        a.recycle();
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    /**
     * stringId goes to TextView.setText(int), which resolves it as a string resource. Any other id
     * fails when the resource is looked up.
     */
    public void setTitle(int stringId) {
        this.title.setText(stringId);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle.setText(subtitle);
    }

    public void setSubtitle(int stringId) {
        this.subtitle.setText(stringId);
    }

}
