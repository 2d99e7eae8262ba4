/*
 * Binds a TeamUser to a member-selection row. The head view shows the face URL and one text shows
 * the combined name and profession. Another text is shown only when overAge is 1, and a checkbox
 * image shows on or off by the checked value and is visible only when checked is above 0. setUser
 * or setVariable stores the user, registers it as observed slot 0, sets a dirty bit and asks for a
 * rebind, while onFieldChange turns the user's own notifications into dirty bits. executeBindings
 * later takes and clears those bits under the object lock and applies only the view updates they
 * select.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import bindingadapter.BindingAdapters;

import binding.BR;
public class ItemSelectMemberBindingImpl extends ItemSelectMemberBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // flCheck is located by its id and placed at bindings[5]; the other views are found
        // through their layout tags, which the constructor clears after lookup.
        sViewsWithIds.put(cn.obbenix.team.R.id.flCheck, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemSelectMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, indices 0 to 5, matching the casts in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSelectMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used as slot 0 by the updateRegistration call in
        // setUser.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            );
        this.headView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit, so the first executeBindings fills every view
        // from the current user, or from defaults while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x4 alone satisfies both
                // the 0x5 and the 0x7 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, including the invalidate-all bit, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; other ids return false so the caller knows this
        // binding did not take them.
        if (BR.item == variableId) {
            setUser((cn.obbenix.team.pojo.TeamUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.obbenix.team.pojo.TeamUser User) {
        // Registration comes first so later change notifications from the user reach onFieldChange
        // as slot 0; passing null leaves slot 0 with nothing to observe.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserFieldChanged((cn.obbenix.team.pojo.TeamUser) object, fieldId);
        }
        return false;
    }
    private boolean onUserFieldChanged(cn.obbenix.team.pojo.TeamUser User, int fieldId) {
        // A notification for all properties is treated like a new user, so every user-derived view
        // is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to showNameAndMainProfession sets bit 0x2, which is covered by the 0x7 check
        // but not by the 0x5 check.
        if (fieldId == BR.showNameAndMainProfession) {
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
            // Copying and clearing under the lock means changes arriving while views are updated
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String userShowNameAndMainProfession = null;
        int userOverAgeGetValueValue = 0;
        int checked = 0;
        java.lang.String userFaceUrl = null;
        cn.obbenix.team.pojo.TeamUser ImplUser = mUser;
        boolean userOverAge = false;
        boolean userCheckedEquals1 = false;
        boolean userCheckedGt0 = false;
        android.graphics.drawable.Drawable checkBoxOnChecked1 = null;

        // Bits 0x1, 0x2 and 0x4 all lead here; checked is read on each, and a null user leaves it
        // 0, which selects ic_checkbox_off and hides the image.
        if ((dirtyFlags & 0x7L) != 0) {

            // Face, name text and overAge are only read for a new user or a full invalidation.
            if ((dirtyFlags & 0x5L) != 0) {

                if (ImplUser != null) {
                    // read User.faceUrl
                    userFaceUrl = ImplUser.getFaceUrl();
                    // read User.showNameAndMainProfession
                    userShowNameAndMainProfession = ImplUser.getShowNameAndMainProfession();
                    // read User.overAge
                    userOverAgeGetValueValue = ImplUser.isOverAge();
                }
                // read User.overAge == 1
                userOverAge = userOverAgeGetValueValue == 1;
            }

            // read User.checked
            checked = ImplUser != null ? ImplUser.getChecked() : 0;
            // read User.checked == 1
            userCheckedEquals1 = checked == 1;
            // read User.checked > 0
            userCheckedGt0 = checked > 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(userCheckedEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read User.checked == 1 ? ic_checkbox_on : ic_checkbox_off
            checkBoxOnChecked1 = AppCompatResources.getDrawable(this.mboundView3.getContext(),
                    userCheckedEquals1 ? cn.obbenix.resources.R.drawable.ic_checkbox_on : cn.obbenix.resources.R.drawable.ic_checkbox_off);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.headView.setFace(userFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userShowNameAndMainProfession);
            // overAge must equal exactly 1 for mboundView4 to be passed true; 0 or any other value
            // passes false.
            BindingAdapters.setVisible(this.mboundView4, null, userOverAge);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, checkBoxOnChecked1);
            // Visibility uses checked > 0 while the drawable uses checked == 1, so for checked 2
            // the image is shown with ic_checkbox_off.
            BindingAdapters.setVisible(this.mboundView3, null, userCheckedGt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): User
        flag 1 (0x2L): BR.showNameAndMainProfession change
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): User.checked != 1
        flag 4 (0x10L): User.checked == 1
    flag mapping end*/
}
