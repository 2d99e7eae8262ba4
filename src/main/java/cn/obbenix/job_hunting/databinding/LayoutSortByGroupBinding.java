package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout layout_sort_by_group. */
public abstract class LayoutSortByGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView hotTab;

    @NonNull
    public final android.widget.TextView newTab;

    @NonNull
    public final android.widget.LinearLayout selectCityLayout;

    @NonNull
    public final android.widget.TextView selectCityTv;

    @NonNull
    public final android.widget.ImageView arrow;

    @NonNull
    public final android.widget.LinearLayout filtrateLayout;

    @NonNull
    public final android.widget.TextView filterTv;

    @NonNull
    public final android.widget.ImageView filterArrow;

    protected LayoutSortByGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView hotTab,
        android.widget.TextView newTab,
        android.widget.LinearLayout selectCityLayout,
        android.widget.TextView selectCityTv,
        android.widget.ImageView arrow,
        android.widget.LinearLayout filtrateLayout,
        android.widget.TextView filterTv,
        android.widget.ImageView filterArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotTab = hotTab;
        this.newTab = newTab;
        this.selectCityLayout = selectCityLayout;
        this.selectCityTv = selectCityTv;
        this.arrow = arrow;
        this.filtrateLayout = filtrateLayout;
        this.filterTv = filterTv;
        this.filterArrow = filterArrow;
    }

    @NonNull
    public static LayoutSortByGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sort_by_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSortByGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sort_by_group, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSortByGroupBinding bind(@NonNull View view) {
        return (LayoutSortByGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sort_by_group);
    }
}
