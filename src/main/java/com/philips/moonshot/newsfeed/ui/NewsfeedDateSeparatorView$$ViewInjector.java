/*
 * Binds and unbinds the date separator's text view. inject finds the view with id
 * newsfeed_date_text in source and assigns it to target.textView, and reset clears that field.
 */
package com.philips.moonshot.newsfeed.ui;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

/**
 * Field binding for NewsfeedDateSeparatorView.
 */
public class NewsfeedDateSeparatorView$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.philips.moonshot.newsfeed.ui.NewsfeedDateSeparatorView target, Object source) {
      // The last argument names the field in the error raised when the view is absent.
      target.textView = (android.widget.TextView) finder.findRequiredView(source, com.philips.moonshot.R.id.newsfeed_date_text, "field 'textView'");
  }

  public static void reset(com.philips.moonshot.newsfeed.ui.NewsfeedDateSeparatorView target) {
      target.textView = null;
  }
}
