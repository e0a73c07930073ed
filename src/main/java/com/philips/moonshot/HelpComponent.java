/*
 * Dagger component extending the data model component with member injection for the help screens:
 * contact, FAQ and guides activities, plus chat and help fragments.
 */
package com.philips.moonshot;

import com.philips.moonshot.data_model.dependency_injection.DataModelComponent;
import com.philips.moonshot.help.activity.ContactUsActivity;
import com.philips.moonshot.help.activity.FaqActivity;
import com.philips.moonshot.help.activity.GuidesManualsActivity;
import com.philips.moonshot.help.fragment.ChatFragment;
import com.philips.moonshot.help.fragment.HelpFragment;

public interface HelpComponent extends DataModelComponent {
    void inject(ContactUsActivity contactUsActivity);

    void inject(FaqActivity faqActivity);

    void inject(GuidesManualsActivity guidesManualsActivity);

    void inject(ChatFragment chatFragment);

    void inject(HelpFragment helpFragment);
}
