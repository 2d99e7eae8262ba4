package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout fragment_team_type: views by id, no variables. */
public class FragmentTeamTypeBindingImpl extends FragmentTeamTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.resume.R.id.tvTitlePreview, 1);
        sViewsWithIds.put(cn.obbenix.resume.R.id.tvTitleOperation, 2);
        sViewsWithIds.put(cn.obbenix.resume.R.ViewIds.recyclerView, 3);
        sViewsWithIds.put(cn.obbenix.resume.R.ViewIds.llAdd, 4);
        sViewsWithIds.put(cn.obbenix.resume.R.id.ivAddPreview, 5);
        sViewsWithIds.put(cn.obbenix.resume.R.id.tvLabelPreview, 6);
        sViewsWithIds.put(cn.obbenix.resume.R.id.llPreviewAdd, 7);
        sViewsWithIds.put(cn.obbenix.resume.R.id.ivAddOperation, 8);
        sViewsWithIds.put(cn.obbenix.resume.R.id.tvLabelOperation, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTeamTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTeamTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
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
