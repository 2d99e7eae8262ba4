// Stand-in for BlurView's BlurAlgorithm (eightbitlab.com.blurview, not served): blurs a bitmap.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Returns the blurred picture (may be the same bitmap, blurred in place). */
    Bitmap blur(Bitmap bitmap, float radius);
}
