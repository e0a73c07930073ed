/*
 * Binds HelpFragment's three layout fields by resource id and routes clicks on the contact, FAQ
 * and guide rows to its handlers. Unbind clears only the fields.
 */
package com.philips.moonshot.help.fragment;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    target.virtualAssistantLayout = finder.castView(finder.findRequiredView(source, R.id.chat_fragment_container, "field 'virtualAssistantLayout'"), R.id.chat_fragment_container, "field 'virtualAssistantLayout'");
    // The contact row is both a field and a click target, so one lookup feeds both.
    view = finder.findRequiredView(source, R.id.contact_us_row, "field 'contactUsTextView' and method 'onContactUsClick'");
    target.contactUsTextView = finder.castView(view, R.id.contact_us_row, "field 'contactUsTextView'");
    // Debouncing drops repeat taps that come in quick succession, so a double tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContactUsClick();
      }
    });
    target.bottomLayout = finder.castView(finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'"), R.id.bottomLayout, "field 'bottomLayout'");
    // This row and the guide row get only a listener and no field, so the view is looked up just
    // to attach the handler.
    view = finder.findRequiredView(source, R.id.frequently_asked_question_row, "method 'onFrequentlyAskedQuestionClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFrequentlyAskedQuestionClick();
      }
    });
    view = finder.findRequiredView(source, R.id.quick_guide_user_manual_row, "method 'onQuickGuideUserManualClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onQuickGuideUserManualClick();
      }
    });
  }

  /**
   * The click listeners stay on the views; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    target.virtualAssistantLayout = null;
    target.contactUsTextView = null;
    target.bottomLayout = null;
  }
}
