/*
 * Shows a chat header row as the localized today label, a space, and the message time formatted by
 * the 12-hour formatter. The text before the first space is drawn with a bold typeface loaded from
 * the app's assets. ButterFork binding in the constructor must fill messageText before bind is
 * called.
 */
package com.philips.moonshot.help.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.ui.typography.TypefaceSpan;
import com.philips.moonshot.R;
import com.philips.moonshot.help.message.HeaderMessage;

public class HeaderMessageItemViewHolder extends BaseMessageViewHolder<HeaderMessage> {

    @Bind("chat_header_message_text")
    TextView messageText;

    public HeaderMessageItemViewHolder(View itemView) {
        super(itemView);
        ButterFork.bind(this, itemView);
    }

    @Override
    public void bind(HeaderMessage message) {

        String todayText = messageText.getContext().getString(R.string.today_text);
        String timeText = DateFormatter.TIME_12H.format(message.getDate());
        String messageTextString = todayText.concat(" " + timeText);
        // The bold span ends at the first space. If the label is "Today", the space sits at index
        // 5 and only indices 0 to 4 are bold. A label containing its own space would be bold only
        // up to its first word.
        int spaceIndexAt = messageTextString.indexOf(" ");
        Spannable spannable = new SpannableString(messageTextString);
        spannable.setSpan(new TypefaceSpan(messageText.getContext().getAssets(),
                        messageText.getContext().getString(R.string.font_centrale_sans_bold_otf)), 0, spaceIndexAt,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        messageText.setText(spannable);
    }
}
