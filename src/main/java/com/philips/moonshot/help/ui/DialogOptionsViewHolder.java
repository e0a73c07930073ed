package com.philips.moonshot.help.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterfork.ButterFork;

import com.philips.moonshot.R;
import com.philips.moonshot.help.message.DialogMessage;
import com.philips.moonshot.help.message.Option;

/**
 * Shows one button per option. Buttons are kept in the container across binds and are only hidden,
 * never removed.
 */
public class DialogOptionsViewHolder extends BaseMessageViewHolder<DialogMessage> {

    /**
     * Receives the {@link Option} data of a clicked dialog option button.
     */
    public interface DialogOptionListener {

        /**
         * Default option listener.
         */
        DialogOptionListener DEFAULT = DefaultOptionListener.getInstance();

        /**
         * Called when the Button is clicked and provides the associated {@link Option} data.
         *
         * @param option The {@link Option} data associated with the clicked button.
         */
        void onOptionSelected(Option option);

    }

    LinearLayout buttonContainer;

    DialogOptionListener listener = DialogOptionListener.DEFAULT;

    public DialogOptionsViewHolder(View itemView) {
        super(itemView);
        ButterFork.bind(this, itemView);
        // The inflated root must be a LinearLayout, otherwise this cast throws.
        buttonContainer = (LinearLayout) itemView;
    }

    /**
     * Used to bind the dialog option message.
     * Optimises by reusing any existing buttons and only creating new buttons when needed.
     */
    @Override
    public void bind(DialogMessage message) {
        final int optionCount = message.getOptionCount();

        // The click listeners read the message from this tag when clicked, so a recycled holder
        // always acts on the message it is currently showing.
        buttonContainer.setTag(message);
        int buttonViewCount = buttonContainer.getChildCount();

        // Covers every option and every existing button. For example, 2 options and 4 buttons
        // shows 2 and hides 2, while 5 options and 3 buttons creates 2 new buttons.
        final int itemCount = Math.max(optionCount, buttonViewCount);

        for (int i = 0; i < itemCount; i++) {
            final Button button = (i < buttonViewCount)
                ? (Button) buttonContainer.getChildAt(i)
                : createButton(i);

            final boolean showButton = (i < optionCount);
            button.setVisibility((showButton) ? View.VISIBLE : View.GONE);
        }

        updateButtons(message);
    }

    private Button createButton(int index) {
        final Context context = buttonContainer.getContext();
        final Button newButton = (Button) LayoutInflater
            .from(context)
            .inflate(R.layout.view_chat_button, null);

        // Ids follow the container id plus the index.
        newButton.setId(buttonContainer.getId() + index);

        final LinearLayout.LayoutParams params = new LinearLayout
            .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final int topMargin;
        // Only the first button has no top margin, so spacing appears between buttons and not
        // above the first one.
        if (index == 0) {
            topMargin = 0;
        } else {
            final Resources resources = context.getResources();
            topMargin = resources
                .getDimensionPixelSize(R.dimen.philips_content_xxsmall_padding);
        }
        params.setMargins(0, topMargin, 0, 0);
        buttonContainer.addView(newButton, params);
        // The index is fixed when the button is created. This works because child i is always
        // shown for option i.
        newButton.setOnClickListener(OptionClickListener.create(this, index));

        return newButton;
    }

    final void updateButtons(DialogMessage message) {
        int count = buttonContainer.getChildCount();

        //It is important to use i in both loop conditional statements. i will stop if it goes beyond option items.
        for (int i = 0; i < count && i < message.getOptionCount(); i++) {
            final Button button = (Button) buttonContainer.getChildAt(i);
            final Option option = message.getOption(i);

            button.setText(option.getOption());
            // A message that has already been answered has every button disabled.
            button.setEnabled(message.getVisible());

            // The selected option is null until a choice is made. The null check prevents unboxing
            // a null value.
            if (message.getSelectedOption() != null && message.getSelectedOption() == i) {
                button.setSelected(true);
            } else {
                button.setSelected(false);
            }
        }
    }

    /**
     * Set up the listener for this holder.
     * If not called or the listener is set to null then a default implementation is used which only logs the click.
     *
     * @param optionListener A {@link DialogOptionListener}
     */
    public void setOptionListener(DialogOptionListener optionListener) {
        listener = optionListener == null
            ? DialogOptionListener.DEFAULT
            : optionListener;
    }

}
