/*
 * Builds ActivityPublishSuccessBinding from an inflated LinearLayout root. mapBindings fills a
 * 12-slot array using the id table, the second constructor casts each slot into the matching
 * superclass field, and invalidateAll marks the binding for its first rebind. No variables or
 * observed fields exist, so executeBindings only clears the dirty flags.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class ActivityPublishSuccessBindingImpl extends ActivityPublishSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llRealName, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        // Snake_case ids such as submit_success_layout and go_aut_btn map to slots 4 and 9, which
        // the constructor routes to the camelCase fields submitSuccessLayout and goAutBtn.
        sViewsWithIds.put(R.id.submit_success_layout, 4);
        sViewsWithIds.put(R.id.success_image, 5);
        sViewsWithIds.put(R.id.submit_success_tv, 6);
        sViewsWithIds.put(R.id.submit_success_tips, 7);
        sViewsWithIds.put(R.id.go_back_recruit_btn, 8);
        sViewsWithIds.put(R.id.go_aut_btn, 9);
        sViewsWithIds.put(R.id.go_invitation_btn, 10);
        sViewsWithIds.put(R.id.recommendRecycle, 11);
    }
    // dirty flags, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPublishSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the eleven table ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityPublishSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: goAutBtn from slot 9, goBackRecruitBtn from 8,
        // goInvitationBtn from 10; the three button slots share a type, so a mix-up would not fail
        // the casts.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[9]
            , (cn.obbenix.ui.weights.AxzButton) bindings[8]
            , (cn.obbenix.ui.weights.AxzButton) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized like every other flag access, so a thread calling
                // hasPendingBindings sees the flag set.
                mDirtyFlags = 0x1L;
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
        // Every id is accepted and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
