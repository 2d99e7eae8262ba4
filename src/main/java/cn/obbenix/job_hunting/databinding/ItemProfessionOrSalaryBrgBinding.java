package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_profession_or_salary_brg. */
public abstract class ItemProfessionOrSalaryBrgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.LinearLayout skillLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pictureRecyclerView;

    @NonNull
    public final android.widget.ImageView ivDel;

    protected ItemProfessionOrSalaryBrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView title,
        android.widget.TextView titleText,
        android.widget.LinearLayout skillLayout,
        androidx.recyclerview.widget.RecyclerView pictureRecyclerView,
        android.widget.ImageView ivDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.titleText = titleText;
        this.skillLayout = skillLayout;
        this.pictureRecyclerView = pictureRecyclerView;
        this.ivDel = ivDel;
    }

    @NonNull
    public static ItemProfessionOrSalaryBrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_profession_or_salary_brg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfessionOrSalaryBrgBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_profession_or_salary_brg, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfessionOrSalaryBrgBinding bind(@NonNull View view) {
        return (ItemProfessionOrSalaryBrgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profession_or_salary_brg);
    }
}
