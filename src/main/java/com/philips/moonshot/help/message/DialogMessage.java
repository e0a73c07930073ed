/*
 * Extends a base message with a list of answer options, a visibility flag and the chosen option
 * index. Options are appended in bulk and read back by position, and the status setters return the
 * same instance for chaining.
 */
package com.philips.moonshot.help.message;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class DialogMessage extends BaseMessage {
    List<Option> options = new LinkedList<>();
    private boolean visible;
    /**
     * A boxed Integer, so it stays null until setSelectedOption is called.
     */
    private Integer selectedOption;

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Integer getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(Integer selectedOption) {
        this.selectedOption = selectedOption;
    }

    DialogMessage(MessageType type) {
        super(type);
    }

    public static DialogMessage createDialog(MessageType type){
        return new DialogMessage(type);
    }

    public DialogMessage updateStatus(final MessageStatus state){
        this.status = state;
        return this;
    }

    public int getOptionCount(){
        return options.size();
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getOptionCount() minus one; on a
     * LinkedList each lookup walks the list.
     */
    public Option getOption(int index){
        return this.options.get(index);
    }

    public DialogMessage withVisible(boolean visible){
        this.visible = visible;
        return this;
    }

    public void addOptions(Collection<Option> options){
        this.options.addAll(options);
    }

    /**
     * Routes through updateStatus, so the result is this same DialogMessage, typed as BaseMessage.
     */
    @Override
    public BaseMessage withStatus(MessageStatus status) {

        return this.updateStatus(status);
    }
}
