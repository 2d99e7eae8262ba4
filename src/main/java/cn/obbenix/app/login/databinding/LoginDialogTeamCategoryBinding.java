/*
 * Abstract holder for a dialog layout's nine views: three text views, an ImageView, two
 * RecyclerViews, two AxzButton instances and a LinearLayoutCompat. A subclass finds the views and
 * passes them in. The constructor keeps each view in a final field that callers use directly. No
 * binding variables are declared, so the class only offers typed access to the views.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginDialogTeamCategoryBinding extends ViewDataBinding {

    @NonNull
    public final cn.obbenix.ui.weights.AxzButton cancelBtn;
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final android.widget.TextView engineeringCategoryTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView engineeringRecycler;
    /**
     * The layout root, filled from slot 0 by the subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final cn.obbenix.ui.weights.AxzButton saveBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scopeRecyclerView;
    @NonNull
    public final android.widget.TextView subTitleScopeTv;
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * Parameters are in alphabetical order of field name, which differs from the slot order used
     * when the views are found, so each argument must be matched by type and name.
     */
    public LoginDialogTeamCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
     , cn.obbenix.ui.weights.AxzButton cancelBtn
     , android.widget.ImageView closeIv
     , android.widget.TextView engineeringCategoryTv
     , androidx.recyclerview.widget.RecyclerView engineeringRecycler
     , androidx.appcompat.widget.LinearLayoutCompat rootLayout
     , cn.obbenix.ui.weights.AxzButton saveBtn
     , androidx.recyclerview.widget.RecyclerView scopeRecyclerView
     , android.widget.TextView subTitleScopeTv
     , android.widget.TextView titleTv
    ) {
        // The superclass constructor runs before any view field is assigned, so those fields are
        // null during that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.closeIv = closeIv;
        this.engineeringCategoryTv = engineeringCategoryTv;
        this.engineeringRecycler = engineeringRecycler;
        this.rootLayout = rootLayout;
        this.saveBtn = saveBtn;
        this.scopeRecyclerView = scopeRecyclerView;
        this.subTitleScopeTv = subTitleScopeTv;
        this.titleTv = titleTv;
    }

}
