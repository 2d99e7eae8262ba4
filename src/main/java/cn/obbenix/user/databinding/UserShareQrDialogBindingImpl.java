/*
 * Concrete binding for a share-QR dialog layout whose superclass takes eighteen views, among them
 * the QR image box, invite tag texts, a scroll view and the share and save layouts. The
 * constructor maps eighteen ids to slots 1 to 18, passes them to the superclass in its parameter
 * order, keeps the LinearLayout root from slot 0 and schedules one bind. No variables are bound
 * here, so the dirty flags only mark a pending bind until executeBindings clears them.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.user.R;

public class UserShareQrDialogBindingImpl extends UserShareQrDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the slot the second constructor reads; for example, R.id.qrcodeImage
        // at 11 is cast to ImageView and R.id.shareScrollView at 9 to NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareContentQRBox, 1);
        sViewsWithIds.put(R.id.shareImage, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.editLayout, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.deleteLayout, 6);
        sViewsWithIds.put(R.id.weixinShare, 7);
        sViewsWithIds.put(R.id.savedIcon, 8);
        sViewsWithIds.put(R.id.shareScrollView, 9);
        sViewsWithIds.put(R.id.qrcodeBoxLayout, 10);
        sViewsWithIds.put(R.id.qrcodeImage, 11);
        sViewsWithIds.put(R.id.inviteTag, 12);
        sViewsWithIds.put(R.id.inviteTypeTag, 13);
        sViewsWithIds.put(R.id.inviteTypeValue, 14);
        sViewsWithIds.put(R.id.inviteTeamNameTag, 15);
        sViewsWithIds.put(R.id.inviteTeamNameValue, 16);
        sViewsWithIds.put(R.id.inviteJobTypeName, 17);
        sViewsWithIds.put(R.id.shareTeamLayout, 18);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public UserShareQrDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public UserShareQrDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout; a mismatch fails with
        // ClassCastException when the dialog is built, not at compile time.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root is stored only in this class; the superclass receives the eighteen child views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has its own flag.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing inside the lock matches the synchronized write in invalidateAll, so
        // hasPendingBindings reads a consistent value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
