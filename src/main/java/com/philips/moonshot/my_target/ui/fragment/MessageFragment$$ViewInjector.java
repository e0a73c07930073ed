/*
 * Wires MessageFragment to its layout after the header bindings: it binds the message text and the
 * button. The same button view is both stored in the button field and given a debounced click
 * listener that calls onStartNewProgramButtonClick. reset clears the header bindings, then both
 * fields.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class MessageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MessageFragment target, Object source) {
    HeaderFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lose_weight_message_text, "field 'message'");
    target.message = (TextView) view;
    // A single lookup serves both the field and the click handler, because the description names
    // both.
    view = finder.findRequiredView(source, R.id.lose_weight_message_button, "field 'button' and method 'onStartNewProgramButtonClick'");
    target.button = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onStartNewProgramButtonClick();
        }
      });
  }

  public static void reset(MessageFragment target) {
    HeaderFragment$$ViewInjector.reset(target);

    target.message = null;
    target.button = null;
  }
}
