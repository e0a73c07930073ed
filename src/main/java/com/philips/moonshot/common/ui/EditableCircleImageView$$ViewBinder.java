/*
 * Binds the two child views of EditableCircleImageView into its fields by resource id, and clears
 * both fields on unbind.
 */
package com.philips.moonshot.common.ui;

import android.view.View;

import butterfork.ButterFork;

import com.philips.moonshot.R.id;

public class EditableCircleImageView$$ViewBinder<T extends EditableCircleImageView> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    // Each view is found by id and cast to the type of the target field; the quoted text names
    // that field.
    view = finder.findRequiredView(source, id.internal_edit_overlay, "field 'editPictureEditOverlay'");
    target.editPictureEditOverlay = finder.castView(view, id.internal_edit_overlay, "field 'editPictureEditOverlay'");
    view = finder.findRequiredView(source, id.internal_circle_image, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, id.internal_circle_image, "field 'circleImageView'");
  }

  @Override public void unbind(final T target) {
    target.editPictureEditOverlay = null;
    target.circleImageView = null;
  }
}
