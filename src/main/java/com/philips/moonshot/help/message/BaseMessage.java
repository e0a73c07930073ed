/*
 * Holds one chat message's type, status, list position and styled text. The static create and the
 * chainable withText and withStatus build it, and isSent reports whether the status has reached
 * SENT.
 */
package com.philips.moonshot.help.message;

import android.text.Spanned;
import android.text.SpannedString;

public class BaseMessage implements Message {
    /**
     * Starts at CREATED; the package-private field lets DialogMessage write it directly in
     * updateStatus.
     */
    MessageStatus status = MessageStatus.CREATED;
    private final MessageType type;
    long position;
    /**
     * Empty styled text by default, so getText returns a non-null value unless withText was given
     * null.
     */
    Spanned text = new SpannedString("");

    @Override
    public MessageType getType() {
        return this.type;
    }

    BaseMessage(MessageType type) {
        this.type = type;
    }

    @Override
    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    public Spanned getText(){ return this.text; }

    @Override
    public void setPosition(long position) {
        this.position = position;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    public static BaseMessage create(MessageType type){
        return new BaseMessage(type);
    }

    public BaseMessage withText(final Spanned text){
        this.text = text;
        return this;
    }

    public BaseMessage withStatus(final MessageStatus status){
        this.status = status;
        return this;
    }

    public boolean isSent() {
        return MessageStatus.SENT == status;
    }
}
