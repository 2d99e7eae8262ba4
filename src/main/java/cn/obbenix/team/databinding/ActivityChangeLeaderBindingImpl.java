/*
 * Binds a LeaderChangeInfo to the project, company and old and new leader views of the
 * leader-change layout. setLeaderChangeInfo and changes to the two observed User objects set bits
 * in mDirtyFlags, and requestRebind later runs executeBindings. That method takes and clears the
 * flags under the lock, reads only the values those bits cover and writes them into the views. Bit
 * 0x1 stands for the new leader, 0x2 for the old leader, 0x4 for the info object and 0x8 for a
 * full invalidate.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.obbenix.team.R;
import cn.obbenix.team.pojo.LeaderChangeInfo;
import cn.obbenix.user_services.pojo.User;

import binding.BR;
public class ActivityChangeLeaderBindingImpl extends ActivityChangeLeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 11 are id-tagged views reached through the base class, slots 1 to 8 are views
        // this class fills, and slot 0 is the root, hence the array size of 12 below.
        sViewsWithIds.put(R.ViewIds.titleBar, 9);
        sViewsWithIds.put(R.ViewIds.llContent, 10);
        sViewsWithIds.put(R.ViewIds.tvContent, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cn.obbenix.ui.weights.AxzProjectLogoView projectLogo;
    @NonNull
    public final android.widget.TextView tvProjectName;
    @NonNull
    public final android.widget.TextView tvEntName;
    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView oldLeaderHead;
    @NonNull
    public final android.widget.TextView tvOldLeaderName;
    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView newLeaderHead;
    @NonNull
    public final android.widget.TextView tvNewLeaderName;
    @NonNull
    public final android.widget.TextView tvNewLeaderPhone;

    public ActivityChangeLeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityChangeLeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: index 0 holds the new leader User and index 1 the
        // old leader, as wired in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectLogo = (cn.obbenix.ui.weights.AxzProjectLogoView) bindings[1];
        this.projectLogo.setTag(null);
        this.tvProjectName = (android.widget.TextView) bindings[2];
        this.tvProjectName.setTag(null);
        this.tvEntName = (android.widget.TextView) bindings[3];
        this.tvEntName.setTag(null);
        this.oldLeaderHead = (cn.obbenix.ui.weights.AxzUserHeadView) bindings[4];
        this.oldLeaderHead.setTag(null);
        this.tvOldLeaderName = (android.widget.TextView) bindings[5];
        this.tvOldLeaderName.setTag(null);
        this.newLeaderHead = (cn.obbenix.ui.weights.AxzUserHeadView) bindings[6];
        this.newLeaderHead.setTag(null);
        this.tvNewLeaderName = (android.widget.TextView) bindings[7];
        this.tvNewLeaderName.setTag(null);
        this.tvNewLeaderPhone = (android.widget.TextView) bindings[8];
        this.tvNewLeaderPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone redraws everything, because each of the masks 0xc, 0xd and 0xe in
                // executeBindings includes it; with no info set yet, every view setter receives
                // null.
                mDirtyFlags = 0x8L;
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
        // Only the leaderChangeInfo id is accepted; any other id leaves state unchanged and
        // returns false.
        if (BR.leaderChangeInfo == variableId) {
            setLeaderChangeInfo((LeaderChangeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderChangeInfo(@Nullable LeaderChangeInfo LeaderChangeInfo) {
        this.mLeaderChangeInfo = LeaderChangeInfo;
        synchronized(this) {
            // Bit 0x4 marks the info object itself. notifyPropertyChanged informs observers of
            // this binding, and requestRebind schedules executeBindings rather than binding at
            // once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leaderChangeInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed-field index used in updateRegistration to its handler; a true result
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNewLeader((cn.obbenix.user_services.pojo.User) object, fieldId);
            case 1 :
                return onChangeOldLeader((cn.obbenix.user_services.pojo.User) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNewLeader(cn.obbenix.user_services.pojo.User newLeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the new leader dirty; a notification for a
        // single User property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOldLeader(cn.obbenix.user_services.pojo.User oldLeader, int fieldId) {
        // Same rule as for the new leader, but it sets bit 0x2, which only the old leader's face
        // and name branch tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the field inside the lock means flags set by another thread
            // during binding are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaderChangeInfo leaderChangeInfo = mLeaderChangeInfo;
        String newLeaderFaceUrl = null;
        String newLeaderRealName = null;
        String newLeaderPhoneNumber = null;
        String leaderChangeInfoEntName = null;
        String oldLeaderRealName = null;
        String oldLeaderFaceUrl = null;
        String leaderChangeInfoEntLogo = null;
        String leaderChangeInfoProjectName = null;

        // 0xf covers all four bits. Of the inner masks, 0xd is new leader, info or invalidate; 0xe
        // is old leader, info or invalidate; and 0xc is info or invalidate only.
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, after setLeaderChangeInfo the flags are 0x4, so all three branches run.
            // A whole-object change on the new leader gives 0x1, so only this branch runs and the
            // old leader and project views are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                User leaderChangeInfoNewLeader = null;
                // With a null info, updateRegistration receives null, which drops any earlier
                // observation of a previous new leader.
                if (leaderChangeInfo != null) {
                    leaderChangeInfoNewLeader = leaderChangeInfo.getNewLeader();
                }
                // observe the new leader so its changes trigger a rebind
                updateRegistration(0, leaderChangeInfoNewLeader);
                if (leaderChangeInfoNewLeader != null) {
                    newLeaderRealName = leaderChangeInfoNewLeader.getRealName();
                    newLeaderPhoneNumber = leaderChangeInfoNewLeader.getPhoneNumber();
                    newLeaderFaceUrl = leaderChangeInfoNewLeader.getFaceUrl();
                }
            }

            // Project name, company name and logo come straight from the info object, so they are
            // refreshed only on bits 0x4 or 0x8; with a null info they stay null and the views are
            // cleared.
            if ((dirtyFlags & 0xcL) != 0 && leaderChangeInfo != null) {
                leaderChangeInfoEntLogo = leaderChangeInfo.getEntLogo();
                leaderChangeInfoEntName = leaderChangeInfo.getEntName();
                leaderChangeInfoProjectName = leaderChangeInfo.getProjectName();
            }

            if ((dirtyFlags & 0xeL) != 0) {
                User leaderChangeInfoOldLeader = null;
                if (leaderChangeInfo != null) {
                    leaderChangeInfoOldLeader = leaderChangeInfo.getOldLeader();
                }
                // observe the old leader so its changes trigger a rebind
                updateRegistration(1, leaderChangeInfoOldLeader);
                if (leaderChangeInfoOldLeader != null) {
                    oldLeaderFaceUrl = leaderChangeInfoOldLeader.getFaceUrl();
                    oldLeaderRealName = leaderChangeInfoOldLeader.getRealName();
                }
            }
        }
        // The view writes reuse the masks from the reads above, so a view is written only when its
        // values were recomputed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.projectLogo.setLogo(leaderChangeInfoEntLogo);
            TextViewBindingAdapter.setText(this.tvProjectName, leaderChangeInfoProjectName);
            TextViewBindingAdapter.setText(this.tvEntName, leaderChangeInfoEntName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.oldLeaderHead.setFace(oldLeaderFaceUrl);
            TextViewBindingAdapter.setText(this.tvOldLeaderName, oldLeaderRealName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.newLeaderHead.setFace(newLeaderFaceUrl);
            TextViewBindingAdapter.setText(this.tvNewLeaderName, newLeaderRealName);
            TextViewBindingAdapter.setText(this.tvNewLeaderPhone, newLeaderPhoneNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newLeader
        flag 1 (0x2L): oldLeader
        flag 2 (0x4L): leaderChangeInfo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
