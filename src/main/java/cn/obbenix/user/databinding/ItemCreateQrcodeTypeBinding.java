/*
 * Holds typed references to a ConstraintLayout root with a title, a subtitle and a selection image
 * inside it. The subclass supplies all four views once through the constructor, and the fields
 * never change afterwards.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCreateQrcodeTypeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * subTitle and title are both TextViews, so their order must match what the caller passes.
     */
    public ItemCreateQrcodeTypeBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ConstraintLayout rootLayout, ImageView selectImage,
          TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.selectImage = selectImage;
        this.subTitle = subTitle;
        this.title = title;
    }
}
