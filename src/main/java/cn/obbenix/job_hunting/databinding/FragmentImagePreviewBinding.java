/*
 * Holds the single PhotoView of an image-preview layout; the constructor passes the component,
 * root and local field count to ViewDataBinding, then stores the view.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView photoView;

    public FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PhotoView photoView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }

}
