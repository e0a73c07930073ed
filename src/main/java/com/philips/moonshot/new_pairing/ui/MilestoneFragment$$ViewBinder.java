/*
 * Connects MilestoneFragment's fields and click handlers to the views of its layout. bind looks up
 * seven views by id, fails if any is missing, casts each to its field type and stores it. The two
 * action buttons and the back button also get listeners that ignore rapid repeat clicks and call
 * primaryButtonClicked, secondaryButtonClicked or backPressed. unbind clears the seven fields
 * again.
 */
package com.philips.moonshot.new_pairing.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.resources.R;

import pl.droidsonroids.gif.GifImageView;

public class MilestoneFragment$$ViewBinder<T extends MilestoneFragment> implements ButterFork.ViewBinder<T> {
  @Override
  public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not of the field's type.
    view = finder.findRequiredView(source, R.id.milestone_heading, "field 'heading'");
    target.heading = (TextView) finder.castView(view, R.id.milestone_heading, "field 'heading'");
    view = finder.findRequiredView(source, R.id.milestone_text, "field 'milestoneText'");
    target.milestoneText = (TextView) finder.castView(view, R.id.milestone_text, "field 'milestoneText'");
    view = finder.findRequiredView(source, R.id.milestone_aux_text, "field 'auxText'");
    target.auxText = (TextView) finder.castView(view, R.id.milestone_aux_text, "field 'auxText'");
    // The same view serves as both the field and the click target, so one lookup covers both.
    view = finder.findRequiredView(source, R.id.milestone_button_1, "field 'primaryButton' and method 'primaryButtonClicked'");
    target.primaryButton = (Button) finder.castView(view, R.id.milestone_button_1, "field 'primaryButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.primaryButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.milestone_button_2, "field 'secondaryButton' and method 'secondaryButtonClicked'");
    target.secondaryButton = (Button) finder.castView(view, R.id.milestone_button_2, "field 'secondaryButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.secondaryButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.milestone_gif, "field 'gifView'");
    target.gifView = (GifImageView) finder.castView(view, R.id.milestone_gif, "field 'gifView'");
    // The back button calls backPressed, which MilestoneFragment passes to operatorCallback rather
    // than to the base class.
    view = finder.findRequiredView(source, R.id.milestone_back_button, "field 'backButton' and method 'backPressed'");
    target.backButton = (Button) finder.castView(view, R.id.milestone_back_button, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay attached to the views.
    target.heading = null;
    target.milestoneText = null;
    target.auxText = null;
    target.primaryButton = null;
    target.secondaryButton = null;
    target.gifView = null;
    target.backButton = null;
  }
}
