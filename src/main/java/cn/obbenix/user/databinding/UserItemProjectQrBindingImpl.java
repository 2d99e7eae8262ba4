/*
 * Binds one QR-code list row: a QRInfo given through setQrInfo or setVariable is read in
 * executeBindings to fill the skill-type, time and workspace-name texts and to pick which of the
 * more icon and the status text is shown. Setters and invalidateAll only record dirty bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one synchronized step, then touches views only when the qrInfo bit or the
 * invalidate bit is set. The constructor resolves all twelve views from the inflated root, clears
 * their lookup tags and forces a first full bind.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.user.R;
import cn.obbenix.user.models.UserInfoViewModel;
import cn.obbenix.user_services.pojo.QRInfo;

import binding.DataBindingIds;

public class UserItemProjectQrBindingImpl extends UserItemProjectQrBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array that mapBindings fills. Slots 6 to 11 are found by
        // id; slot 0 and slots 1 to 5 are not listed here and are located through the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.request_text_string, 6);
        sViewsWithIds.put(R.id.qrTime_text_string, 7);
        sViewsWithIds.put(R.id.invitation_text_box, 8);
        sViewsWithIds.put(R.id.invitation_text_string, 9);
        sViewsWithIds.put(R.id.invitationImage, 10);
        sViewsWithIds.put(R.id.imgMore, 11);
    }

    public UserItemProjectQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and every mapped view into an array of 12 entries, one for each slot
        // index the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public UserItemProjectQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to watch. Each
        // cast must match both the view type in the layout and the position of its superclass
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the six views that were located by tag during mapBindings, so those
        // tags no longer carry binding markers.
        this.rootLayout.setTag(null);
        this.ivMore.setTag(null);
        this.skillTypeText.setTag(null);
        this.statusText.setTag(null);
        this.qrTimeText.setTag(null);
        this.requestText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the row shows qrInfo content, or
        // the null defaults, without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 on its own already satisfies the 0x5 mask in
                // executeBindings, so a pending 0x1 bit is still covered.
                mDirtyFlags = 0x4L;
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
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout. For a known id, a value of the wrong type throws
        // ClassCastException at the cast.
        if (DataBindingIds.qrInfo == variableId) {
            setQrInfo((QRInfo) variable);
        }
        else if (DataBindingIds.viewModel == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrInfo(@Nullable QRInfo QrInfo) {
        // The field is written before the dirty bit is set, so the executeBindings that follows
        // reads the new QRInfo.
        this.qrInfo = QrInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the qrInfo property changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(DataBindingIds.qrInfo);
        super.requestRebind();
    }
    /**
     * Stores the reference without setting a dirty bit or requesting a rebind; executeBindings
     * reads nothing from the view model.
     */
    public void setViewModel(@Nullable cn.obbenix.user.models.UserInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change calls for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the bind
        // sets new bits that start another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QRInfo qrInfo = this.qrInfo;
        java.lang.String qrInfoWorkspaceNameString = null;
        boolean qrInfoStatusInt1 = false;
        java.lang.Integer qrInfoStatus = null;
        int ivMoreVisibility = 0;
        int statusTextVisibility = 0;
        java.lang.String qrInfoDateDurationStrV2 = null;
        java.lang.CharSequence qrInfoSkillTypeStringV2 = null;

        // Either bit 0x1 (qrInfo set) or bit 0x4 (invalidateAll) selects this branch. With a null
        // qrInfo the strings stay null and safeUnbox turns the null status into 0, so the row
        // shows empty texts, a hidden more icon and a visible status text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (qrInfo != null) {
                    // read qrInfo.workspaceNameString
                    qrInfoWorkspaceNameString = qrInfo.getWorkspaceNameString();
                    // read qrInfo.status
                    qrInfoStatus = qrInfo.getStatus();
                    // read qrInfo.dateDurationStrV2
                    qrInfoDateDurationStrV2 = qrInfo.dateDurationStrV2();
                    // read qrInfo.skillTypeStringV2
                    qrInfoSkillTypeStringV2 = qrInfo.getSkillTypeStringV2();
                }


                // read qrInfo.status == 1
                qrInfoStatusInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(qrInfoStatus)) == (1);
            // Records which branch of status == 1 was taken in higher bits, 0x50 when true and
            // 0x28 when false; only the 0x5 mask is tested after this.
            if((dirtyFlags & 0x5L) != 0) {
                if(qrInfoStatusInt1) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read qrInfo.status == 1 ? 0 : 8
                ivMoreVisibility = ((qrInfoStatusInt1) ? (0) : (8));
                // read qrInfo.status == 1 ? 8 : 0
                statusTextVisibility = ((qrInfoStatusInt1) ? (8) : (0));
        }
        // Example: status 1 gives ivMore visibility 0 (VISIBLE) and statusText visibility 8
        // (GONE). Status 2 or null gives the reverse. The three texts are set from the values read
        // above, including null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivMore.setVisibility(ivMoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillTypeText, qrInfoSkillTypeStringV2);
            this.statusText.setVisibility(statusTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrTimeText, qrInfoDateDurationStrV2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestText, qrInfoWorkspaceNameString);
        }
    }
    // dirty bits: 0x1L qrInfo changed, 0x4L everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
