// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview, not served): the pre-Android 12
// choice of the callers; blurs in software (RenderScript is deprecated).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        return BoxBlur.blur(bitmap, radius);
    }
}
