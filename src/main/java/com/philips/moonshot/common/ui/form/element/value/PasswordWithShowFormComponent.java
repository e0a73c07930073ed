/*
 * A vertical form block with one password field, a rules row and a switch that shows or masks the
 * typed text, exposed as a single string value. The constructor inflates its layout, reads the
 * label and hint from the PasswordFormComponent attributes, binds the child views, and then
 * attaches the focus, switch and text-change handlers. PasswordWithShowFormValue reads and writes
 * the one field, checks it only against the password rules and presents inline errors on that
 * field.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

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

public class PasswordWithShowFormComponent extends LinearLayout implements ValueFormElement<String> {

    private FormBinder<String> formValue;

    @Bind("form_row_create_account_password")
    FormLabelValueRow passwordLabelValueRow;

    /**
     * Declared as the copy-paste-disabled subclass, so this field also refuses cut, copy and paste
     * and offers no suggestions; PasswordWithShowFormValue takes it as a plain
     * StringValueFormElement.
     */
    @Bind("form_row_value_create_account_password")
    StringValueFormElementDisabledCopyPaste passwordValueFormElement;

    @Bind("form_row_value_create_account_password_validation")
    PasswordValidationFormRow elementValidatePassword;

    @Bind("show_password_switch")
    Switch showPasswordSwitch;

    public PasswordWithShowFormComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With attachToRoot true, inflate returns the root, so view here is this component itself,
        // and bind searches the same children it would with this.
        View view = inflate(context);

        // Reuses the PasswordFormComponent styleable but reads only the label and hint, so
        // confirmation label or hint attributes set in XML have no effect.
        TypedArray styledAttributes = extractAttributes(context, attrs);
        String password = styledAttributes.getString(R.styleable.PasswordFormComponent_password_label);
        String passwordHint = styledAttributes.getString(R.styleable.PasswordFormComponent_password_hint);
        styledAttributes.recycle();

        ButterFork.bind(this, view);

        passwordLabelValueRow.setLabel(password);

        passwordValueFormElement.setHint(passwordHint);

        // Fires on both gaining and losing focus and passes true to the rules row; the returned
        // result is dropped.
        passwordValueFormElement.setOnFocusChangeListener((focusedView, hasFocus) ->
                elementValidatePassword.validate(passwordValueFormElement.getFormatter().getValue(), true));

        // Toggles between plain and masked password text
        showPasswordSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // HideReturnsTransformationMethod shows the characters as typed, while
            // PasswordTransformationMethod replaces them with dots. The listener sets nothing
            // until the switch is first toggled.
            if (isChecked) {
                passwordValueFormElement.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordValueFormElement.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        setPasswordValidationListener();

        // Created last, once the bound fields exist; unlike the two-field variant it takes no
        // confirmation element.
        formValue = new PasswordWithShowFormValue(passwordValueFormElement, elementValidatePassword);
    }

    private TypedArray extractAttributes(Context context, AttributeSet attrs) {
        return context.obtainStyledAttributes(attrs, R.styleable.PasswordFormComponent, 0, 0);
    }

    private View inflate(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.form_row_password_with_show, this, true);
    }

    private void setPasswordValidationListener() {
        // Re-validates the password on every text change
        WidgetObservable.text(passwordValueFormElement).subscribe(PasswordWithShowCallback.create(this));
    }

    @Override
    public FormElement getParentRow() {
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

    public static class PasswordWithShowFormValue implements FormBinder<String> {

        private StringValueFormElement passwordElement;
        private PasswordValidationFormRow validationRow;

        public PasswordWithShowFormValue(StringValueFormElement passwordElement, PasswordValidationFormRow validationRow) {
            this.passwordElement = passwordElement;
            this.validationRow = validationRow;
        }

        @Override
        public void setValue(String password) {
            // Only the one field is written, so there is no second field to keep in step.
            passwordElement.getFormatter().setValue(password);
        }

        @Override
        public String getValue() {
            return passwordElement.getFormatter().getValue();
        }

        @Override
        public boolean isEmpty() {
            // Null or zero-length text counts as empty.
            return TextUtils.isEmpty(passwordElement.getFormatter().getValue());
        }

        @Override
        public ValidationResult validate() {
            // Returns the rules check alone, because with no confirmation field there is no
            // mismatch case.
            return validatePassword(getValue());
        }

        public ValidationResult validatePassword(CharSequence password) {
            // Passes false here, where the focus listener passes true. A VALID result passes
            // through; any other value becomes an invalid result carrying that value's message
            // string.
            PasswordValidationFormRow.ValidationResult validationResult = validationRow.validate(password, false);
            if (validationResult == PasswordValidationFormRow.ValidationResult.VALID) {
                return ValidationResult.VALID;
            }

            Context context = passwordElement.getContext();
            return ValidationResult.invalid(context.getString(validationResult.messageResId));
        }

        /**
         * Ignores its arguments and recomputes from the field. An empty field is presented as
         * VALID, so no error appears before input; otherwise the rules result is shown.
         */
        ValidationPresenter validator = new ValidationPresenter() {
            InlineErrorPresenter presenter = new InlineErrorPresenter();

            @Override
            public void present(ValueFormElement formElement, ValidationResult result) {
                presenter.present(passwordElement, passwordElement.getFormatter().isEmpty() ? ValidationResult.VALID
                        : validatePassword((CharSequence) passwordElement.getFormatter().getValue()));
            }
        };

        @Override
        public ValidationPresenter getFeedback() {
            return validator;
        }
    }
}
