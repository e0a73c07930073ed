/*
 * A vertical form block that takes a password twice, shows the password rules beside it and
 * exposes the pair as one string value. The constructor inflates the row layout into itself, reads
 * labels and hints from XML attributes, binds the child views, then hooks the password field to
 * focus changes and to a text-change stream fed into a PasswordCallback. PasswordFormValue holds
 * the password field, the rules row and the confirmation field. Its getValue returns the first
 * field only, validate checks the rules and that both fields match, and its presenter places
 * inline errors on each field.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.element.PasswordValidationFormRow;
import com.philips.moonshot.common.ui.form.validation.InlineErrorPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;

import rx.android.widget.WidgetObservable;

public class PasswordFormComponent extends LinearLayout implements ValueFormElement<String> {

    /**
     * Set at the end of the constructor, once the child fields it wraps are bound.
     */
    private FormBinder<String> formValue;

    @Bind("form_row_create_account_password")
    FormLabelValueRow passwordLabelValueRow;

    @Bind("form_row_value_create_account_password")
    StringValueFormElement passwordValueFormElement;

    @Bind("form_row_create_account_password_confirm")
    FormLabelValueRow passwordConfirmationLabelValueRow;

    @Bind("form_row_value_create_account_password_confirm")
    StringValueFormElement passwordConfirmValueFormElement;

    @Bind("form_row_value_create_account_password_validation")
    PasswordValidationFormRow elementValidatePassword;

    public PasswordFormComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflation has to come before the bind below, which finds the child views among this
        // layout's children; attachToRoot true adds them straight to this component.
        inflate(context);

        // All four attributes come from the PasswordFormComponent styleable, and any not set in
        // XML come back as null labels or hints.
        TypedArray styledAttributes = extractAttributes(context, attrs);
        String password = styledAttributes.getString(R.styleable.PasswordFormComponent_password_label);
        String passwordConfirm = styledAttributes.getString(R.styleable.PasswordFormComponent_password_confirm_label);
        String passwordHint = styledAttributes.getString(R.styleable.PasswordFormComponent_password_hint);
        String passwordConfirmHint = styledAttributes.getString(R.styleable.PasswordFormComponent_password_confirm_hint);
        // recycle returns the array to the framework, so every read has to happen before this
        // call.
        styledAttributes.recycle();

        // The five fields are null until this call, and every use of the child views below depends
        // on it.
        ButterFork.bind(this, this);

        passwordLabelValueRow.setLabel(password);
        passwordConfirmationLabelValueRow.setLabel(passwordConfirm);

        passwordValueFormElement.setHint(passwordHint);
        passwordConfirmValueFormElement.setHint(passwordConfirmHint);

        // Runs on both gaining and losing focus and passes true as the second argument to the
        // rules row, where PasswordFormValue passes false; the result is dropped here.
        passwordValueFormElement.setOnFocusChangeListener((view, hasFocus) ->
                elementValidatePassword.validate(passwordValueFormElement.getFormatter().getValue(), true));
        setPasswordValidationListener();

        // Built after binding because it keeps the bound views themselves rather than this
        // component; the label rows are not given to it.
        formValue = new PasswordFormValue(passwordValueFormElement, elementValidatePassword, passwordConfirmValueFormElement);
    }

    private TypedArray extractAttributes(Context context, AttributeSet attrs) {
        return context.obtainStyledAttributes(attrs, R.styleable.PasswordFormComponent, 0, 0);
    }

    private void inflate(Context context) {
        LayoutInflater.from(context).inflate(R.layout.form_row_password, this, true);
    }

    private void setPasswordValidationListener() {
        // Re-validates the password on every text change
        WidgetObservable.text(passwordValueFormElement).subscribe(PasswordCallback.create(this));
    }

    @Override
    public FormElement getParentRow() {
        // The component is its own row, whereas plain value elements search upward for their
        // enclosing row.
        return this;
    }

    @Override
    public FormBinder<String> getFormatter() {
        return formValue;
    }

    @Override
    public void addListener(Listener listener) {
        ValueFormElementUtils.bindListener(this, listener);
    }

    @Override
    public void disable() {
        FormElementHelper.disable(this);
    }

    @Override
    public void enable() {
        FormElementHelper.enable(this);
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

    public void setDefaultValueOnFocus(Object value) {
        ValueFormElementUtils.setDefaultValue(this, value);
    }

    @Override
    public void setOnUnitTypeChanged(UnitTypeChangeListener listener) {
        ValueFormElementUtils.bindUnitTypeChangeListener(this, listener);
    }

    public static class PasswordFormValue implements FormBinder<String> {

        private StringValueFormElement passwordElement;
        private PasswordValidationFormRow validationRow;
        private StringValueFormElement confirmElement;

        public PasswordFormValue(StringValueFormElement passwordElement, PasswordValidationFormRow validationRow, StringValueFormElement confirmElement) {
            this.passwordElement = passwordElement;
            this.validationRow = validationRow;
            this.confirmElement = confirmElement;
        }

        @Override
        public void setValue(String password) {
            // Writing the same text to both fields keeps a value set from code from failing the
            // match check in validate.
            passwordElement.getFormatter().setValue(password);
            confirmElement.getFormatter().setValue(password);
        }

        @Override
        public String getValue() {
            return passwordElement.getFormatter().getValue();
        }

        /**
         * Counts as empty when either field is blank, so a password typed once without
         * confirmation is still empty; TextUtils.isEmpty also treats null as empty.
         */
        @Override
        public boolean isEmpty() {
            return TextUtils.isEmpty(passwordElement.getFormatter().getValue()) ||
                    TextUtils.isEmpty(confirmElement.getFormatter().getValue());
        }

        @Override
        public ValidationResult validate() {
            // Both checks always run. Example: password "abc" with confirmation "abd" returns the
            // mismatch message even if "abc" also breaks a rule; with matching fields the rules
            // result is returned.
            com.philips.moonshot.common.ui.form.validation.ValidationResult validationResult = validatePassword(getValue());
            com.philips.moonshot.common.ui.form.validation.ValidationResult confirmResult = validateConfirmation();

            // A confirmation mismatch takes precedence over the password rules
            return confirmResult.isValid() ? validationResult : confirmResult;
        }

        /**
         * Maps the rules row's own result type onto the form's ValidationResult. VALID passes
         * straight through, and any other value becomes an invalid result whose message is the
         * string resource carried by that value.
         */
        public com.philips.moonshot.common.ui.form.validation.ValidationResult validatePassword(CharSequence password) {
            PasswordValidationFormRow.ValidationResult validationResult = validationRow.validate(password, false);
            if (validationResult == PasswordValidationFormRow.ValidationResult.VALID) {
                return com.philips.moonshot.common.ui.form.validation.ValidationResult.VALID;
            }

            Context context = passwordElement.getContext();
            return com.philips.moonshot.common.ui.form.validation.ValidationResult.invalid(context.getString(validationResult.messageResId));
        }

        private com.philips.moonshot.common.ui.form.validation.ValidationResult validateConfirmation() {
            // equals compares the two texts exactly, so a difference in case or a trailing space
            // counts as a mismatch.
            if (!getValue().equals(confirmElement.getFormatter().getValue())) {
                Context context = passwordElement.getContext();
                return com.philips.moonshot.common.ui.form.validation.ValidationResult.
                        invalid(context.getString(R.string.pw_reset_web_b_pw_do_not_match_text));
            }

            return com.philips.moonshot.common.ui.form.validation.ValidationResult.VALID;
        }

        /**
         * Ignores the element and result it is given and recomputes both checks, so feedback for
         * the pair follows the current field texts.
         */
        ValidationPresenter validator = new ValidationPresenter() {
            InlineErrorPresenter presenter = new InlineErrorPresenter();

            @Override
            public void present(ValueFormElement formElement, com.philips.moonshot.common.ui.form.validation.ValidationResult result) {
                // An empty field is shown as VALID, which keeps errors off fields not yet filled
                // in; otherwise the password field shows its rules result.
                presenter.present(passwordElement, passwordElement.getFormatter().isEmpty() ? com.philips.moonshot.common.ui.form.validation.ValidationResult.VALID
                        : validatePassword((CharSequence) passwordElement.getFormatter().getValue()));
                // The confirmation field shows only the match check, not the password rules.
                presenter.present(confirmElement, confirmElement.getFormatter().isEmpty() ? com.philips.moonshot.common.ui.form.validation.ValidationResult.VALID : validateConfirmation());
            }
        };

        @Override
        public ValidationPresenter getFeedback() {
            return validator;
        }
    }
}
