/*
 * Binds HowToVideoFragments' four view fields from an inflated layout by id and connects the
 * next/done button's clicks to onNextButtonClicked. reset clears the same four fields so the
 * fragment keeps no view references after its view is gone.
 */
package com.philips.moonshot.settings.howtovideos;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class HowToVideoFragments$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HowToVideoFragments target, Object source) {
        // findRequiredView fails, naming the field in the given description, if the id is missing
        // from the layout.
        target.video = (SurfaceView) finder.findRequiredView(source, R.id.how_to_video_surface, "field 'video'");
        target.instruction = (LinearLayout) finder.findRequiredView(source, R.id.how_to_video_instruction, "field 'instruction'");
        View view;
        view = finder.findRequiredView(source, R.id.how_to_video_next_or_done_button, "field 'nextOrdoneButton' and method 'onNextButtonClicked'");
        target.nextOrdoneButton = (Button) view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not advance two tutorials.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextButtonClicked();
            }
        });
        target.settingsText = (TextView) finder.findRequiredView(source, R.id.how_to_video_settins_text, "field 'settingsText'");
    }

    /**
     * Called through ButterKnife.reset in onDestroyView.
     */
    public static void reset(HowToVideoFragments target) {
        target.video = null;
        target.instruction = null;
        target.nextOrdoneButton = null;
        target.settingsText = null;
    }
}
