// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.wrappers;

import android.os.Handler;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNCapabilityType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Wraps the capability a device registers, as the SDK does: each call that returns nothing is
 * queued on the internal handler, so capability work runs on the SDK's thread in call order
 * whatever thread calls it, and the capability answers from there. Calls that return a value run
 * at once.
 */
public final class SHNCapabilityWrapperFactory {
    public static SHNCapability createCapabilityWrapper(final SHNCapability capability, SHNCapabilityType type, final Handler internalHandler, Handler userHandler) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = capability.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                interfaces.add(i);
            }
        }
        return (SHNCapability) Proxy.newProxyInstance(capability.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]),
                (proxy, method, args) -> {
                    if (method.getReturnType() != void.class) {
                        return call(capability, method, args);
                    }
                    internalHandler.post(() -> call(capability, method, args));
                    return null;
                });
    }

    private static Object call(Object target, Method method, Object[] args) {
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
