/*
 * Binds the wearing-position chooser's views to the activity's fields. inject first lets the
 * toolbar base injector bind its own views. It then looks up six position buttons and the status
 * text view by resource id and casts each one to its field's type. reset clears the base fields
 * first and then sets the same seven fields to null.
 */
package com.philips.moonshot.wearing_positions;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class ChooseWearingPositionActivity$$ViewInjector {

    public static void inject(Finder finder, final ChooseWearingPositionActivity target, Object source) {

        // Chaining to the base injector first fills the inherited toolbar fields; leaving this out
        // would leave them null on this screen.
        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);

        View view;
        // findRequiredView gets a description naming the target field, so a layout without this id
        // fails with a message naming that field; a widget of the wrong class fails at the cast
        // below.
        view = finder.findRequiredView(source, R.id.button_wrist_left, "field 'button_wrist_left'");
        target.button_wrist_left = (Button) view;

        view = finder.findRequiredView(source, R.id.button_wrist_right, "field 'button_wrist_right'");
        target.button_wrist_right = (Button) view;

        view = finder.findRequiredView(source, R.id.button_waist, "field 'button_waist'");
        target.button_waist = (Button) view;

        view = finder.findRequiredView(source, R.id.button_pocket, "field 'button_pocket'");
        target.button_pocket = (Button) view;

        view = finder.findRequiredView(source, R.id.button_chest, "field 'button_chest'");
        target.button_chest = (Button) view;

        view = finder.findRequiredView(source, R.id.button_key_chord, "field 'button_key_chord'");
        target.button_key_chord = (Button) view;

        view = finder.findRequiredView(source, R.id.select_wearing_position, "field 'selectWearingPositionTextView'");
        target.selectWearingPositionTextView = (TextView) view;
    }

    public static void reset(ChooseWearingPositionActivity target) {
        // Resets in the same base-then-subclass order as inject, so that no view reference stays
        // in the activity.
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);
        target.button_wrist_left = null;
        target.button_wrist_right = null;
        target.button_waist = null;
        target.button_pocket = null;
        target.button_chest = null;
        target.button_key_chord = null;
        target.selectWearingPositionTextView = null;
    }
}
