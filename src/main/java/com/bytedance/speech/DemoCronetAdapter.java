/*
 * Gives the Cronet network stack a fixed app name, app id, device id and store IDC, plus a default
 * domain configuration. It also sends that stack's monitor messages to logcat. One shared instance
 * is created when the class loads. registerAdapter installs that instance in both the depend
 * manager and the app provider manager, so those values reach the stack only after registerAdapter
 * has run.
 */
package com.bytedance.speech;

import android.util.Log;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

import org.chromium.CronetAppProviderManager;
import org.chromium.CronetDependManager;

public class DemoCronetAdapter extends AbsCronetDependAdapter {

    /**
     * This is the shared instance that registerAdapter hands to both managers.
     */
    public static DemoCronetAdapter adapter = new DemoCronetAdapter();

    public static void registerAdapter(){
        // Any throwable is printed and swallowed, including linkage errors. If the first
        // setAdapter throws, the second is skipped and the provider manager stays without this
        // adapter.
        try {
            CronetDependManager.inst().setAdapter(adapter);
            CronetAppProviderManager.inst().setAdapter(adapter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAppName() {
        return "SpeechDemo";
    }

    @Override
    public String getAppId() {
        return "1234";
    }

    @Override
    public String getDeviceId() {
        return "09876";
    }

    @Override
    public String getStoreIdc() {
        return "TestIDC";
    }

    @Override
    public String getGetDomainDefaultJSON() {
        // Builds the domain config as JSON with a data object and a success message. Chromium is
        // on, HTTP DNS and QUIC are off, and the local DNS timeout is 2. The socket pool allows 20
        // sockets per group, and the persistent host cache is enabled with save intervals of 10
        // and 30. Every piece is a literal, so the string is joined at compile time and must stay
        // valid JSON when edited.
        return "{" +
                "    \"data\": {" +
                "         \"chromium_open\": 1," +
                "         \"ttnet_http_dns_enabled\": 0," +
                "         \"ttnet_quic_enabled\": 0," +
                "         \"ttnet_local_dns_time_out\":2," +
                "       \"ttnet_nqe_watching_groups\": [" +
                "           \"api.hypstar.com\"," +
                "           \"*\","+
                "           \"www.baidu.com\""+
                "       ]," +
                "       \"tc\": {" +
                "           \"drop\": [" +
                "               {" +
                "                   \"pattern\": \"dm.\"," +
                "                   \"value\": 100" +
                "               }" +
                "           ]" +
                "       }," +
                "       \"ttnet_min_dns_ttl\" : {" +
                "           \"dns.google.com\": 600," +
                "           \"api.huoshan.com\": 6000" +
                "       }," +
                "       \"ttnet_quic_hint\" : {" +
                "           \"ic.snssdk.com\": 443," +
                "           \"www.google.com\": 443" +
                "       }," +
                "       \"ttnet_socket_pool_param\": {" +
                "           \"max_sockets_per_group\": 20" +
                "       }," +
                "       \"ttnet_quic_internal_param\": {" +
                "           \"congestion_control_type\": 4," +
                "           \"icwnd_size\": 50" +
                "       }," +
                "       \"ttnet_persistent_host_cache_param\": {" +
                "           \"enable_persistent_host_cache\": 1," +
                "           \"first_saving_interval\": 10," +
                "           \"repeat_saving_interval\": 30" +
                "       }" +
                "    }," +
                "    \"message\":\"success\"}";

    }

    @Override
    public boolean loggerDebug() {
        // Returning false reports debug logging as disabled.
        return false;
    }

    @Override
    public void sendAppMonitorEvent(String message, String stack) {
        // Only the message is logged, at info level, and the stack argument is dropped.
        Log.i(DemoCronetAdapter.class.getName(), "ttnet log: " + message);
    }
}
