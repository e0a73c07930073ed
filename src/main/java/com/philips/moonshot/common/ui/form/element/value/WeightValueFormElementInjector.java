/*
 * Members injector for WeightValueFormElement. It first lets an injector for
 * EditTextBookValueFormElement<Weight> fill the inherited fields, then takes a DeviceInfo from its
 * provider. The two collaborators are given once and kept final.
 */
package com.philips.moonshot.common.ui.form.element.value;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.units.Weight;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of WeightValueFormElement, starting with its parent class and then
 * deviceInfo.
 */
public final class WeightValueFormElementInjector implements MembersInjector<WeightValueFormElement> {

    private final MembersInjector<EditTextBookValueFormElement<Weight>> parentInjector;
    /**
     * Asked once per injectMembers call, so each element receives the provider's current result.
     */
    private final Provider<DeviceInfo> deviceInfoProvider;

    public WeightValueFormElementInjector(MembersInjector<EditTextBookValueFormElement<Weight>> parentInjector, Provider<DeviceInfo> deviceInfoProvider) {
        // Checked only with assertions enabled; otherwise a null fails later, inside
        // injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override public void injectMembers(WeightValueFormElement instance) {
        // A null target is refused before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        // Assigned last. WeightValueFormElement's constructor reads this field as soon as inject
        // returns.
        instance.deviceInfo = deviceInfoProvider.get();
    }

    /**
     * Static factory taking the same arguments as the constructor.
     */
    public static MembersInjector<WeightValueFormElement> create(
                    MembersInjector<EditTextBookValueFormElement<Weight>> parentInjector,
                    Provider<DeviceInfo> deviceInfoProvider) {
        return new WeightValueFormElementInjector(parentInjector, deviceInfoProvider);
    }
}
