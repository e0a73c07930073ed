/*
 * Vertical LinearLayout that, once inflated, can place a separator after each direct FormElement
 * child. It then walks its whole view tree, collecting FormElements and registering each
 * ValueFormElement with a FormValidator built from the form's styled attributes. In AUTOMATIC mode
 * each value element also gets a listener that reruns validation: with KEEP when a value is set,
 * and with the chosen error-visibility policy when it changes. The validation mode must be set
 * before inflation finishes, because it is read only during that walk.
 */
package com.philips.moonshot.common.ui.form;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.FormRowSeparator;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Parent container for fields and other content. The validation of child elements (fields) is
 * then handled automatically.
 */
public class Form extends LinearLayout {

    /**
     * Holds the FormElements found in the tree as well as the separators added by addSeparators,
     * and showErrors and hideErrors loop over all of them.
     */
    private final Collection<FormElement> elements = new ArrayList<FormElement>();
    private final boolean showSeparator;

    private ValidationMode validationMode = ValidationMode.AUTOMATIC;
    private FormValidator.PresentationPolicy errorVisibility = FormValidator.PresentationPolicy.NONEMPTY;
    boolean errorsShown;
    private FormValidator validator;

    public Form(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.formStyle);
        setOrientation(VERTICAL);

        // Reads the Form styleable with formStyle as the default style attribute. The same
        // TypedArray feeds both the validator and the separator flag, so it is recycled only after
        // both have read it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Form, R.attr.formStyle, 0);
        validator = new FormValidator(context, ta);
        showSeparator = ta.getBoolean(R.styleable.Form_showSeparator, true);
        ta.recycle();

        // Turns off only the disappearing transitions, so added views can still animate in while
        // removed ones vanish at once. A transition is present only if one was set on this layout.
        LayoutTransition layoutTransition = getLayoutTransition();
        if (layoutTransition != null) {
            layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
            layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        }
    }

    /**
     * Read only by collectElements during onFinishInflate, so changing it later neither adds nor
     * removes listeners.
     */
    public void setValidationMode(ValidationMode validationMode) {
        this.validationMode = validationMode;
    }

    public ValidationMode getValidationMode() {
        return validationMode;
    }

    public void setFormValidatorErrorVisibility(FormValidator.PresentationPolicy errorVisibility) {
        this.errorVisibility = errorVisibility;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Separators are added to elements before the tree walk, so collectElements finds them
        // already stored and does not add them twice.
        if (showSeparator) addSeparators();
        collectElements(this);
    }

    private void addSeparators() {
        // Iterate children of this Form and add FormRowSeparator after children of type FormElement.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FormElement) {
                FormRowSeparator formRowSeparator = new FormRowSeparator(getContext());
                elements.add(formRowSeparator);
                addView(formRowSeparator, i + 1);
                // Skips the separator just inserted, and getChildCount is read again on each pass.
                // For example, with children A and B the loop visits A, then B, inserts two
                // separators and ends with four children.
                i++;
            }
        }
    }

    /**
     * Depth-first walk over every descendant, so elements nested in other groups, including inside
     * a FormElement, are collected as well.
     */
    private void collectElements(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof FormElement && !elements.contains(childAt)) {
                    elements.add((FormElement) childAt);
                }

                // The validator gets every ValueFormElement whatever the mode; only the listener
                // depends on AUTOMATIC.
                if (childAt instanceof ValueFormElement) {
                    if (validationMode == ValidationMode.AUTOMATIC) {
                        ((ValueFormElement) childAt).addListener(new ValueFormElement.Listener() {
                            @Override
                            public void onValueSet() {
                                getValidator().validate(FormValidator.PresentationPolicy.KEEP);
                            }

                            @Override
                            public void onValueChanged() {
                                // errorVisibility is read when the change fires, so
                                // setFormValidatorErrorVisibility still takes effect after
                                // inflation.
                                getValidator().validate(errorVisibility);
                            }
                        });
                    }
                    validator.addElement((ValueFormElement) childAt);
                }

                collectElements(childAt);
            }
        }
    }

    /**
     * Enables every collected element for editing (showErrors locks them again, as the profile
     * view state and a goal save do); errorsShown records which of the two ran last.
     */
    public void hideErrors() {
        for (FormElement formElement : elements) {
            formElement.enable();
        }
        errorsShown = false;
    }

    /**
     * Disables each collected element, separators included, and sets errorsShown.
     */
    public void showErrors() {
        for (FormElement formElement : elements) {
            formElement.disable();
        }
        errorsShown = true;
    }

    public FormValidator getValidator() {
        return validator;
    }

}
