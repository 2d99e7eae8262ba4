/*
 * Binds the all-members management screen to a MemberManagerViewModel. The view model's manage
 * flag controls the apply, empty-state and bottom-bar layouts. Its count LiveData, observed as
 * local field 0, controls the badge and the second select-all layout. setViewModel and the count
 * observer OR bits into mDirtyFlags and request a rebind, and executeBindings snapshots and clears
 * the bits and rewrites only the affected views. The context variable is stored, but no bound view
 * reads it.
 */
package cn.obbenix.team.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.R;
import cn.obbenix.team.models.MemberManagerViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bindingadapters.BindingAdapters;

import binding.BR;
public class FragmentMembermangeAllBindingImpl extends FragmentMembermangeAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.list_member, 7);
        sViewsWithIds.put(R.id.tvApply, 8);
        sViewsWithIds.put(R.id.tv_new, 9);
        sViewsWithIds.put(R.id.tvNum, 10);
        sViewsWithIds.put(R.id.ll_inviteMember, 11);
    }
    @NonNull
    public final View badgeView;
    @NonNull
    public final LinearLayout emptyStateLayout;
    @NonNull
    public final LinearLayout selectAllLayout2;
    @NonNull
    public final LinearLayout bottomBarLayout;

    /**
     * Bits: 0x1 count LiveData, 0x4 view model, 0x8 full invalidation. Mask 0xd drives the
     * count-based views and mask 0xc the manage-based ones.
     */
    public long mDirtyFlags = -1L;

    public FragmentMembermangeAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMembermangeAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes selectAllLayout. The 1 is the observed local field count,
        // matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (SmartRefreshLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.applyLayout.setTag(null);
        this.selectAllLayout.setTag(null);
        this.badgeView = (View) bindings[1];
        this.badgeView.setTag(null);
        this.emptyStateLayout = (LinearLayout) bindings[2];
        this.emptyStateLayout.setTag(null);
        this.selectAllLayout2 = (LinearLayout) bindings[3];
        this.selectAllLayout2.setTag(null);
        this.bottomBarLayout = (LinearLayout) bindings[5];
        this.bottomBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xc, so all five bound views are rewritten.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // context and viewModel are accepted, and any other id returns false.
        if (BR.context == variableId) {
            setContext((Context) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MemberManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable Context Context) {
        // Unlike setViewModel, this sets no dirty bit and requests no rebind.
        this.mContext = Context;
    }

    public void setViewModel(@Nullable MemberManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xc and 0xd, so the manage flag is read again and the count LiveData
            // registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onCountChanged(MutableLiveData<Integer> Count, int fieldId) {
        // Only whole-value notifications mark 0x1. The badge and selectAllLayout2 are then
        // rebound, and the manage layouts are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps changes that land during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberManagerViewModel viewModel = mViewModel;
        long countDirty = dirtyFlags & 0xdL;
        boolean manageVisible = false;
        boolean countNotEqualsMinusOne;

        if (countDirty != 0L) {
            // isManageVisible is read only when the view model or a full invalidation is dirty. On
            // a count-only change the flag stays false, but the manage layouts are skipped in that
            // case.
            boolean viewModelManageVisible = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.isManageVisible() : false;
            LiveData<Integer> viewModelCount;
            if (viewModel != null) {
                // read viewModel.Count
                viewModelCount = viewModel.getCount();
            } else {
                viewModelCount = null;
            }
            // Slot 0 observer, so later count values arrive in onCountChanged. safeUnbox turns a
            // missing LiveData or null value into 0, so only -1 hides the views. Example: a count
            // of 5 or null shows badgeView and selectAllLayout2, and -1 hides both.
            updateLiveDataRegistration(0, viewModelCount);

            // read viewModel.Count.value != -1
            countNotEqualsMinusOne = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null) != -1;
            manageVisible = viewModelManageVisible;
        } else {
            countNotEqualsMinusOne = false;
        }

        // The three layouts share one flag, so they always show or hide together.
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.visible(this.applyLayout, null, manageVisible);
            BindingAdapters.visible(this.emptyStateLayout, null, manageVisible);
            BindingAdapters.visible(this.bottomBarLayout, null, manageVisible);
        }
        if (countDirty != 0L) {
            BindingAdapters.visible(this.badgeView, null, countNotEqualsMinusOne);
            BindingAdapters.visible(this.selectAllLayout2, null, countNotEqualsMinusOne);
        }
    }
}
