/*
 * Turns one invitation object into five texts and one visibility on a screen. The constructor maps
 * the inflated layout into a 14-slot array, hands the id-only views and the content layout to the
 * base class, keeps the root and text views itself, and queues a first bind. setVariable or
 * setInvitationPro stores the object and sets a dirty bit. executeBindings later takes and clears
 * the bits under the lock, reads the object's getters once and writes the results to the views.
 * mDirtyFlags, guarded by synchronized(this), carries the pending work from the setters to the
 * binding pass.
 */
package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.resume.R;

import binding.BR;
/**
 * Binds the project invitation layout to one InvitationProBean, passed in under
 * BR.data. Slots 0 to 6 are bound views, and slots 7 to 13 are views found only by
 * id.
 */
public class ActivityProjectInvitationBindingImpl extends ActivityProjectInvitationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; a new entry must stay below the array
     * size of 14 given to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.llProInfo, 8);
        sViewsWithIds.put(R.id.llLayout, 9);
        sViewsWithIds.put(R.id.ivPrivacy, 10);
        sViewsWithIds.put(R.id.tvTip, 11);
        sViewsWithIds.put(R.id.btn_refuse, 12);
        sViewsWithIds.put(R.id.btn_agree, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvWorkspaceName;
    @NonNull
    public final android.widget.TextView tvEntName;
    @NonNull
    public final android.widget.TextView tvTeamType;
    @NonNull
    public final android.widget.TextView tvOrganizationalName;
    @NonNull
    public final android.widget.TextView tvDuration;

    public ActivityProjectInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 14 slots: index 0 holds the root, and each id registered above lands
        // at its mapped index, for example R.id.btn_agree at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityProjectInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the first
        // one is slot 13 and the third is slot 6. Each slot is cast to its view type, so a layout
        // that puts another kind of view at an index fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[13]
            , (cn.obbenix.ui.weights.AxzButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view has its tag reset to null once it has been located.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWorkspaceName = (android.widget.TextView) bindings[1];
        this.tvWorkspaceName.setTag(null);
        this.tvEntName = (android.widget.TextView) bindings[2];
        this.tvEntName.setTag(null);
        this.tvTeamType = (android.widget.TextView) bindings[3];
        this.tvTeamType.setTag(null);
        this.tvOrganizationalName = (android.widget.TextView) bindings[4];
        this.tvOrganizationalName.setTag(null);
        this.tvDuration = (android.widget.TextView) bindings[5];
        this.tvDuration.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this constructor body, so the 0x2 set by
        // invalidateAll replaces the all-ones default and is what the first pass sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; executeBindings tests the mask 0x3, so this bit alone
                // rewrites every view.
                mDirtyFlags = 0x2L;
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
        // Only BR.data stores a value; any other id returns false and changes nothing. A value of
        // another class throws a ClassCastException at the cast, while null is stored and clears
        // the views on the next pass.
        if (BR.data == variableId) {
            setInvitationPro((cn.obbenix.resume.pojo.InvitationProBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvitationPro(@Nullable cn.obbenix.resume.pojo.InvitationProBean InvitationPro) {
        this.mInvitationPro = InvitationPro;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The rebind is only requested here; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given 0 observed fields, so no field change triggers a rebind; an edit
        // inside the held object shows only after the setter or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags happen in one locked step. A setter that runs during
            // this pass sets new bits and causes another pass, rather than having its bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invitationProEntNameStr = null;
        java.lang.String invitationProTeamType = null;
        java.lang.String invitationProWorkspaceName = null;
        int contentLayoutVisibility = 0;
        cn.obbenix.resume.pojo.InvitationProBean invitationPro = mInvitationPro;
        java.lang.String invitationProOrganizationalNameStr = null;
        java.lang.String invitationProDurationStr = null;
        boolean invitationProIsShowBottom = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object every string stays null and isShowBottom stays false, so the
                // texts are set to null and the content layout is hidden.
                if (invitationPro != null) {
                    // read invitationPro.entNameStr
                    invitationProEntNameStr = invitationPro.getEntNameStr();
                    // read invitationPro.organizationalNameStr
                    invitationProOrganizationalNameStr = invitationPro.getOrganizationalNameStr();
                    // read invitationPro.durationStr()
                    invitationProDurationStr = invitationPro.durationStr();
                    // read invitationPro.teamType
                    invitationProTeamType = invitationPro.getTeamType();
                    // read invitationPro.isShowBottom
                    invitationProIsShowBottom = invitationPro.isShowBottom();
                    // read invitationPro.workspaceName
                    invitationProWorkspaceName = invitationPro.getWorkspaceName();
                }
            // These bits are set on the local copy only; mDirtyFlags is already zero, so they do
            // not outlast this call.
            if((dirtyFlags & 0x3L) != 0) {
                if(invitationProIsShowBottom) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read invitationPro.isShowBottom ? 0 : 8
                contentLayoutVisibility = ((invitationProIsShowBottom) ? (0) : (8));
        }
        // The visibility is 0 (View.VISIBLE) when isShowBottom is true and 8 (View.GONE)
        // otherwise, so a hidden content layout takes no space. The views are written only when
        // bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentLayout.setVisibility(contentLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkspaceName, invitationProWorkspaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntName, invitationProEntNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamType, invitationProTeamType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganizationalName, invitationProOrganizationalNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, invitationProDurationStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
