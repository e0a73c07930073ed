package com.philips.moonshot.common.ui.form.element.value;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.units.Weight;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of WeightValueFormElement, starting with its parent class and then
 * settings.
 */
public final class WeightValueFormElementInjector implements MembersInjector<WeightValueFormElement> {

    private final MembersInjector<EditTextBookValueFormElement<Weight>> parentInjector;
    private final Provider<DeviceInfo> settingsProvider;

    public WeightValueFormElementInjector(MembersInjector<EditTextBookValueFormElement<Weight>> parentInjector, Provider<DeviceInfo> settingsProvider) {
        // Checked only when assertions are enabled. Otherwise a null argument is kept and fails at
        // injection.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override public void injectMembers(WeightValueFormElement instance) {
        // Rejects null before the parent injector is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        // Assigned after the parent injection completes.
        instance.settings = settingsProvider.get();
    }

    public static MembersInjector<WeightValueFormElement> create(
                    MembersInjector<EditTextBookValueFormElement<Weight>> parentInjector,
                    Provider<DeviceInfo> settingsProvider) {
        return new WeightValueFormElementInjector(parentInjector, settingsProvider);
    }
}
