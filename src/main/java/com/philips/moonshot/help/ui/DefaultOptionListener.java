/*
 * Fallback dialog option listener shared as one static instance. Selecting an option only writes a
 * debug log line through Timber and has no other effect.
 */
package com.philips.moonshot.help.ui;

import com.philips.moonshot.help.message.Option;

final class DefaultOptionListener implements DialogOptionsViewHolder.DialogOptionListener {

    private static final DefaultOptionListener INSTANCE = new DefaultOptionListener();

    private DefaultOptionListener(){
        //Do nothing
    }

    public static DialogOptionsViewHolder.DialogOptionListener getInstance(){
        return INSTANCE;
    }

    @Override
    public void onOptionSelected(Option option) {
        timber.log.Timber.d("OnDialogOptionItemClickListener");
    }
}
