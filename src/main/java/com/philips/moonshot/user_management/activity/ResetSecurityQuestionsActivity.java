/*
 * Reuses the security-question screen of SecretQuestionInputActivity to collect new answers,
 * replacing its verify button with a continue button. The continue button is enabled only while
 * the answers validate. Continuing opens EnterPasswordActivity for a result with the answers
 * attached, and a successful result closes this screen as well.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;

public class ResetSecurityQuestionsActivity extends SecretQuestionInputActivity {
    @InjectView(R.id.btnContinue) Button continueButton;
    @Inject AuthTokenStore userSession;

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.gh_kba1);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ResetSecurityQuestionsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        // The inherited verify button is hidden and the continue button is shown in its place.
        // Continue starts disabled until the validator first reports valid.
        verifyButton.setVisibility(View.GONE);
        continueButton.setVisibility(View.VISIBLE);
        continueButton.setEnabled(false);
        secretQuestionForm.setValidationMode(ValidationMode.AUTOMATIC);
        secretQuestionForm.getValidator().setValidationCallback(valid -> continueButton.setEnabled(valid));
    }

    @OnClick({R.id.btnContinue})
    void goToPasswordEntry() {
        final Intent intent = new Intent(this, EnterPasswordActivity.class);
        // The extra is keyed SECURITY_ANSWERS, and its value comes from onActivateLater in the
        // superclass.
        intent.putExtra("SECURITY_ANSWERS", onActivateLater());
        // Request code 20 must match the case in onActivityResult.
        startActivityForResult(intent, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 20:
                // Only RESULT_OK finishes this screen. Any other result leaves the questions
                // showing, so the user can press continue again.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;

        }
    }
}
