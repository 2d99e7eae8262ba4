/*
 * Implements the network library's dependency callbacks with fixed values. These are the context
 * given at construction, a host prefix and suffixes, an app id, a three-entry service domain map,
 * and flags that enable private API access and the Cronet plugin. Every update, event and save
 * hook is a no-op. Provider, cookie and host-reverse lookups return null or 0, so nothing is
 * stored or reported.
 */
package com.bytedance.speech;

import android.content.Context;

import com.bytedance.ttnet.ITTNetDepend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DefaultTTNetDepend implements ITTNetDepend {
    public Context context;

    public DefaultTTNetDepend(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getApiIHostPrefix() {
        return "ib";
    }

    @Override
    public String[] getConfigServers() {
        // Returns an empty array, not null, so callers get zero config servers without a null
        // check.
        return new String[0];
    }

    @Override
    public boolean isPrivateApiAccessEnabled() {
        return true;
    }

    @Override
    public int getAppId() {
        return 1234;
    }

    @Override
    public String getHostSuffix() {
        return "snssdk.com";
    }

    @Override
    public String getCdnHostSuffix() {
        return "pstat.com";
    }

    @Override
    public String executeGet(int maxLength, String url) {
        // No request is made, so the result is null for every maxLength and url.
        return null;
    }

    @Override
    public int checkHttpRequestException(Throwable tr, String[] needRetryHostsRes) {
        // Returns 0 for every throwable and never writes to needRetryHostsRes.
        return 0;
    }

    @Override
    public void onAppConfigUpdated(Context appContext, JSONObject appData) {

    }

    @Override
    public void onNetConfigUpdate(JSONObject originData, boolean isIPv6Abled) {

    }

    @Override
    public void onColdStartFinish() {

    }

    @Override
    public Map<String, String> getHostReverseMap() {
        return null;
    }

    @Override
    public Map<String, String> getTTNetServiceDomainMap() {
        // A new map is built on each call, so a caller that changes it does not affect later
        // results.
        Map<String, String> domains = new HashMap<>();
        domains.put("httpdns", "xxx.xx.xxx");
        domains.put("netlog", "xxx.xx.xxx");
        domains.put("boe", "xxx.xx.xxx");
        return domains;
    }

    @Override
    public boolean isCronetPluginInstalled() {
        return true;
    }

    @Override
    public int getProviderInt(Context context, String key, int defValue) {
        // Returns 0 rather than defValue, so the caller's default is ignored for every key.
        return 0;
    }

    @Override
    public String getProviderString(Context context, String key, String defValue) {
        // Returns null rather than defValue for every key.
        return null;
    }

    @Override
    public void saveMapToProvider(Context context, Map<String, ?> targetMap) {

    }

    @Override
    public void mobOnEvent(Context context, String tag, String category, JSONObject params) {

    }
    @Override
    public void monitorLogSend(String command, JSONObject object) {

    }
    @Override
    public ArrayList<String> getCookieFlushPathList() {
        return null;
    }

    @Override
    public String getShareCookieMainDomain() {
        return null;
    }
}
