package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout team_item_project_team_member: views by id, no variables. */
public class TeamItemProjectTeamMemberBindingImpl extends TeamItemProjectTeamMemberBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.team.R.id.avatar, 1);
        sViewsWithIds.put(cn.obbenix.team.R.id.name, 2);
        sViewsWithIds.put(cn.obbenix.team.R.id.memberType, 3);
        sViewsWithIds.put(cn.obbenix.team.R.id.permissionName, 4);
        sViewsWithIds.put(cn.obbenix.team.R.id.tvAxScore, 5);
        sViewsWithIds.put(cn.obbenix.team.R.id.evaluateLayout, 6);
        sViewsWithIds.put(cn.obbenix.team.R.id.makeCallLayout, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TeamItemProjectTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeamItemProjectTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
