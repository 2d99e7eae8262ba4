/*
 * Abstract holder for a dialog layout's seven views: an ImageView, an AppCompatImageView, a
 * RecyclerView, three text views and the DialogLimitLinearLayout that contains them. The subclass
 * finds each view and passes it to the constructor, which keeps it in a final field for direct
 * access. No binding variables are declared.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginDialogBusinessSecondBinding extends ViewDataBinding {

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
     * Callers must pass the views in this parameter order, which does not follow the slot numbers
     * the subclass assigns.
     */
    public LoginDialogBusinessSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
     , android.widget.ImageView ivBack
     , androidx.appcompat.widget.AppCompatImageView ivClose
     , cn.obbenix.ui.weights.DialogLimitLinearLayout dialogLayout
     , androidx.recyclerview.widget.RecyclerView recyclerView
     , android.widget.TextView tvCancel
     , android.widget.TextView tvSure
     , android.widget.TextView tvTitle
    ) {
        // The superclass constructor runs before the assignments below, so the view fields are
        // null during that call.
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
