/*
 * Detects the device ROM family from system properties and caches the family label and its version
 * string in static fields. isRom checks a fixed list of properties in order and stops at the first
 * non-empty one. getDeviceId runs that detection once and falls back to the display version when
 * no version string was found.
 */
package app.request;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RomInfo {
    public static String romName;
    public static String cachedValue;

    public static String getDeviceId() {
        // A null cache means detection has not run yet. isRom is called with an empty name only so
        // that it fills cachedValue.
        if (cachedValue == null) {
            isRom("");
        }

        // Detection can leave cachedValue null or empty, for example when the display version
        // itself is empty. The display version is then stored instead.
        if (StringHelper.isEmpty(cachedValue)) {
            cachedValue = DeviceIdentity.getInstance().getDisplayVersion();
        }

        return cachedValue;
    }

    /**
     * 判断係 rom 類型
     *
     * @param rom rom name
     * @return true 表示 rom 名称匹配
     */
    public static boolean isRom(String rom) {
        // Once a family is known, later calls only compare against it and never read properties
        // again.
        if (null != romName) {
            return romName.equals(rom);
        }

        // 小米
        cachedValue = getSystemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(cachedValue)) {
            romName = "MIUI";
            return romName.equals(rom);
        }

        // 华为
        cachedValue = getSystemProperty("ro.build.version.emui");
        if (!TextUtils.isEmpty(cachedValue)) {
            romName = "EMUI";
            return romName.equals(rom);
        }

        // OPPO
        cachedValue = getSystemProperty("ro.build.version.opporom");
        if (!TextUtils.isEmpty(cachedValue)) {
            romName = "OPPO";
            return romName.equals(rom);
        }

        // VIVO
        cachedValue = getSystemProperty("ro.vivo.os.version");
        if (!TextUtils.isEmpty(cachedValue)) {
            romName = "VIVO";
            return romName.equals(rom);
        }

        // 锤子
        cachedValue = getSystemProperty("ro.smartisan.version");
        if (!TextUtils.isEmpty(cachedValue)) {
            romName = "SMARTISAN";
            return romName.equals(rom);
        }

        // 魅族
        cachedValue = DeviceIdentity.getInstance().getDisplayVersion();
        // For this family, the display version is kept as the cached value. toUpperCase makes the
        // match case-insensitive.
        if (cachedValue.toUpperCase().contains("FLYME")) {
            romName = "FLYME";
            return romName.equals(rom);
        }

        // When nothing matches, the manufacturer name becomes the label. cachedValue keeps the
        // display version read just above.
        romName = DeviceIdentity.getInstance().getManufacturer();

        return romName.equals(rom);
    }


    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        InputStreamReader isr = null;
        InputStream is = null;
        try {
            // Runs the getprop command and reads only the first output line. Any failure returns
            // null, and isRom treats an empty line as no match.
            Process p2 = Runtime.getRuntime().exec("getprop " + propName);
            is = p2.getInputStream();
            isr = new InputStreamReader(is);
            input = new BufferedReader(isr, 1024);
            line = input.readLine();
            return line;
        } catch (Throwable e) {
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
