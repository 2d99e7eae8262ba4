package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout activity_order_management: views by id, no variables. */
public class ActivityOrderManagementBindingImpl extends ActivityOrderManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.labour.R.id.coordinatorLayout, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.magicIndicator, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.priceView, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.id.refreshLayout, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.titleBar, 5);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.tvEndTime, 6);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.tvProjectName, 7);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvRecruitInfo, 8);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.tvState, 9);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.viewPager, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (cn.obbenix.labour.ui.weights.LabourPriceView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
