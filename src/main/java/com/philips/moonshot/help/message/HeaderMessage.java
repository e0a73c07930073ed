/*
 * Marks a point in the conversation with a date that defaults to the time of creation, built only
 * through create and optionally withDate.
 */
package com.philips.moonshot.help.message;

import java.util.Date;

public class HeaderMessage implements Message {
    private final MessageType type = MessageType.HEADER;
    long position;
    private Date date = new Date();

    @Override
    public MessageType getType() {
        return type;
    }

    private HeaderMessage(){

    }

    public Date getDate(){
        return this.date;
    }


    @Override
    public void setPosition(long position) {
        this.position = position;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    public static HeaderMessage create(){
        return new HeaderMessage();
    }

    public HeaderMessage withDate(final Date date){
        this.date = date;
        return this;
    }

    /**
     * A header keeps no status; the call goes to MessageHelper.applyStatus, whose body is empty,
     * so it has no effect.
     */
    @Override
    public void setStatus(MessageStatus status) {
        MessageHelper.applyStatus(this, status);
    }

}
