/*
 * A help fragment variant whose only change is turning the virtual assistant off.
 */
package com.philips.moonshot.help;

import com.philips.moonshot.help.fragment.HelpFragment;

public class HelpSectionFragment extends HelpFragment {

    @Override
    protected boolean shouldShowVirtualAssistant() {
        return false;
    }
}
