/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served): what a decode looks for. Kinds
 * of code, photo mode (a picture from the album rather than a camera frame: decoded harder) and the
 * error check (a result must decode twice the same way in the camera's stream).
 */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final int[] scanTypes;
    public final boolean photoMode;
    public final boolean errorCheck;

    private HmsScanAnalyzerOptions(Creator c) {
        scanTypes = c.scanTypes;
        photoMode = c.photoMode;
        errorCheck = c.errorCheck;
    }

    public static class Creator {
        private int[] scanTypes = {HmsScanBase.QRCODE_SCAN_TYPE};
        private boolean photoMode;
        private boolean errorCheck;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            int[] all = new int[moreTypes.length + 1];
            all[0] = type;
            System.arraycopy(moreTypes, 0, all, 1, moreTypes.length);
            scanTypes = all;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public Creator setErrorCheck(boolean errorCheck) {
            this.errorCheck = errorCheck;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
