/*
 * Holds typed references to a list row with an icon, a name, a badge text and a right arrow inside
 * a ConstraintLayout root. The subclass supplies them once, and they are final afterwards.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListToolsChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final AppCompatImageView toolsIcon;

    @NonNull
    public final TextView tvBadge;

    /**
     * name and tvBadge are both TextViews, so swapping them would compile but bind the wrong view.
     */
    public ItemListToolsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView arrowRight, ConstraintLayout rootLayout, TextView name,
          AppCompatImageView toolsIcon, TextView tvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.rootLayout = rootLayout;
        this.name = name;
        this.toolsIcon = toolsIcon;
        this.tvBadge = tvBadge;
    }
}
