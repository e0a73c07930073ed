/*
 * Abstract RecyclerView holder for chat messages; each subclass fills its views from one message
 * type T through bind.
 */
package com.philips.moonshot.help.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.philips.moonshot.help.message.Message;

public abstract class BaseMessageViewHolder<T extends Message> extends RecyclerView.ViewHolder {

    public BaseMessageViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(T message);
}
