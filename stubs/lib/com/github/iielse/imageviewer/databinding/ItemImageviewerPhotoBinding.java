// Stand-in for iielse ImageViewer's photo page binding (com.github.iielse.imageviewer, not served): a frame
// holding the zoomable PhotoView.
package com.github.iielse.imageviewer.databinding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemImageviewerPhotoBinding implements ViewBinding {
    public final FrameLayout root;
    public final PhotoView photoView;

    public ItemImageviewerPhotoBinding(Context context) {
        root = new FrameLayout(context);
        photoView = new PhotoView(context);
        root.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
