/*
 * Exposes the project selection dialog's views (two buttons, an image view and a list) and
 * provides static inflate methods that build the binding from the dialog layout resource. The
 * short inflate overload passes the default binding component to the deprecated long one. That
 * overload hands the layout ID to the base class, which inflates it and returns the matching
 * concrete binding.
 */
package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.R;
import cn.obbenix.ui.weights.AxzButton;

public abstract class DialogSelectProjectBinding extends ViewDataBinding {
    @NonNull
    public final AxzButton btCancel;

    @NonNull
    public final AxzButton btSubmit;

    @NonNull
    public final ImageView ivDismiss;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogSelectProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AxzButton btCancel, AxzButton btSubmit, ImageView ivDismiss,
                                      RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSubmit = btSubmit;
        this.ivDismiss = ivDismiss;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        // root and attachToRoot follow the LayoutInflater rules: with attachToRoot true the view
        // is added to root, and with a null root it is returned unattached.
        return ViewDataBinding.<DialogSelectProjectBinding>inflateInternal(inflater, R.layout.dialog_select_project, root, attachToRoot, component);
    }

}
