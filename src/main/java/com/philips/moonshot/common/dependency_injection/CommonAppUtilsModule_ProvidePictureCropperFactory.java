/*
 * Builds an ImageCropLauncher for the graph by pulling a DeviceInfo from its provider and passing
 * it to the module's providePictureCropper. The DeviceInfo is resolved on each get() call rather
 * than at construction.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.ImageCropLauncher;

import javax.inject.Provider;

public final class CommonAppUtilsModule_ProvidePictureCropperFactory implements Factory<ImageCropLauncher> {
    private final CommonAppUtilsModule module;
    /**
     * Supplies the DeviceInfo argument; whether it hands back a shared or a fresh instance is
     * decided by that provider, not here.
     */
    private final Provider<DeviceInfo> deviceInfoProvider;

    public CommonAppUtilsModule_ProvidePictureCropperFactory(CommonAppUtilsModule module, Provider<DeviceInfo> deviceInfoProvider) {
        assert module != null;
        this.module = module;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public ImageCropLauncher get() {
        // DeviceInfo is fetched first, so a failure in that provider surfaces before the module
        // method runs.
        ImageCropLauncher result = module.providePictureCropper(deviceInfoProvider.get());
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<ImageCropLauncher> create(CommonAppUtilsModule module, Provider<DeviceInfo> deviceInfoProvider) {
        return new CommonAppUtilsModule_ProvidePictureCropperFactory(module, deviceInfoProvider);
    }
}
