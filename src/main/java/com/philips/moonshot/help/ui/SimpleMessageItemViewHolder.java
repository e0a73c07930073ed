/*
 * Shows a plain text chat bubble. While the message is not yet sent only the progress bar shows;
 * once it is sent the text shows instead, with clickable links.
 */
package com.philips.moonshot.help.ui;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.help.message.BaseMessage;

public class SimpleMessageItemViewHolder extends BaseMessageViewHolder<BaseMessage> {

    @Bind("chat_message_item_text")
    TextView messageText;

    @Bind("chat_message_progress_bar")
    ProgressBar statusProgress;

    public SimpleMessageItemViewHolder(View itemView) {
        super(itemView);
        ButterFork.bind(this, itemView);
    }

    @Override
    public void bind(BaseMessage message) {
        final boolean isSent = message.isSent();
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        messageText.setVisibility(isSent ? View.VISIBLE : View.GONE);
        statusProgress.setVisibility(isSent ? View.GONE : View.VISIBLE);
        // Text is set only for sent messages. A reused holder keeps its previous text while that
        // text is hidden, and the next bind of a sent message replaces it.
        if (isSent) {
            messageText.setText(message.getText());
        }
    }
}
