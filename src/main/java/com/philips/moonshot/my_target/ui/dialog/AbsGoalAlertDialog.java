/*
 * Base for small goal dialogs built from the dialog_goal_alert layout, with a message, a top
 * button, an optional side button and a bottom button. Subclasses supply the message and top label
 * and may supply a side label; onViewCreated fills the ButterKnife-injected views and wires each
 * button to a click listener class that calls back into this fragment. Top and side clicks go to
 * topListener and sideListener and then dismiss the dialog, while the bottom button only dismisses
 * it.
 */
package com.philips.moonshot.my_target.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

/**
 * Contains alert message and 3 buttons dialog.
 */
public abstract class AbsGoalAlertDialog extends DialogFragment {
    @InjectView(R.id.goal_alert_message)
    TextView message;
    @InjectView(R.id.goal_alert_top_button)
    Button topButton;
    @InjectView(R.id.goal_alert_side_button)
    Button sideButton;
    @InjectView(R.id.goal_alert_bottom_button)
    Button bottomButton;

    TopButtonListener topListener;
    SideButtonListener sideListener;

    protected abstract CharSequence getMessageText();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before content is set on the window, which
        // DialogFragment does only after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.dialog_goal_alert, container, false);
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreate with the fragment attached, so subclasses may use resources and
        // fields injected in onCreate.
        message.setText(getMessageText());

        topButton.setText(getTopButtonRes());
        topButton.setOnClickListener(TopButtonClickListener.create(this));

        int sideRes = getSideButtonRes();
        // -1 is the default from getSideButtonRes and means no side button: it then gets no text
        // or click listener and keeps the visibility the layout gives it.
        if (sideRes != -1) {
            sideButton.setText(sideRes);
            sideButton.setVisibility(View.VISIBLE);
            sideButton.setOnClickListener(SideButtonClickListener.create(this));
        }

        // The bottom button's text is not set here; its click only dismisses.
        bottomButton.setOnClickListener(BottomButtonClickListener.create(this));
    }

    public void setTopListener(TopButtonListener topListener) {
        // null becomes the shared no-op DEFAULT, which TopButtonClickListener then calls before
        // dismissing.
        this.topListener = topListener == null ? TopButtonListener.DEFAULT : topListener;
    }

    public void setSideListener(SideButtonListener sideListener) {
        this.sideListener = sideListener == null ? SideButtonListener.DEFAULT : sideListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the injected view references once the view hierarchy is gone; the fields stay null
        // until onCreateView runs again.
        ButterKnife.reset(this);
    }

    protected abstract int getTopButtonRes();

    protected int getSideButtonRes() {
        return -1;
    }

    public interface TopButtonListener {
        TopButtonListener DEFAULT = DefaultTopButtonListener.getInstance();

        void onClick();
    }

    public interface SideButtonListener {
        SideButtonListener DEFAULT = DefaultSideButtonListener.getInstance();

        void onSideButtonClick();
    }
}
