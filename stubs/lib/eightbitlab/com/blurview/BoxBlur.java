// Part of the BlurView stand-in (eightbitlab.com.blurview, not served): three passes of a box blur on
// the pixels, which come close to a gaussian blur.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

final class BoxBlur {
    private BoxBlur() {
    }

    static Bitmap blur(Bitmap bitmap, float radius) {
        int r = Math.max(1, Math.round(radius / 3));
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w == 0 || h == 0) return bitmap;
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int[] a = new int[w * h];
        int[] b = new int[w * h];
        out.getPixels(a, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            pass(a, b, w, h, r, 1, w);   // rows
            pass(b, a, h, w, r, w, 1);   // columns
        }
        out.setPixels(a, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each pixel with the r pixels on either side along a line; step is the stride inside a line. */
    private static void pass(int[] src, int[] dst, int length, int lines, int r, int step, int lineStride) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStride;
            long sa = 0, sr = 0, sg = 0, sb = 0;
            int window = 2 * r + 1;
            for (int i = -r; i <= r; i++) {
                int p = src[base + clamp(i, length) * step];
                sa += p >>> 24; sr += (p >> 16) & 0xFF; sg += (p >> 8) & 0xFF; sb += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                dst[base + i * step] = (int) (sa / window) << 24 | (int) (sr / window) << 16 | (int) (sg / window) << 8 | (int) (sb / window);
                int out = src[base + clamp(i - r, length) * step];
                int in = src[base + clamp(i + r + 1, length) * step];
                sa += (in >>> 24) - (out >>> 24);
                sr += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                sg += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                sb += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : Math.min(i, length - 1);
    }
}
