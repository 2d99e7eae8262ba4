/*
 * Abstract holder for a tree-node menu item's seven views, with static inflate helpers that create
 * the binding from the item_menu_enterprise_node layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the three-argument one supplies the default binding
 * component. The constructor stores the views in final fields by position.
 */
package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.home.R;
import cn.obbenix.home.ui.widget.LevelIndicatorView;

public abstract class ItemMenuEnterpriseNodeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardIcon;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final View indentView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LevelIndicatorView levelIndicatorView;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Fields are filled by position: root becomes layoutRoot, space becomes indentView, view3
     * becomes levelIndicatorView and ratingOfNewTask becomes tvName.
     */
    public ItemMenuEnterpriseNodeBinding(Object obj, View view, int inInt, CardView cardOfNewTask, LinearLayout root,
                                         View space, AppCompatImageView ivOfNewTask, LevelIndicatorView view3, AppCompatTextView label,
                                         AppCompatTextView ratingOfNewTask) {
        super(obj, view, inInt);
        cardIcon = cardOfNewTask;
        layoutRoot = root;
        indentView = space;
        ivIcon = ivOfNewTask;
        levelIndicatorView = view3;
        tvLabel = label;
        tvName = ratingOfNewTask;
    }

    @NonNull
    public static ItemMenuEnterpriseNodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                        boolean isAttachToParent) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(layoutInflater, viewGroup, isAttachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenuEnterpriseNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
        // The cast throws ClassCastException if the layout's binding is not this type.
        return (ItemMenuEnterpriseNodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_enterprise_node, root, attachToRoot, component);
    }
}
