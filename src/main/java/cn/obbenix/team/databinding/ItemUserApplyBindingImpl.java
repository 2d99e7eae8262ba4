/*
 * Binds a SearchUser to a list row that shows the user's face, name, rating image, profession and
 * application status. setUser or setVariable stores the user, watches it through observable slot 0
 * and sets a dirty bit, and onChangeUser adds bits when the user reports a change. executeBindings
 * takes and clears those bits under the lock, reads only the user fields they call for, and writes
 * only the views they touch.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.obbenix.team.R;
import cn.obbenix.team.pojo.SearchUser;
import cn.obbenix.ui.weights.AxzUserHeadView;

import adapter.BindingAdapters;
import adapter.ImageBindingAdapters;

import top.androidman.SuperButton;

import binding.BR;
public class ItemUserApplyBindingImpl extends ItemUserApplyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons are looked up by id, landing in slots 7 and 8; the root and the six
        // bound views in slots 0–6 are found through their layout tags instead.
        sViewsWithIds.put(R.id.btn_refuse, 7);
        sViewsWithIds.put(R.id.btn_agree, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView ratingView;
    @NonNull
    public final SuperButton professionButton;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView statusView;
    // bit 0: user, bit 1: user.status, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ItemUserApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, so the count must be one more than the highest
        // slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemUserApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons go to the parent in its parameter order, agree from slot 8 before refuse
        // from slot 7. localFieldCount 1 reserves the single observable slot, index 0, that
        // setUser registers the user in.
        super(bindingComponent, root, 1
            , (AxzUserHeadView) bindings[1]
            , (SuperButton) bindings[8]
            , (SuperButton) bindings[7]
            );
        this.headView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.ratingView = (ImageView) bindings[3];
        this.ratingView.setTag(null);
        this.professionButton = (SuperButton) bindings[4];
        this.professionButton.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[5];
        this.buttonLayout.setTag(null);
        this.statusView = (TextView) bindings[6];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces the initial -1L, which counts as pending until
            // this runs, with bit 2 alone.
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
        if (BR.user == variableId) {
            setUser((SearchUser) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable SearchUser User) {
        // Moves the change listener in slot 0 onto the new user, so later status notifications
        // arrive through onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((SearchUser) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(SearchUser User, int fieldId) {
        // BR._all sets bit 0, so every user-derived view refreshes. BR.status sets only bit 1,
        // which refreshes the status views and skips face, name, rating and profession. Any other
        // field marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives mid-pass sets
            // fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchUser user = mUser;
        String ratingUrl;
        String mainProfessionName;
        boolean hasProfession;
        int status;
        boolean pending;
        boolean agreed;
        int statusColor;
        String statusText;
        String faceUrl;
        String name;
        if ((dirtyFlags & 0x7L) != 0L) {
            // Bits 0 or 2 (0x5) mean the user itself or everything changed. A status-only change
            // leaves these fields null and skips their views below.
            long userDirty = dirtyFlags & 0x5L;
            if (userDirty != 0L) {
                if (user != null) {
                    ratingUrl = user.getRatingUrl();
                    mainProfessionName = user.getMainProfessionName();
                    faceUrl = user.getFaceUrl();
                    name = user.getName();
                } else {
                    ratingUrl = null;
                    mainProfessionName = null;
                    faceUrl = null;
                    name = null;
                }
                hasProfession = mainProfessionName != null && mainProfessionName.length() > 0;
                if (userDirty != 0L) {
                    dirtyFlags |= hasProfession ? 0x100L : 0x80L;
                }
            } else {
                ratingUrl = null;
                mainProfessionName = null;
                faceUrl = null;
                name = null;
                hasProfession = false;
            }
            if (user != null) {
                // Status is read for any of bits 0–2, so a status-only change still sees the new
                // value; a null user counts as status 0.
                status = user.getStatus();
            } else {
                status = 0;
            }
            pending = status == 1;
            agreed = status == 2;
            if ((dirtyFlags & 0x7L) != 0L) {
                // The local copy gains bit 0x20 whenever the user is not agreed, and the refused
                // check below needs it. Status 3 gives agreed false, so 0x228 is added, 0x20 is
                // set and refused becomes true. Status 2 adds 0x450, which lacks 0x20.
                dirtyFlags |= agreed ? 0x450L : 0x228L;
            }
            statusColor = ViewDataBinding.getColorFromResource(statusView,
                    agreed ? cn.obbenix.resources.R.color.text_363636 : cn.obbenix.resources.R.color.text_a9a9a9);
            // Every status other than 2, pending included, gets the refused string, but the text
            // is shown only for status 2 or 3.
            statusText = agreed ? statusView.getResources().getString(R.string.agreed)
                    : statusView.getResources().getString(R.string.refused);
        } else {
            status = 0;
            statusText = null;
            faceUrl = null;
            pending = false;
            agreed = false;
            statusColor = 0;
            name = null;
            ratingUrl = null;
            mainProfessionName = null;
            hasProfession = false;
        }
        boolean refused = (dirtyFlags & 0x20L) != 0L && status == 3;
        long userFlags = dirtyFlags & 0x5L;
        if (userFlags != 0L) {
            if (!hasProfession) {
                // When the user is dirty but has a null or empty profession, including a null
                // user, the button shows the noProfession string.
                mainProfessionName = professionButton.getResources().getString(R.string.noProfession);
            }
        } else {
            mainProfessionName = null;
        }
        long statusFlags = dirtyFlags & 0x7L;
        // Status 2 or 3 makes the text visible, while status 0 or 1 hides it.
        boolean statusVisible = statusFlags != 0L ? agreed ? true : refused : false;
        if (userFlags != 0L) {
            headView.setFace(faceUrl);
            TextViewBindingAdapter.setText(nameView, name);
            ImageBindingAdapters.loadImage(ratingView, ratingUrl, false, null, null);
            professionButton.setText(mainProfessionName);
        }
        if (statusFlags != 0L) {
            // the agree/refuse buttons are only shown while the application is pending
            BindingAdapters.setVisible(this.buttonLayout, null, pending);
            TextViewBindingAdapter.setText(statusView, statusText);
            statusView.setTextColor(statusColor);
            BindingAdapters.setVisible(statusView, null, statusVisible);
        }
    }
}
