/*
 * Base dialog for the dial input screens. The subclass supplies the view through getInputView,
 * which onCreateView returns after attaching the back key handler, so the view must exist before
 * super.onCreateView runs. dismiss plays the hide animation and only then closes the fragment
 * through DismissCallback and dismissSuper. Pausing closes it at once through
 * dismissAllowingStateLoss, which is not overridden, so no animation plays.
 */
package com.philips.moonshot.common.ui.inputdialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.input.InputSignView;

public abstract class InputSignDialog extends DialogFragment {

    public interface ValueListener<T> {
        void onValue(T value);
    }

    public static abstract class ValueHolder<T> {
        abstract void setValue(T value);

        /**
         * Set by AnalogInputDialog.showStep to the step's display callback.
         */
        ValueListener<T> listener;
    }

    /**
     * Bounds that ignore the previous value and return what the constructor stored.
     */
    public abstract static class FixedRange<T> implements ValueRange<T> {
        protected T initial;
        protected T min;
        protected T max;
        protected boolean wrap;

        public FixedRange(T initial, T min, T max, boolean wrap) {
            this.initial = initial;
            this.min = min;
            this.max = max;
            this.wrap = wrap;
        }

        @Override
        public T getInitial(T previousValue) {
            return initial;
        }

        @Override
        public T getMin(T previousValue) {
            return min;
        }

        @Override
        public T getMax(T previousValue) {
            return max;
        }
    }

    /**
     * Each bound gets the value accepted in the previous step, null for the first, so one step can
     * limit the next.
     */
    public interface ValueRange<T> {
        String formatValue(T value);

        T getInitial(T previousValue);

        T getMin(T previousValue);

        T getMax(T previousValue);

        String getTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setOnKeyListener(BackKeyListener.create(this));

        return getInputView();
    }

    @Override
    public void onPause() {
        super.onPause();

        dismissAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        animateOut(DismissCallback.create(this));
    }

    protected void animateOut(InputSignView.AnimationEndCallback callback) {
        getInputView().hide(1f, 100f, callback);
    }

    void dismissSuper() {
        super.dismiss();
    }

    public abstract InputSignView getInputView();
}
