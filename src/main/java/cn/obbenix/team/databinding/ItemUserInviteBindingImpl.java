/*
 * Binds a SearchUser to an invite list row with face, user id, name, rating image, profession text
 * and invite status. setUser registers the user in observable slot 0 and sets bit 0, and
 * onChangeUser adds bit 0 or bit 1 on change notices. executeBindings takes and clears the bits
 * under the lock, derives the texts, colour and visibility, and writes only the views whose bits
 * are set. The last bound id is remembered in userId, so the head view adapter receives both the
 * old and the new id.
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

import cn.obbenix.resources.R;
import cn.obbenix.team.pojo.SearchUser;
import cn.obbenix.ui.weights.AxzUserHeadView;

import adapter.BindingAdapters;
import adapter.ImageBindingAdapters;

import userhead.UserHeadBindingAdapters;

import binding.BR;
public class ItemUserInviteBindingImpl extends ItemUserInviteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AxzUserHeadView headView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView ratingView;
    @NonNull
    public final TextView professionView;
    @NonNull
    public final TextView statusView;
    // id bound in the previous pass, handed to the head view adapter together with the new one
    public Long userId;
    // bit 0: user, bit 1: user.status, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ItemUserInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Because sViewsWithIds is null, all six views in slots 0–5 are found through their layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemUserInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the parent, since this class keeps them all; one observable slot is
        // reserved for the user.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headView = (AxzUserHeadView) bindings[1];
        this.headView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.ratingView = (ImageView) bindings[3];
        this.ratingView.setTag(null);
        this.professionView = (TextView) bindings[4];
        this.professionView.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1L with just bit 2, so the first pass binds every view.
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
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable SearchUser User) {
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
    /**
     * BR._all marks bit 0, so all user views refresh. BR.status marks only bit 1, which refreshes
     * the status text, colour and visibility. Other fields mark nothing and return false.
     */
    private boolean onChangeUser(SearchUser User, int fieldId) {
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
            // Taking and clearing the bits in one locked step keeps any change that arrives during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchUser user = mUser;
        String mainProfessionName;
        boolean hasProfession;
        int status;
        boolean invited;
        boolean accepted;
        int statusColor;
        String ratingUrl;
        String faceUrl;
        String name;
        Long id;
        if ((dirtyFlags & 0x7L) != 0L) {
            // Bits 0 or 2 mean the user fields must be reread. A status-only change leaves them
            // null and their views untouched.
            long userDirty = dirtyFlags & 0x5L;
            if (userDirty != 0L) {
                if (user != null) {
                    ratingUrl = user.getRatingUrl();
                    mainProfessionName = user.getMainProfessionName();
                    faceUrl = user.getFaceUrl();
                    name = user.getName();
                    id = user.getId();
                } else {
                    ratingUrl = null;
                    mainProfessionName = null;
                    faceUrl = null;
                    name = null;
                    id = null;
                }
                hasProfession = mainProfessionName != null && mainProfessionName.length() > 0;
                if (userDirty != 0L) {
                    dirtyFlags |= hasProfession ? 0x1000L : 0x800L;
                }
            } else {
                ratingUrl = null;
                mainProfessionName = null;
                faceUrl = null;
                name = null;
                id = null;
                hasProfession = false;
            }
            if (user != null) {
                status = user.getStatus();
            } else {
                status = 0;
            }
            invited = status == 1;
            accepted = status == 2;
            if ((dirtyFlags & 0x7L) != 0L) {
                // Bit 0x80 is set whenever the user is not invited, and only that bit lets the
                // answer text below be built.
                dirtyFlags |= invited ? 0x110L : 0x88L;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                dirtyFlags |= accepted ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= accepted ? 0x400L : 0x200L;
            }
            // Status 2 gets text_363636, and every other status gets text_a9a9a9.
            statusColor = ViewDataBinding.getColorFromResource(statusView,
                    accepted ? R.color.text_363636 : R.color.text_a9a9a9);
        } else {
            status = 0;
            invited = false;
            accepted = false;
            statusColor = 0;
            ratingUrl = null;
            mainProfessionName = null;
            hasProfession = false;
            faceUrl = null;
            name = null;
            id = null;
        }
        long statusDirty = dirtyFlags & 0x7L;
        boolean invitedOrAccepted;
        if (statusDirty != 0L) {
            invitedOrAccepted = invited || accepted;
            if (statusDirty != 0L) {
                if (invitedOrAccepted) {
                    // 0x2000 marks the case that is neither invited nor accepted, the only case in
                    // which status 3 can make the text visible.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            invitedOrAccepted = false;
        }
        // Team strings are fully qualified because R here is the resources module's class.
        // Accepted yields the accepted string, any other non-invited status yields the refused
        // one, and an invited user leaves this null.
        String answerText = (0x80L & dirtyFlags) != 0L
                ? statusView.getResources().getString(accepted ? cn.obbenix.team.R.string.accepted : cn.obbenix.team.R.string.refused)
                : null;
        long userFlags = dirtyFlags & 0x5L;
        // A null or empty profession, or a null user, falls back to the noProfession string.
        String professionText = userFlags != 0L
                ? !hasProfession ? professionView.getResources().getString(cn.obbenix.team.R.string.noProfession) : mainProfessionName
                : null;
        long statusFlags = 0x7L & dirtyFlags;
        // An invited user gets the invited string, and any other user gets the answer text; status
        // 3, for example, gives the refused string.
        String statusText = statusFlags != 0L
                ? invited ? statusView.getResources().getString(cn.obbenix.team.R.string.invited) : answerText
                : null;
        // Status 1 or 2 shows the text, status 3 shows it through the 0x2000 branch, and status 0
        // or a null user hides it.
        boolean statusVisible = statusFlags != 0L
                ? invitedOrAccepted ? true : (dirtyFlags & 0x2000L) != 0L && status == 3
                : false;
        if (userFlags != 0L) {
            headView.setFace(faceUrl);
            // This runs only with bits 0 or 2, so a status-only change never passes the ids again.
            UserHeadBindingAdapters.setUserId(headView, userId, id);
            TextViewBindingAdapter.setText(nameView, name);
            ImageBindingAdapters.loadImage(ratingView, ratingUrl, false, null, null);
            TextViewBindingAdapter.setText(professionView, professionText);
        }
        if (statusFlags != 0L) {
            TextViewBindingAdapter.setText(statusView, statusText);
            statusView.setTextColor(statusColor);
            BindingAdapters.setVisible(statusView, null, statusVisible);
        }
        if (userFlags != 0L) {
            // Updating after the adapter call keeps the previous id available to the adapter;
            // assigning first would hand it the new id twice.
            userId = id;
        }
    }
}
