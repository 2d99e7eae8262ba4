/*
 * Holds typed references to a row with an icon and two text views, one for a name and one for a
 * description. The subclass sets them once, and they stay final afterwards.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLocalDownloadBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * tvDescription comes before tvName here, and both have the same type, so the caller must keep
     * this order.
     */
    public ItemLocalDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppCompatImageView ivIcon, AppCompatTextView tvDescription, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }
}
