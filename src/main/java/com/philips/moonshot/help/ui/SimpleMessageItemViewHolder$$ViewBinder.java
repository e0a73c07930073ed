/*
 * Fills SimpleMessageItemViewHolder's text view and progress bar from required views found by id
 * in the source, casting each to its field type; unbind resets both fields to null.
 */
package com.philips.moonshot.help.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class SimpleMessageItemViewHolder$$ViewBinder<T extends SimpleMessageItemViewHolder> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, T target, Object source) {
    target.messageText = finder.castView(finder.findRequiredView(source, R.id.chat_message_item_text, "field 'messageText'"), R.id.chat_message_item_text, "field 'messageText'");
    target.statusProgress = finder.castView(finder.findRequiredView(source, R.id.chat_message_progress_bar, "field 'statusProgress'"), R.id.chat_message_progress_bar, "field 'statusProgress'");
  }

  @Override public void unbind(T target) {
    target.messageText = null;
    target.statusProgress = null;
  }
}
