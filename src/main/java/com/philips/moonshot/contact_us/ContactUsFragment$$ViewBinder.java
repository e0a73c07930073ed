/*
 * Fills the fragment's phone field from the inflated view tree and clears it again on unbind.
 */
package com.philips.moonshot.contact_us;

import android.view.View;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

/**
 * Binds the phone TextView, found by its R id, into the fragment.
 */
public class ContactUsFragment$$ViewBinder<T extends com.philips.moonshot.contact_us.ContactUsFragment> implements ButterFork.ViewBinder<T> {

  @Override
  public void bind(final ButterFork.Finder finder, final T target, Object source) {
      View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    // castView converts the found View to the field's TextView type. The description names the
    // field being bound.
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference means the fragment no longer holds the old view.
    target.phone = null;
  }
}
