/*
 * Host stand-in for MMKV's native store (com.tencent:mmkv 1.3.14): its JNI library is built for
 * Android devices only, so under Robolectric every MMKV call fails. This shadow keeps one in-memory
 * store per MMKV id (nothing reaches the disk; emptied before each test, as on a fresh install, by
 * host.HostReset), with the members the app calls. remove() and clear() keep MMKV's own code, which ends in removeValueForKey/clearAll.
 * Registered for every test and the start command in src/test/resources/robolectric.properties.
 */
package host.shadows;

import android.content.Context;
import android.content.SharedPreferences;
import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<String, MMKV> STORES = new HashMap<>();

    @RealObject private MMKV real;
    private String id;
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    @Implementation
    protected static String initialize(Context context) {
        String dir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", dir); // what MMKV.getRootDir() reads
        return dir;
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID) {
        return open(mmapID);
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID, int mode) {
        return open(mmapID);
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        return open(mmapID);
    }

    private static synchronized MMKV open(String mmapID) {
        MMKV kv = STORES.get(mmapID);
        if (kv == null) {
            kv = ReflectionHelpers.callConstructor(MMKV.class,
                    ClassParameter.from(long.class, STORES.size() + 1L));
            ((ShadowMMKV) Shadow.extract(kv)).id = mmapID;
            STORES.put(mmapID, kv);
        }
        return kv;
    }

    /** Empties every store; the app's singletons keep their MMKV objects. */
    public static synchronized void reset() {
        for (MMKV kv : STORES.values()) ((ShadowMMKV) Shadow.extract(kv)).values.clear();
    }

    @Implementation
    protected String mmapID() {
        return id;
    }

    /** As in MMKV, a null value removes the key. */
    private boolean put(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        return true;
    }

    private Number number(String key) {
        Object v = values.get(key);
        return v instanceof Number ? (Number) v : null;
    }

    @Implementation
    protected boolean encode(String key, String value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, int value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, long value) {
        return put(key, value);
    }

    @Implementation
    protected SharedPreferences.Editor putString(String key, String value) {
        put(key, value);
        return real;
    }

    @Implementation
    protected SharedPreferences.Editor putFloat(String key, float value) {
        put(key, value);
        return real;
    }

    @Implementation
    protected String decodeString(String key) {
        return decodeString(key, null);
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    @Implementation
    protected String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    @Implementation
    protected boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @Implementation
    protected int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.intValue();
    }

    @Implementation
    protected long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    @Implementation
    protected long decodeLong(String key, long defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.longValue();
    }

    @Implementation
    protected long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    @Implementation
    protected float decodeFloat(String key) {
        Number n = number(key);
        return n == null ? 0f : n.floatValue();
    }

    @Implementation
    protected boolean containsKey(String key) {
        return values.containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(String key) {
        values.remove(key);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        for (String key : keys) values.remove(key);
    }

    @Implementation
    protected void clearAll() {
        values.clear();
    }
}
