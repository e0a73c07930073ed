/*
 * Connects ChatFragment's view fields and its click handler to the inflated layout by resource id,
 * and drops those references again on unbind.
 */
package com.philips.moonshot.help.fragment;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    // One lookup of the button view serves both the field and the click listener, so the
    // description names both.
    view = finder.findRequiredView(source, R.id.chat_bottom_button, "field 'button' and method 'onButtonClick'");
    target.button = finder.castView(view, R.id.chat_bottom_button, "field 'button'");
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // does not start two sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.messageInput = finder.castView(finder.findRequiredView(source, R.id.chat_message_input, "field 'messageInput'"), R.id.chat_message_input, "field 'messageInput'");
    target.messageList = finder.castView(finder.findRequiredView(source, R.id.chat_message_list, "field 'messageList'"), R.id.chat_message_list, "field 'messageList'");
  }

  @Override public void unbind(T target) {
    target.button = null;
    target.messageInput = null;
    target.messageList = null;
  }
}
