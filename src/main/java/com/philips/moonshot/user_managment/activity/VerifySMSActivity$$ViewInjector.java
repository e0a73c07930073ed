/*
 * Binds the verify screen's text views, code input and two buttons after binding the views of the
 * toolbar activity it extends. It routes clicks on those buttons to verifySMS and resendSMS. reset
 * clears the same fields in the same order.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class VerifySMSActivity$$ViewInjector
{
  public static void inject(Finder finder, final VerifySMSActivity target, Object source)
  {
    // The parent binder runs first so the toolbar views exist before this screen's own fields are
    // set.
    MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
    target.smsSentTextView = ((TextView)finder.findRequiredView(source, R.id.m_id_create_account_sms_sent, "field 'smsSentTextView'"));
    target.didNotGetSmsTextView = ((TextView)finder.findRequiredView(source, R.id.m_id_did_not_get_sms, "field 'didNotGetSmsTextView'"));
    target.smsInput = ((EditText)finder.findRequiredView(source, R.id.m_id_enter_sms_text, "field 'smsInput'"));
    View view;
    // findRequiredView fails with the given description if the layout lacks this id. The
    // debouncing listener drops repeated clicks that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.m_id_verify_sms_btn, "field 'btnVerifySMS' and method 'verifySMS'");
    target.btnVerifySMS = ((Button)view);
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.verifySMS();
      }
    });
    view = finder.findRequiredView(source, R.id.m_id_resend_sms_btn, "field 'btnResendSMS' and method 'resendSMS'");
    target.btnResendSMS = ((Button)view);
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.resendSMS();
      }
    });
  }
  
  public static void reset(VerifySMSActivity target)
  {
    MoonshotWithToolbarActivity$$ViewInjector.reset(target);
    target.smsSentTextView = null;
    target.didNotGetSmsTextView = null;
    target.smsInput = null;
    target.btnVerifySMS = null;
    target.btnResendSMS = null;
  }
}
