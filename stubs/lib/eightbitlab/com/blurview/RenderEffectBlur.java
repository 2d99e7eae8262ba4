// Stand-in for BlurView's RenderEffectBlur (eightbitlab.com.blurview, not served): the Android 12+
// choice of the callers; blurs in software like RenderScriptBlur.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public class RenderEffectBlur implements BlurAlgorithm {
    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        return BoxBlur.blur(bitmap, radius);
    }
}
