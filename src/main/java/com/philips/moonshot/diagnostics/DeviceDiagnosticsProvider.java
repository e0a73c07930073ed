package com.philips.moonshot.diagnostics;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * A Factory that creates DeviceDiagnostics instances.
 * <p>
 * Every instance created has its fields set by the supplied members injector.
 * </p>
 */
public final class DeviceDiagnosticsProvider implements Factory<DeviceDiagnostics> {

    /**
     * Each get() builds a new DeviceDiagnostics, so instances are never shared between callers.
     */
    private final MembersInjector<DeviceDiagnostics> injector;

    @Override
    public DeviceDiagnostics get() {
        return createDiagnostics();
    }

    public DeviceDiagnosticsProvider(MembersInjector<DeviceDiagnostics> injector) {
        // This check runs only when Java assertions are enabled.
        assert injector != null;
        this.injector = injector;
    }

    public DeviceDiagnostics createDiagnostics() {
        DeviceDiagnostics diagnostics = new DeviceDiagnostics();
        // Fields are set right after construction. Until then, all injected fields of the new
        // instance are null.
        injector.injectMembers(diagnostics);
        return diagnostics;
    }

    public static Factory<DeviceDiagnostics> create(MembersInjector<DeviceDiagnostics> injector) {
        return new DeviceDiagnosticsProvider(injector);
    }
}
