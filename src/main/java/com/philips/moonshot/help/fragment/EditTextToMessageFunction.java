/*
 * Turns the current contents of an EditText into an outgoing chat message. It keeps no state, so
 * one shared instance serves every caller.
 */
package com.philips.moonshot.help.fragment;

import android.text.SpannedString;
import android.widget.EditText;

import com.philips.moonshot.help.message.BaseMessage;
import com.philips.moonshot.help.message.MessageType;

final class EditTextToMessageFunction implements rx.functions.Func1<EditText, BaseMessage> {

    private static final EditTextToMessageFunction INSTANCE = new EditTextToMessageFunction();

    private EditTextToMessageFunction() {}

    @SuppressWarnings({"unchecked"})
    public static rx.functions.Func1<EditText, BaseMessage> getInstance() {
        return INSTANCE;
    }

    @Override
    public BaseMessage call(EditText editText) {
        // toString drops any styling, so the message carries plain text. An empty input still
        // yields a message with empty text.
        return BaseMessage.create(MessageType.OUTGOING).withText(new SpannedString(editText.getText().toString()));
    }
}
