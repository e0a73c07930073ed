/*
 * Sends a tapped dialog option straight to the chat service as an option-item message carrying the
 * option's text. Unlike typed input, it adds no timestamp, does not append to the list here, and
 * calls ask on the caller's thread.
 */
package com.philips.moonshot.help.fragment;

import android.text.SpannedString;

import com.philips.moonshot.help.message.BaseMessage;
import com.philips.moonshot.help.message.MessageType;
import com.philips.moonshot.help.message.Option;
import com.philips.moonshot.help.ui.DialogOptionsViewHolder.DialogOptionListener;

final class OptionSelectListener implements DialogOptionListener {

    private final ChatFragment fragment;

    private OptionSelectListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogOptionListener create(ChatFragment fragment) {
        return new OptionSelectListener(fragment);
    }

    @Override
    public void onOptionSelected(Option option) {
        fragment.chatController.ask(BaseMessage.create(MessageType.OUTGOING_OPTION_ITEM).withText(new SpannedString(option.getOption())));
    }
}
