/*
 * Connects a UserInstructionFragment to its layout for ButterFork. bind looks up seven views by id
 * in the source and casts each one into the matching field. The two buttons also get click
 * listeners that call the fragment's primaryButtonClicked and secondaryButtonClicked. unbind
 * clears the same seven fields.
 */
package com.philips.moonshot.new_pairing.ui;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.pairing.R;

public class UserInstructionFragment$$ViewBinder<T extends com.philips.moonshot.new_pairing.ui.UserInstructionFragment> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    // Each lookup goes through findRequiredView; the quoted text names the field, and for the
    // buttons also the method, that the view is meant for, for use in the finder's messages.
    view = finder.findRequiredView(source, R.id.user_instruction_text, "field 'instructionText'");
    target.instructionText = finder.castView(view, R.id.user_instruction_text, "field 'instructionText'");
    view = finder.findRequiredView(source, R.id.button_1, "field 'primaryButton' and method 'primaryButtonClicked'");
    target.primaryButton = finder.castView(view, R.id.button_1, "field 'primaryButton'");
    // The listener is set on the view found just above; doClick ignores its view argument and only
    // calls into the target.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.primaryButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.button_2, "field 'secondaryButton' and method 'secondaryButtonClicked'");
    target.secondaryButton = finder.castView(view, R.id.button_2, "field 'secondaryButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.secondaryButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.user_instruction_gif, "field 'gifView'");
    target.gifView = finder.castView(view, R.id.user_instruction_gif, "field 'gifView'");
    view = finder.findRequiredView(source, R.id.user_instruction_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.user_instruction_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.user_instruction_video, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.user_instruction_video, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.user_instruction_text_placeholder, "field 'textLayout'");
    target.textLayout = finder.castView(view, R.id.user_instruction_text_placeholder, "field 'textLayout'");
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views and still refer to the
    // target.
    target.instructionText = null;
    target.primaryButton = null;
    target.secondaryButton = null;
    target.gifView = null;
    target.imageView = null;
    target.videoView = null;
    target.textLayout = null;
  }
}
