package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_worker_looking_brg: the views with ids, in the order that ItemWorkerLookingBrgBindingImpl hands them over. */
public abstract class ItemWorkerLookingBrgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;

    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

    @NonNull
    public final android.widget.TextView browseCount;

    @NonNull
    public final android.widget.TextView collectCount;

    @NonNull
    public final android.widget.TextView desc;

    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final android.widget.TextView inviteCount;

    @NonNull
    public final android.widget.LinearLayout llWorkContainer;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvLab;

    @NonNull
    public final android.view.View viewLine;

    @NonNull
    public final android.view.View viewLineTwo;

    @NonNull
    public final android.widget.TextView wantWork;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView workStatus;

    protected ItemWorkerLookingBrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView address,
        cn.obbenix.ui.weights.AxzUserHeadView avatar,
        android.widget.TextView browseCount,
        android.widget.TextView collectCount,
        android.widget.TextView desc,
        android.widget.TextView description,
        android.widget.TextView inviteCount,
        android.widget.LinearLayout llWorkContainer,
        android.widget.TextView name,
        android.widget.TextView tvAddress,
        android.widget.TextView tvLab,
        android.view.View viewLine,
        android.view.View viewLineTwo,
        android.widget.TextView wantWork,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView workStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.avatar = avatar;
        this.browseCount = browseCount;
        this.collectCount = collectCount;
        this.desc = desc;
        this.description = description;
        this.inviteCount = inviteCount;
        this.llWorkContainer = llWorkContainer;
        this.name = name;
        this.tvAddress = tvAddress;
        this.tvLab = tvLab;
        this.viewLine = viewLine;
        this.viewLineTwo = viewLineTwo;
        this.wantWork = wantWork;
        this.rootLayout = rootLayout;
        this.workStatus = workStatus;
    }

    @NonNull
    public static ItemWorkerLookingBrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_worker_looking_brg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkerLookingBrgBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_worker_looking_brg, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkerLookingBrgBinding bind(@NonNull View view) {
        return (ItemWorkerLookingBrgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_worker_looking_brg);
    }
}
