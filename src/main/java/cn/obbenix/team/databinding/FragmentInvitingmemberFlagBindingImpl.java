/*
 * Binds one searched member row to a SearchMemberViewModel. The user LiveData drives the face,
 * name, rating image, profession text and the invite and state indicators. A status string
 * LiveData drives the status text and its container, and a boolean LiveData shows or hides the
 * invite layout. Setters and change callbacks only OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits, re-registers the
 * observed LiveData and SearchUser, and writes only the views whose inputs are marked. memberId
 * carries the last bound user id from one pass to the next.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.obbenix.team.R;
import cn.obbenix.team.models.SearchMemberViewModel;
import cn.obbenix.team.pojo.SearchUser;
import cn.obbenix.ui.weights.AxzUserHeadView;

import bindingadapters.BindingAdapters;
import bindingadapters.ImageBindingAdapters;

import top.androidman.SuperButton;

import headadapters.UserHeadBindingAdapters;

import binding.BR;
public class FragmentInvitingmemberFlagBindingImpl extends FragmentInvitingmemberFlagBinding {

    /**
     * No included layouts and no views located by plain resource id, so every one of the 11 slots
     * comes from views marked for binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout inviteLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout roleLayout;
    @NonNull
    public final AxzUserHeadView faceView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView ratingImage;
    @NonNull
    public final SuperButton actionButton;
    @NonNull
    public final TextView stateText;

    /**
     * One bit per input: 0x1 SearchUser object, 0x2 user LiveData, 0x4 status string LiveData, 0x8
     * invite LiveData, 0x10 view model, 0x20 user status property, 0x40 full invalidation. It
     * starts with every bit set until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    // id bound last time, handed to the head view adapter as the previous value
    public Long memberId;

    /**
     * Maps the inflated root into an 11-slot array, indices 0 to 10, and hands it to the main
     * constructor.
     */
    public FragmentInvitingmemberFlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 8 and 1 go to the superclass. The 4 is the number of observed local fields, matching
     * ids 0 to 3 in onFieldChange.
     */
    public FragmentInvitingmemberFlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (SuperButton) bindings[8]
            , (LinearLayout) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.inviteButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[10];
        this.inviteLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.roleLayout = (LinearLayout) bindings[3];
        this.roleLayout.setTag(null);
        this.faceView = (AxzUserHeadView) bindings[4];
        this.faceView.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.ratingImage = (ImageView) bindings[6];
        this.ratingImage.setTag(null);
        this.actionButton = (SuperButton) bindings[7];
        this.actionButton.setTag(null);
        this.stateText = (TextView) bindings[9];
        this.stateText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 falls inside every mask executeBindings tests (0x7f, 0x73,
        // 0x53, 0x54, 0x58), so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits added after a rebind was
            // requested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((SearchMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchMemberViewModel ViewModel) {
        // Bit 0x10 is in every inner mask, so all three LiveData are read and registered again on
        // the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration slots in executeBindings: 0 the SearchUser, 1 its LiveData, 2
        // the status string LiveData, 3 the invite LiveData. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((SearchUser) object, fieldId);
            case 1 :
                return onUserDataChanged((LiveData<SearchUser>) object, fieldId);
            case 2 :
                return onStringDataChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onBooleanDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change marks 0x1, which refreshes every user-derived view. A change to only
     * the status property marks 0x20, which is in mask 0x73 but not 0x53, so only the invite
     * button and state text are redone. Other properties return false.
     */
    public final boolean onUserChanged(SearchUser User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same split as onUserChanged, but a whole-value change marks 0x2 for the LiveData holder.
     */
    public final boolean onUserDataChanged(LiveData<SearchUser> UserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-value notifications count. They mark 0x4, which rebinds statusText and container.
     */
    public final boolean onStringDataChanged(MutableLiveData<String> StringData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 for a whole-value notification, which rebinds only the visibility of inviteLayout.
     */
    public final boolean onBooleanDataChanged(MutableLiveData<Boolean> BooleanData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets bits again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every step of this pass uses the same view model.
        SearchMemberViewModel viewModel = this.viewModel;
        String viewModelUserValueMainProfessionName;
        boolean viewModelUserNotNull;
        boolean viewModelUserValueMainProfessionNameNotEmpty;
        int viewModelUserValueStatus;
        boolean viewModelUserValueStatusEq1;
        boolean viewModelUserValueStatusEq0;
        String stateTextString;
        String viewModelStatusValue;
        boolean viewModelStatusValueNotEmpty;
        boolean viewModelInviteValue;
        String viewModelUserValueFaceUrl;
        String viewModelUserValueRatingUrl;
        String viewModelUserValueName;
        Long viewModelUserValueId;

        // 0x7f covers every input bit. When none is set, all locals fall back to null, false or 0,
        // every mask below is clear, and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0L) {

            // Mask 0x73 is view model, user object, user LiveData, status property or
            // invalidation.
            if ((dirtyFlags & 0x73L) != 0L) {
                LiveData<SearchUser> viewModelUserData;
                // A null view model leaves the LiveData null, so the user reads as missing.
                if (viewModel != null) {
                    // read viewModel.User
                    viewModelUserData = viewModel.getUser();
                } else {
                    viewModelUserData = null;
                }
                // Registering slot 1 moves the observer to the current LiveData, so its later
                // value changes arrive in onFieldChange as id 1.
                updateLiveDataRegistration(1, viewModelUserData);

                SearchUser viewModelUserValue;
                if (viewModelUserData != null) {
                    // read viewModel.User.getValue()
                    viewModelUserValue = viewModelUserData.getValue();
                } else {
                    viewModelUserValue = null;
                }
                // The SearchUser value itself is observed in slot 0, so property notifications
                // such as status reach onUserChanged.
                updateRegistration(0, viewModelUserValue);

                // 0x53 leaves out the status bit 0x20, so a status-only change skips reloading
                // face, id, name, rating and profession.
                long userFieldsDirty = dirtyFlags & 0x53L;
                if (userFieldsDirty != 0L) {
                    if (viewModelUserValue != null) {
                        viewModelUserValueFaceUrl = viewModelUserValue.getFaceUrl();
                        viewModelUserValueId = viewModelUserValue.getId();
                        viewModelUserValueMainProfessionName = viewModelUserValue.getMainProfessionName();
                        viewModelUserValueRatingUrl = viewModelUserValue.getRatingUrl();
                        viewModelUserValueName = viewModelUserValue.getName();
                    } else {
                        viewModelUserValueFaceUrl = null;
                        viewModelUserValueId = null;
                        viewModelUserValueMainProfessionName = null;
                        viewModelUserValueRatingUrl = null;
                        viewModelUserValueName = null;
                    }
                    // read viewModel.User.getValue() != null
                    viewModelUserNotNull = viewModelUserValue != null;
                    // read viewModel.User.getValue().mainProfessionName.length() > 0
                    viewModelUserValueMainProfessionNameNotEmpty = viewModelUserValueMainProfessionName != null
                            && viewModelUserValueMainProfessionName.length() > 0;
                    if (userFieldsDirty != 0L) {
                        if (viewModelUserValueMainProfessionNameNotEmpty) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                } else {
                    viewModelUserNotNull = false;
                    viewModelUserValueMainProfessionNameNotEmpty = false;
                    viewModelUserValueFaceUrl = null;
                    viewModelUserValueId = null;
                    viewModelUserValueMainProfessionName = null;
                    viewModelUserValueRatingUrl = null;
                    viewModelUserValueName = null;
                }

                // A missing user reads as status 0, which later shows the invite button.
                if (viewModelUserValue != null) {
                    // read viewModel.User.getValue().status
                    viewModelUserValueStatus = viewModelUserValue.getStatus();
                } else {
                    viewModelUserValueStatus = 0;
                }

                viewModelUserValueStatusEq1 = viewModelUserValueStatus == 1;
                viewModelUserValueStatusEq0 = viewModelUserValueStatus == 0;
                // Bit 0x80 records a status other than 1, and bit 0x2000 a status other than 0.
                // The visibility checks after this block read them to admit status 2 and statuses
                // above 2.
                if ((dirtyFlags & 0x73L) != 0L) {
                    if (viewModelUserValueStatusEq1) {
                        dirtyFlags |= 0x1100L;
                    } else {
                        dirtyFlags |= 0x880L;
                    }
                }
                if ((dirtyFlags & 0x73L) != 0L) {
                    if (viewModelUserValueStatusEq0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.User.getValue().status == 1 ? @string/invited : @string/accepted
                stateTextString = stateText.getResources().getString(
                        viewModelUserValueStatusEq1 ? R.string.invited : R.string.accepted);
            } else {
                // Only the status string or invite flag changed. User values stay at defaults, and
                // no user view is written because mask 0x73 is clear.
                viewModelUserValueStatus = 0;
                stateTextString = null;
                viewModelUserValueStatusEq1 = false;
                viewModelUserValueFaceUrl = null;
                viewModelUserValueId = null;
                viewModelUserValueMainProfessionName = null;
                viewModelUserValueRatingUrl = null;
                viewModelUserValueName = null;
                viewModelUserNotNull = false;
                viewModelUserValueMainProfessionNameNotEmpty = false;
                viewModelUserValueStatusEq0 = false;
            }

            // Mask 0x54 is status string, view model or invalidation.
            if ((dirtyFlags & 0x54L) != 0L) {
                LiveData<String> viewModelStatusData;
                if (viewModel != null) {
                    // read viewModel.statusValue
                    viewModelStatusData = viewModel.getStatusValue();
                } else {
                    viewModelStatusData = null;
                }
                // Slot 2 observer, so later values come back through onStringDataChanged.
                updateLiveDataRegistration(2, viewModelStatusData);

                if (viewModelStatusData != null) {
                    // read viewModel.statusValue.value
                    viewModelStatusValue = viewModelStatusData.getValue();
                } else {
                    viewModelStatusValue = null;
                }
                // Null and empty strings both count as empty, which hides container.
                viewModelStatusValueNotEmpty = viewModelStatusValue != null && viewModelStatusValue.length() > 0;
            } else {
                viewModelStatusValue = null;
                viewModelStatusValueNotEmpty = false;
            }

            // Mask 0x58 is invite LiveData, view model or invalidation.
            if ((dirtyFlags & 0x58L) != 0L) {
                LiveData<Boolean> viewModelInvite;
                if (viewModel != null) {
                    // read viewModel.Invite
                    viewModelInvite = viewModel.getInviteVisible();
                } else {
                    viewModelInvite = null;
                }
                updateLiveDataRegistration(3, viewModelInvite);

                Boolean viewModelInviteBoxed;
                if (viewModelInvite != null) {
                    // read viewModel.Invite.value
                    viewModelInviteBoxed = viewModelInvite.getValue();
                } else {
                    viewModelInviteBoxed = null;
                }
                // A null value is treated as false, hiding inviteLayout.
                if (viewModelInviteBoxed != null) {
                    viewModelInviteValue = viewModelInviteBoxed;
                } else {
                    viewModelInviteValue = false;
                }
            } else {
                viewModelInviteValue = false;
            }
        } else {
            viewModelInviteValue = false;
            viewModelUserValueStatus = 0;
            stateTextString = null;
            viewModelStatusValue = null;
            viewModelStatusValueNotEmpty = false;
            viewModelUserValueFaceUrl = null;
            viewModelUserValueStatusEq1 = false;
            viewModelUserValueMainProfessionName = null;
            viewModelUserNotNull = false;
            viewModelUserValueMainProfessionNameNotEmpty = false;
            viewModelUserValueStatusEq0 = false;
            viewModelUserValueId = null;
            viewModelUserValueRatingUrl = null;
            viewModelUserValueName = null;
        }

        // Example: a user whose mainProfessionName is "Designer" shows that text on actionButton,
        // while a null or "" name shows R.string.noProfession. When the user fields are not dirty
        // the text stays null and actionButton is not written.
        long userFieldsDirty = dirtyFlags & 0x53L;
        // read mainProfessionName.length() > 0 ? mainProfessionName : @string/noProfession
        String professionText = userFieldsDirty != 0L
                ? (viewModelUserValueMainProfessionNameNotEmpty
                        ? viewModelUserValueMainProfessionName
                        : actionButton.getResources().getString(R.string.noProfession))
                : null;
        // Worked cases: status 1 shows stateText with the invited string and hides inviteButton.
        // Status 2 shows stateText and hides inviteButton. Status 0 hides stateText and shows
        // inviteButton. Status 3 hides stateText and shows inviteButton. A negative status hides
        // both.
        boolean stateTextVisible = (dirtyFlags & 0x80L) != 0L && viewModelUserValueStatus == 2;
        boolean inviteButtonVisible = (dirtyFlags & 0x2000L) != 0L && viewModelUserValueStatus > 2;
        long userDirty = dirtyFlags & 0x73L;
        if (userDirty != 0L) {
            if (viewModelUserValueStatusEq1) {
                stateTextVisible = true;
            }
            if (viewModelUserValueStatusEq0) {
                inviteButtonVisible = true;
            }
        } else {
            // Without user bits both stay false, but neither view is written in that case.
            inviteButtonVisible = false;
            stateTextVisible = false;
        }

        // Text and visibility both follow the status, so they are rewritten together whenever mask
        // 0x73 is set.
        if (userDirty != 0L) {
            BindingAdapters.visible(this.inviteButton, null, inviteButtonVisible);
            TextViewBindingAdapter.setText(this.stateText, stateTextString);
            BindingAdapters.visible(this.stateText, null, stateTextVisible);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            BindingAdapters.visible(this.inviteLayout, null, viewModelInviteValue);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusValue);
            // container shows only while the status string is non-empty. statusText still receives
            // the value, null included.
            BindingAdapters.visible(this.container, null, viewModelStatusValueNotEmpty);
        }
        // A null user hides roleLayout and hands null URLs, id and name to the views.
        if (userFieldsDirty != 0L) {
            BindingAdapters.visible(this.roleLayout, null, viewModelUserNotNull);
            this.faceView.setFace(viewModelUserValueFaceUrl);
            // memberId still holds the id from the last pass here, and is overwritten only after
            // this call.
            UserHeadBindingAdapters.setUserId(this.faceView, memberId, viewModelUserValueId);
            TextViewBindingAdapter.setText(this.nameText, viewModelUserValueName);
            ImageBindingAdapters.loadImage(this.ratingImage, viewModelUserValueRatingUrl, false, null, null);
            this.actionButton.setText(professionText);
        }
        // Saved under the same condition as the setUserId call, so the stored id always matches
        // what faceView last received.
        if (userFieldsDirty != 0L) {
            memberId = viewModelUserValueId;
        }
    }
}
