/*
 * Supplies a base provider with a device ID service package name, an explicit intent for binding
 * that service, a display name, and an adapter. The adapter turns the bound binder into a
 * DeviceIdInterface and reads its string through getOaid.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.aidl.DeviceIdInterface;

public final class SamsungIdProvider extends BaseIdProvider<DeviceIdInterface> {
    public SamsungIdProvider() {
        super("com.samsung.android.deviceidservice");
    }

    @Override
    public Intent getIntent(Context context) {
        Intent serviceIntent = new Intent();
        // Both the package and the class are set, so the intent targets exactly one service
        // component.
        serviceIntent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        return serviceIntent;
    }

    @Override
    public String getName() {
        return "Samsung";
    }

    @Override
    public ServiceBinder.ServiceAdapter<DeviceIdInterface, String> getAdapter() {
        return new ServiceBinder.ServiceAdapter<DeviceIdInterface, String>() {
            @Override
            public DeviceIdInterface toInterface(IBinder binder) {
                return DeviceIdInterface.Stub.asInterface(binder);
            }

            @Override
            public String getValue(DeviceIdInterface service) throws RemoteException {
                // The cast needs asInterface to have returned a Stub.Proxy. Any other
                // DeviceIdInterface implementation throws ClassCastException here.
                return ((DeviceIdInterface.Stub.Proxy) service).getOaid();
            }
        };
    }
}
