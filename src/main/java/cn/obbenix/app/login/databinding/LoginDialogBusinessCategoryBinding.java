/*
 * Abstract holder for a dialog layout's seven views: an ImageView, an AppCompatImageView, a
 * RecyclerView, three text views and the DialogLimitLinearLayout that contains them. A subclass
 * locates each view and hands it to the constructor, which stores it in a final field that callers
 * read directly. No binding variables are declared.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginDialogBusinessCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    /**
     * Also the layout root, since the subclass fills it from slot 0.
     */
    @NonNull
    public final cn.obbenix.ui.weights.DialogLimitLinearLayout dialogLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvSure;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views must be passed in this parameter order, which differs from the slot numbers the
     * subclass assigns.
     */
    public LoginDialogBusinessCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
     , android.widget.ImageView ivBack
     , androidx.appcompat.widget.AppCompatImageView ivClose
     , cn.obbenix.ui.weights.DialogLimitLinearLayout dialogLayout
     , androidx.recyclerview.widget.RecyclerView recyclerView
     , android.widget.TextView tvCancel
     , android.widget.TextView tvSure
     , android.widget.TextView tvTitle
    ) {
        // The superclass constructor runs first, so these fields are still null while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.dialogLayout = dialogLayout;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

}
