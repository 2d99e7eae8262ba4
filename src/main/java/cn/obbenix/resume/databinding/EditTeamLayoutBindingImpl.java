package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

/** Binding of layout edit_team_layout: views by id, variables teamInfo. */
public class EditTeamLayoutBindingImpl extends EditTeamLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.resume.R.ViewIds.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.resume.R.id.editIntroduction, 2);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public EditTeamLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditTeamLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.teamInfo == variableId) {
            setTeamInfo((cn.obbenix.resume_services.pojo.TeamInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTeamInfo(@Nullable cn.obbenix.resume_services.pojo.TeamInfo teamInfo) {
        this.mTeamInfo = teamInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teamInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout shows the team's introduction
        if ((dirtyFlags & 0x1L) != 0) {
            cn.obbenix.resume_services.pojo.TeamInfo teamInfo = mTeamInfo;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIntroduction, teamInfo != null ? teamInfo.getIntroductory() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
