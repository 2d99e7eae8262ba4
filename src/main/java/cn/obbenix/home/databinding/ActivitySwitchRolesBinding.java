package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that ActivitySwitchRolesBindingImpl binds: the views by name, in the order that the
 * Impl hands them to the constructor.
 */
public abstract class ActivitySwitchRolesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddProject;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSwitchEnt;

    @NonNull
    public final android.widget.ImageView emptyIcon;

    @NonNull
    public final android.widget.LinearLayout emptyPro;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView entName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEnt;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llEnt;

    @NonNull
    public final android.widget.LinearLayout llRoot;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

    @NonNull
    public final android.widget.TextView tvCurrentEnt;

    @NonNull
    public final android.widget.TextView tvNoPermission;

    @NonNull
    public final android.widget.TextView tvProTips;

    @NonNull
    public final android.view.View viewLine;

    /** The same views under the names that the switch page (SwitchRoleActivity) reads them by. */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDefaultEnt;

    @NonNull
    public final android.widget.TextView tvEntTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEntName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEntIcon;

    @NonNull
    public final android.widget.LinearLayout workspaceList;

    @NonNull
    public final android.widget.ImageView iv404;

    /** The add-project entry's icon (no other name in the layout). */
    @NonNull
    public final android.widget.ImageView ivAddWorkspace;

    protected ActivitySwitchRolesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAddProject, androidx.constraintlayout.widget.ConstraintLayout clSwitchEnt, android.widget.ImageView emptyIcon, android.widget.LinearLayout emptyPro, androidx.appcompat.widget.AppCompatTextView entName, androidx.appcompat.widget.AppCompatImageView ivEnt, androidx.constraintlayout.widget.ConstraintLayout llEnt, android.widget.LinearLayout llRoot, androidx.recyclerview.widget.RecyclerView recyclerView, cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.TextView tvCurrentEnt, android.widget.TextView tvNoPermission, android.widget.TextView tvProTips, android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddProject = clAddProject;
        this.clSwitchEnt = clSwitchEnt;
        this.emptyIcon = emptyIcon;
        this.emptyPro = emptyPro;
        this.entName = entName;
        this.ivEnt = ivEnt;
        this.llEnt = llEnt;
        this.llRoot = llRoot;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCurrentEnt = tvCurrentEnt;
        this.tvNoPermission = tvNoPermission;
        this.tvProTips = tvProTips;
        this.viewLine = viewLine;
        this.clDefaultEnt = llEnt;
        this.tvEntTitle = tvCurrentEnt;
        this.tvEntName = entName;
        this.ivEntIcon = ivEnt;
        this.workspaceList = llRoot;
        this.iv404 = emptyIcon;
        this.ivAddWorkspace = _root.findViewById(cn.obbenix.home.R.id.ivAddWorkspace);
    }
}
