/*
 * A dialog fragment that shows an info message with positive and negative buttons, whose labels
 * are passed to newInstance. onCreateDialog builds the alert along with one analytics map holding
 * the message. The click listeners notify the optional MessageDialogListener, then add the pressed
 * label to that map and send it.
 */
package com.philips.moonshot.common.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.util.HashMap;

public class MessageDialogFragment extends DialogFragment {

    private MessageDialogListener listener;

    public static MessageDialogFragment newInstance(String infoMessage, String positiveMessage, String negativeMessage) {
        MessageDialogFragment f = new MessageDialogFragment();
        // The arguments Bundle is restored by the fragment framework when it recreates the
        // fragment, which plain fields are not.
        Bundle args = new Bundle();
        args.putString("info_key", infoMessage);
        args.putString("positive_message_key", positiveMessage);
        args.putString("negative_message_key", negativeMessage);
        f.setArguments(args);

        return f;
    }

    private String getInfoMessage() {
        return getArguments().getString("info_key");
    }

    /**
     * Package-private so the click listeners can read the button label for their analytics record.
     */
    final String getPositiveMessage() {
        return getArguments().getString("positive_message_key");
    }

    final String getNegativeMessage() {
        return getArguments().getString("negative_message_key");
    }

    public void setListener(MessageDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both buttons share this one map, and a click adds its response key to it before
        // tracking.
        HashMap<String, Object> data = new HashMap<>();
        data.put("inAppNotification", getInfoMessage());

        return new AlertDialog.Builder(getActivity())
                .setMessage(getInfoMessage())
                .setPositiveButton(getPositiveMessage(), PositiveClickListener.create(this, data))
                .setNegativeButton(getNegativeMessage(), NegativeClickListener.create(this, data))
                .create();
    }

    final void notifyNegative() {
        // With no listener set, the click is still tracked; only the callback is skipped.
        if (listener != null) {
            listener.onNegative();
        }
    }

    final void notifyPositive() {
        if (listener != null) {
            listener.onPositive();
        }
    }

    public interface MessageDialogListener {
        void onPositive();
        void onNegative();
    }
}
