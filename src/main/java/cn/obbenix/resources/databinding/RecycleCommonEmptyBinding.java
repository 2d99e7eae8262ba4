/*
 * Declares the views of a common empty-state layout: the root, an image, a first-publish container
 * with its publish button, and a message text. Unlike the other bindings here, the root is a field
 * of this class and is passed to the constructor with the rest.
 */
package cn.obbenix.resources.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecycleCommonEmptyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final LinearLayout firstPublishLayout;

    @NonNull
    public final TextView publishButton;

    @NonNull
    public final TextView emptyText;

    /**
     * Each view is stored once; the subclass decides which array slot fills each parameter.
     */
    public RecycleCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, ImageView emptyImage, LinearLayout firstPublishLayout,
        TextView publishButton, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyImage = emptyImage;
        this.firstPublishLayout = firstPublishLayout;
        this.publishButton = publishButton;
        this.emptyText = emptyText;
    }
}
