/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by the registries): a scan result's
 * text and kind. Written from the app's callers (app.scan, cn.obbenix.common.utils.QrCodeHelper).
 */
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    /** The kinds of code asked for or found; the app reads QR codes only. */
    public static final int QRCODE_SCAN_TYPE = 1;

    /** The text the code holds. */
    public String originalValue;
    public int scanType;

    public HmsScanBase(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}
