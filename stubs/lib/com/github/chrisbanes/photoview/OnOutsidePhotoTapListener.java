// Stand-in for PhotoView's OnOutsidePhotoTapListener (com.github.chrisbanes.photoview, not served).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    /** A single tap on the view but outside the picture. */
    void onOutsidePhotoTap(ImageView imageView);
}
