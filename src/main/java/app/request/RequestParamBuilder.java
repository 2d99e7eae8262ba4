/*
 * Builds request parameter maps from package and device details read through the DeviceIdentity
 * singleton. buildSignedParams and buildPlainParams collect the same values under short keys or
 * readable keys. Only the short-key map can carry a signature. buildExtraParams wraps
 * caller-supplied device data with the package name and signature.
 */
package app.request;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestParamBuilder {

    /**
     * Volatile so a thread reading a non-null reference sees a fully built instance under the
     * double-checked locking below.
     */
    public static volatile RequestParamBuilder instance;

    public static RequestParamBuilder getInstance() {
        if (instance == null) {
            synchronized (RequestParamBuilder.class) {
                // Rechecked inside the lock so two threads that both saw null still create only
                // one instance.
                if (instance == null) {
                    instance = new RequestParamBuilder();
                }
            }
        }
        return instance;
    }

    public Map<String, Object> buildSignedParams(String appId, Context ctx) {
        Map<String, Object> params = new HashMap<String, Object>();

        String randoms = UniqueId.generateId();

        String packageName = DeviceIdentity.getInstance().getPackageName(ctx);
        String packageSign = DeviceIdentity.getInstance().getPackageSign(ctx);
        // Joins brand, model and system with pipes in that fixed order.
        String device =   DeviceIdentity.getInstance().getDeviceBrand()
                + "|" + DeviceIdentity.getInstance().getDeviceModel()
                + "|" + DeviceIdentity.getInstance().getDeviceSystem();

        params.put("i9", packageSign);
        params.put("i1", appId);
        params.put("i3", SdkConfig.CLIENT);
        // Android 包名
        params.put("i8", packageName);
        params.put("i2", randoms);
        params.put("i5", "2.3.7.1");
        params.put("i6", device);
        // The signature is computed only after the other seven entries are in the map, and i7 is
        // added afterwards, so it is not part of the signed content.
        if(SdkConfig.SIGN_MODE == 0) {
            // 参数加签
            String rsaEncryptedString = SignUtil.getSignKey(appId);
            String sign = SignUtil.sign(params, rsaEncryptedString);
            params.put("i7", sign);
        }

        return params;
    }

    public Map<String, Object> buildExtraParams(String device, String build, JSONObject deviceExtraInfo, Context ctx) {
        String packageName = DeviceIdentity.getInstance().getPackageName(ctx);
        String packageSign = DeviceIdentity.getInstance().getPackageSign(ctx);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("a7", device);
        params.put("a5", build);
        params.put("a8", deviceExtraInfo);
        params.put("ab", packageName);
        params.put("ac", packageSign);

        return params;
    }

    public Map<String, Object> buildPlainParams(String appId, Context ctx) {
        // A fresh id is generated on every call, so two maps built for the same app differ in
        // randoms.
        String randoms = UniqueId.generateId();

        String packageName = DeviceIdentity.getInstance().getPackageName(ctx);
        String packageSign = DeviceIdentity.getInstance().getPackageSign(ctx);
        String device =   DeviceIdentity.getInstance().getDeviceBrand()
                + "|" + DeviceIdentity.getInstance().getDeviceModel()
                + "|" + DeviceIdentity.getInstance().getDeviceSystem();

        Map<String, Object> params = new HashMap<String, Object>();

        params.put("packageSign", packageSign);
        params.put("appId", appId);
        params.put("client", SdkConfig.CLIENT);
        // Android 包名
        params.put("packageName", packageName);
        params.put("randoms", randoms);
        params.put("version", "2.3.7.1");
        params.put("device", device);

        return params;
    }
}
