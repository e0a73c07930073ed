/*
 * Binds the views of VerifySMSActivity through ButterKnife. inject looks up each required view by
 * id in the given source, stores it in the matching activity field, and wires the three buttons'
 * clicks to verifySMS, resendSMS and onCancel. reset nulls the fields again. inject needs the
 * layout to be in place already, because findRequiredView fails when an id is missing. The quoted
 * description names the field and method that the failure reports.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class VerifySMSActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VerifySMSActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_id_create_account_sms_sent, "field 'smsSentTextView'");
    target.smsSentTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_id_did_not_get_sms, "field 'didNotGetSmsTextView'");
    target.didNotGetSmsTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_id_enter_sms_text, "field 'smsInput'");
    target.smsInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.m_id_verify_sms_btn, "field 'btnVerifySMS' and method 'verifySMS'");
    target.btnVerifySMS = (Button) view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap does not send two verify requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.verifySMS();
        }
      });
    view = finder.findRequiredView(source, R.id.m_id_resend_sms_btn, "field 'btnResendSMS' and method 'resendSMS'");
    target.btnResendSMS = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.resendSMS();
        }
      });
    view = finder.findRequiredView(source, R.id.m_id_verification_cancel_btn, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onCancel();
        }
      });
  }

  /**
   * Clears exactly the six fields that inject sets, leaving the activity holding no views.
   */
  public static void reset(VerifySMSActivity target) {
    target.smsSentTextView = null;
    target.didNotGetSmsTextView = null;
    target.smsInput = null;
    target.btnVerifySMS = null;
    target.btnResendSMS = null;
    target.btnCancel = null;
  }
}
