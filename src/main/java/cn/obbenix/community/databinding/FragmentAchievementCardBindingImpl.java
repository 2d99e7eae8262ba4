package cn.obbenix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout fragment_achievement_card: views by id, no variables. */
public class FragmentAchievementCardBindingImpl extends FragmentAchievementCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.community.R.id.ivDiy, 1);
        sViewsWithIds.put(cn.obbenix.community.R.id.layoutCard, 2);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvTitle, 3);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvName, 4);
        sViewsWithIds.put(cn.obbenix.community.R.id.userHead, 5);
        sViewsWithIds.put(cn.obbenix.community.R.id.ivIcon, 6);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvSubTitle, 7);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvProject, 8);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvDate, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAchievementCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
