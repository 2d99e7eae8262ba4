/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served): builds code images and reads codes
 * from pictures and camera frames. The QR encoding and decoding are handed on to ZXing
 * (com.google.zxing:core); the logo is drawn in the middle, a fifth of the width.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.EnumMap;
import java.util.Map;

public class ScanUtil {

    /** [content] as a [width] x [height] QR code (the app asks for QR codes only). */
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption option) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, option.margin);
        // A logo covers part of the code: the highest error correction keeps it readable.
        hints.put(EncodeHintType.ERROR_CORRECTION, option.logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? option.color : option.backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (option.logo != null) {
            Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int size = width / 5;
            int left = (width - size) / 2, top = (height - size) / 2;
            new Canvas(out).drawBitmap(option.logo, null, new Rect(left, top, left + size, top + size), null);
            return out;
        }
        return bitmap;
    }

    /** The codes in [bitmap] (a picture from the album): none found gives an empty array. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels), options);
    }

    /** Reads a QR code (the only kind the app asks for) from [source]; photo mode tries harder. */
    static HmsScan[] decode(LuminanceSource source, HmsScanAnalyzerOptions options) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        if (options == null || options.photoMode) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return new HmsScan[]{new HmsScan(result.getText(), HmsScanBase.QRCODE_SCAN_TYPE)};
        } catch (ReaderException e) {
            return new HmsScan[0];
        }
    }
}
