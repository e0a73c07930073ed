/*
 * Builds an ImageRotator for the graph from the module's providePictureRotate, feeding it a
 * DeviceInfo taken from the injected provider each time get() is called.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.ImageRotator;

import javax.inject.Provider;

public final class CommonAppUtilsModule_ProvidePictureRotateFactory implements Factory<ImageRotator> {
    private final CommonAppUtilsModule module;
    private final Provider<DeviceInfo> deviceInfoProvider;

    /**
     * Both asserts are checked only when assertions are enabled; with them off, a null argument
     * surfaces later as a NullPointerException inside get().
     */
    public CommonAppUtilsModule_ProvidePictureRotateFactory(CommonAppUtilsModule module, Provider<DeviceInfo> deviceInfoProvider) {
        assert module != null;
        this.module = module;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public ImageRotator get() {
        // A null rotator from the module is rejected with a NullPointerException rather than
        // returned.
        ImageRotator result = module.providePictureRotate(deviceInfoProvider.get());
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<ImageRotator> create(CommonAppUtilsModule module, Provider<DeviceInfo> deviceInfoProvider) {
        return new CommonAppUtilsModule_ProvidePictureRotateFactory(module, deviceInfoProvider);
    }
}
