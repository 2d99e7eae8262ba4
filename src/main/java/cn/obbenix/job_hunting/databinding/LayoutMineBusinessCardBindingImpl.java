package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Slot 0 is the root; slots 1..15 are the views with ids, in the order of the superclass arguments. */
public class LayoutMineBusinessCardBindingImpl extends LayoutMineBusinessCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userHeadImage, 1);
        sViewsWithIds.put(R.id.userNameText, 2);
        sViewsWithIds.put(R.id.axScoreView, 3);
        sViewsWithIds.put(R.id.lookJobStatus, 4);
        sViewsWithIds.put(R.id.introText, 5);
        sViewsWithIds.put(R.id.oneTabTitle, 6);
        sViewsWithIds.put(R.id.oneTabCount, 7);
        sViewsWithIds.put(R.id.twoTabTitle, 8);
        sViewsWithIds.put(R.id.twoTabCount, 9);
        sViewsWithIds.put(R.id.threeTabTitle, 10);
        sViewsWithIds.put(R.id.threeTabCount, 11);
        sViewsWithIds.put(R.id.fourTabTitle, 12);
        sViewsWithIds.put(R.id.fourTabCount, 13);
        sViewsWithIds.put(R.id.fiveTabTitle, 14);
        sViewsWithIds.put(R.id.fiveTabCount, 15);
        sViewsWithIds.put(R.id.oneTab, 16);
        sViewsWithIds.put(R.id.twoTab, 17);
        sViewsWithIds.put(R.id.threeTab, 18);
        sViewsWithIds.put(R.id.fourTab, 19);
        sViewsWithIds.put(R.id.fiveTab, 20);
        sViewsWithIds.put(R.id.mineBusinessCardLayout, 21);
        sViewsWithIds.put(R.id.userInfoLayout, 22);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMineBusinessCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private LayoutMineBusinessCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.obbenix.ui.weights.AxzoScoreView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
