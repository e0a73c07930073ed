/*
 * Click handler for one dialog option button, tied to a holder and a fixed button index. It reads
 * the current message from the container's tag, which bind refreshes whenever the holder is
 * reused, so a recycled button acts on the message now shown.
 */
package com.philips.moonshot.help.ui;

import android.view.View;

import com.philips.moonshot.help.message.DialogMessage;
import com.philips.moonshot.help.message.Option;

final class OptionClickListener implements View.OnClickListener {

    private final DialogOptionsViewHolder holder;
    private final int index;

    private OptionClickListener(DialogOptionsViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    public static View.OnClickListener create(DialogOptionsViewHolder holder, int index) {
        return new OptionClickListener(holder, index);
    }

    @Override
    public void onClick(View v) {
        final DialogMessage message = (DialogMessage) holder.buttonContainer.getTag();
        final Option option = message.getOption(index);

        holder.listener.onOptionSelected(option);
        // After the listener is told, the message is marked not visible and this index is stored
        // as selected. updateButtons then sets each button's enabled state from the message's
        // visible flag and marks only this button selected.
        message.setVisible(false);
        message.setSelectedOption(index);

        holder.updateButtons(message);
    }
}
