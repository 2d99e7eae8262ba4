package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_job_looking. */
public abstract class ItemJobLookingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bodyBox;

    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView roleName;

    @NonNull
    public final android.widget.TextView tvJobTitle;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView workDesc;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;

    @NonNull
    public final android.widget.TextView workTime;

    @NonNull
    public final android.widget.LinearLayout addressLayout;

    @NonNull
    public final android.widget.TextView workAddress;

    @NonNull
    public final android.view.View view;

    protected ItemJobLookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout bodyBox,
        cn.obbenix.ui.weights.AxzUserHeadView avatar,
        android.widget.TextView tvName,
        android.widget.TextView roleName,
        android.widget.TextView tvJobTitle,
        android.widget.TextView tvPrice,
        android.widget.TextView workDesc,
        androidx.recyclerview.widget.RecyclerView tagRecyclerView,
        android.widget.TextView workTime,
        android.widget.LinearLayout addressLayout,
        android.widget.TextView workAddress,
        android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyBox = bodyBox;
        this.avatar = avatar;
        this.tvName = tvName;
        this.roleName = roleName;
        this.tvJobTitle = tvJobTitle;
        this.tvPrice = tvPrice;
        this.workDesc = workDesc;
        this.tagRecyclerView = tagRecyclerView;
        this.workTime = workTime;
        this.addressLayout = addressLayout;
        this.workAddress = workAddress;
        this.view = view;
    }

    @NonNull
    public static ItemJobLookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_job_looking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobLookingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_job_looking, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobLookingBinding bind(@NonNull View view) {
        return (ItemJobLookingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_job_looking);
    }
}
