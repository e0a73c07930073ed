/*
 * Feeds a RecyclerView from an in-memory list of chat messages. getItemViewType turns each
 * message's type into a view type number from 0 to 3, and createMessageViewHolder turns that same
 * number into a holder class and layout, so the two switches must stay in step. Binding hands the
 * message at the list position to the holder's bind. addMessage appends and trims the list, and
 * updateMessage finds rows by the running position stamped on each message rather than by list
 * index.
 */
package com.philips.moonshot.help.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

import com.philips.moonshot.R;
import com.philips.moonshot.help.message.Message;

public class MessageAdapter extends RecyclerView.Adapter {

    /**
     * Oldest messages sit at the front; addMessage removes index 0 once the list grows past 60
     * entries.
     */
    List<Message> messages = new LinkedList<>();

    /**
     * Counter stamped on each added message. It keeps growing after trimming, so it identifies a
     * message but is not its list index.
     */
    private int nextPosition;

    /**
     * Copied into each dialog holder only when that holder is created, so a listener set later
     * does not reach holders that already exist. A null value makes the holder fall back to its
     * default logging listener.
     */
    DialogOptionsViewHolder.DialogOptionListener listener;

    /**
     * Set up the listener for the adapter.
     * If not called then a default implementation is used which only logs the click.
     *
     * @param listener A {@link DialogOptionsViewHolder.DialogOptionListener}
     */
    public void setOptionListener(DialogOptionsViewHolder.DialogOptionListener listener) {
        this.listener = listener;
    }

    public MessageAdapter() {
        super();
    }

    public BaseMessageViewHolder<? extends Message> createMessageViewHolder(ViewGroup parent, int viewType) {
        final BaseMessageViewHolder<? extends Message> viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new HeaderMessageItemViewHolder
                        (LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.view_chat_message_header, parent, false));
                break;

            // Outgoing and incoming text messages share SimpleMessageItemViewHolder and differ
            // only in the bubble layout inflated.
            case 1:
                viewHolder = new SimpleMessageItemViewHolder
                        (LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.view_chat_message_bubble_2, parent, false));
                break;

            case 2:
                viewHolder = new SimpleMessageItemViewHolder
                        (LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.view_chat_message_bubble_1, parent, false));
                break;

            case 3:
                DialogOptionsViewHolder dialogOptionsViewHolder = new DialogOptionsViewHolder
                        (LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.view_chat_dialog_option_message_bubble_1, parent, false));
                dialogOptionsViewHolder.setOptionListener(listener);
                viewHolder = dialogOptionsViewHolder;
                break;

            default:
                throw new IllegalArgumentException("This +" + viewType + " is not supported");
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        final int viewType;
        final Message message = messages.get(position);
        switch (message.getType()) {
            case HEADER:
                viewType = 0;
                break;
            case OUTGOING:
                viewType = 1;
                break;
            case INCOMING:
                viewType = 2;
                break;
            case INCOMING_DIALOG_OPTIONS:
                viewType = 3;
                break;
            default:
                throw new IllegalArgumentException("Message type : "
                        + message.getType().name() + " is not supported");
        }
        return viewType;
    }

    public void bindMessageViewHolder(BaseMessageViewHolder holder, int position) {
        // Raw-typed call, so the holder's type parameter is not checked here. It works because
        // getItemViewType picked the holder class that matches this message's type.
        holder.bind(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMessageViewHolder((BaseMessageViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    public void addMessage(Message message) {
        // Stores a running count as the position. After trimming starts, this value is no longer the
        // list index.
        message.setPosition(nextPosition++);
        messages.add(message);

        // remove oldest item if the list is too long.
        final int maxSize = 60;
        // Example: after 61 adds the list holds 60 messages. The one stamped with position 0 has
        // been removed, and list index 0 now holds the message with position 1.
        if (messages.size() > maxSize) {
            messages.remove(0);
        }
        // The whole list is refreshed because one add can both append a row at the end and drop
        // the first row.
        notifyDataSetChanged();
    }

    /**
     * Update the changed value of message to adapter
     *
     * @param message Changed message item.
     */
    public void updateMessage(Message message) {
        int size = messages.size();
        for (int i = 0; i < size; i++) {
            Message msg = messages.get(i);
            // Positions handed out by addMessage are distinct, so at most one such row matches. A
            // message already trimmed away matches nothing, and no row is notified.
            if (message.getPosition() == msg.getPosition()) {
                notifyItemChanged(i);
            }
        }
    }
}
