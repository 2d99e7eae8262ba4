// Stand-in for Sensors Analytics' OAID provider factory (its OAID module is not served): the OAID is a
// phone vendor's advertising id, read from the vendor's system service. No such service exists on this
// host, so the provider reports itself unsupported and the caller falls back to its own device id.
package com.sensorsdata.analytics.android.sdk.advert.oaid.impl;

import android.content.Context;

public final class OAIDFactory {
    private OAIDFactory() {
    }

    public static IRomOAID create(Context context) {
        return new IRomOAID() {
            @Override
            public boolean isSupported() {
                return false;
            }

            @Override
            public String getRomOAID() {
                return null;
            }
        };
    }

    /** A vendor's OAID provider. */
    public interface IRomOAID {
        boolean isSupported();

        String getRomOAID();
    }
}
