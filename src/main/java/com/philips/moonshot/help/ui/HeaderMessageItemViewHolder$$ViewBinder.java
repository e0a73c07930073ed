/*
 * Looks up the required header text view by its id in the source, casts it to TextView and stores
 * it in messageText; unbind sets that field back to null.
 */
package com.philips.moonshot.help.ui;

import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class HeaderMessageItemViewHolder$$ViewBinder<T extends HeaderMessageItemViewHolder> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, T target, Object source) {
    target.messageText = finder.castView(finder.findRequiredView(source, R.id.chat_header_message_text, "field 'messageText'"), R.id.chat_header_message_text, "field 'messageText'");
  }

  @Override public void unbind(T target) {
    target.messageText = null;
  }
}
