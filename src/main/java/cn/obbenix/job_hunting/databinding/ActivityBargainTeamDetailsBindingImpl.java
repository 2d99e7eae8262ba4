/*
 * Binds a RecruitPerson to a team details screen. It resolves 23 view slots, stores the person
 * through setRecruitPerson or setVariable, and on executeBindings copies category, address,
 * introduction and nickname into TextViews. It also shows or hides the verified tag, info title,
 * category box and introduction views. Bit 0x1 of mDirtyFlags marks a changed person and bit 0x2 a
 * full invalidation, and the mask 0x3 catches either. executeBindings snapshots and clears the
 * flags under the lock, then recomputes and writes views only if either bit was set.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

import binding.BR;
public class ActivityBargainTeamDetailsBindingImpl extends ActivityBargainTeamDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 10 to 22, while slots 0 to 9 are not listed here and hold the views
        // that receive text or visibility. The size 23 passed to mapBindings must cover the
        // highest slot, 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.topView, 11);
        sViewsWithIds.put(R.id.clInfo, 12);
        sViewsWithIds.put(R.id.avatar, 13);
        sViewsWithIds.put(R.id.axzScore, 14);
        sViewsWithIds.put(R.id.personInformation, 15);
        sViewsWithIds.put(R.id.personOrigin, 16);
        sViewsWithIds.put(R.id.teamAddressBox, 17);
        sViewsWithIds.put(R.id.teamAddressCutLine, 18);
        sViewsWithIds.put(R.id.jobList, 19);
        sViewsWithIds.put(R.id.jobNum, 20);
        sViewsWithIds.put(R.id.smart_refresh_layout, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView teamCategory;
    @NonNull
    public final android.widget.TextView teamAddress;
    @NonNull
    public final android.widget.TextView teamIntroduction;

    public ActivityBargainTeamDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityBargainTeamDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the TextViews in slots 0, 5, 7 and 9 live in this class, while the other
        // bound views are parent fields. That is why the parent fields' tags are cleared only
        // after super has assigned them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teamCategory = (android.widget.TextView) bindings[5];
        this.teamCategory.setTag(null);
        this.teamAddress = (android.widget.TextView) bindings[7];
        this.teamAddress.setTag(null);
        this.teamIntroduction = (android.widget.TextView) bindings[9];
        this.teamIntroduction.setTag(null);
        this.personName.setTag(null);
        this.teamIntroductionBox.setTag(null);
        this.teamInfoTitle.setTag(null);
        this.teamCategoryBox.setTag(null);
        this.teamIntroductionCutLine.setTag(null);
        this.verifyTeamTag.setTag(null);
        // After the tags are cleared, invalidateAll sets bit 0x2 so the first executeBindings
        // fills every view even before any person is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the recruitPerson id is accepted; any other id leaves state untouched and returns
        // false so callers can tell it was not handled.
        if (BR.recruitPerson == variableId) {
            setRecruitPerson((cn.obbenix.job_hunting.pojo.RecruitPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecruitPerson(@Nullable cn.obbenix.job_hunting.pojo.RecruitPerson recruitPerson) {
        // The field is assigned before bit 0x1 is set so the rebind reads the new person;
        // notifying BR.recruitPerson lets observers of this binding see the change.
        this.recruitPerson = recruitPerson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recruitPerson);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A setRecruitPerson that arrives while
        // views are being written sets its bit again and causes another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obbenix.job_hunting.pojo.RecruitPerson person = this.recruitPerson;
        java.lang.Boolean verifyTeamStatus = null;
        java.lang.String categoryText = null;
        // This starts as 0, which equals View.VISIBLE, and changes only to GONE when the
        // introduction is judged empty. The introduction box and its cut line share this value.
        int introductionVisibility = 0;
        java.lang.String introductionText;
        java.lang.String addressText;
        java.lang.String nicknameText;
        int infoVisibility;
        int categoryVisibility;
        int verifiedVisibility;

        // values are only recomputed when the person changed or everything was invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            boolean personEmpty;
            if (person != null) {
                verifyTeamStatus = person.getVerifyTeamStatus();
                categoryText = person.getTeamCategory();
                introductionText = person.getIntroduction();
                addressText = person.getAddress();
                nicknameText = person.getNickname();
                personEmpty = person.isNullOrEmpty();
            } else {
                // With a null person every text is null and personEmpty is false, so hasInfo is
                // true and the info title stays VISIBLE while the text views are cleared.
                categoryText = null;
                introductionText = null;
                addressText = null;
                nicknameText = null;
                personEmpty = false;
            }
            // safeUnbox maps a null Boolean to false, so a null person or a null status hides the
            // verified tag; for example, status TRUE gives VISIBLE and null gives GONE.
            boolean verified = androidx.databinding.ViewDataBinding.safeUnbox(verifyTeamStatus);
            boolean hasInfo = !personEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                // Records which side of the verified choice was taken, 0x8 for verified and 0x4
                // otherwise; the pairs below do the same for info, category and introduction.
                dirtyFlags |= verified ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasInfo ? 0x80L : 0x40L;
            }
            boolean categoryEmpty;
            boolean introductionEmpty;
            if (person != null) {
                // Category and introduction emptiness is decided by the person's
                // isNullOrEmpty(String). When it returns true the matching box is set to GONE;
                // otherwise it is shown.
                categoryEmpty = person.isNullOrEmpty(categoryText);
                introductionEmpty = person.isNullOrEmpty(introductionText);
            } else {
                // Without a person both checks default to not empty, so the category box and the
                // introduction views stay VISIBLE.
                introductionEmpty = false;
                categoryEmpty = false;
            }
            verifiedVisibility = verified ? android.view.View.VISIBLE : android.view.View.GONE;
            infoVisibility = hasInfo ? android.view.View.VISIBLE : android.view.View.GONE;
            boolean hasCategory = !categoryEmpty;
            boolean hasIntroduction = !introductionEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasCategory ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasIntroduction ? 0x200L : 0x100L;
            }
            categoryVisibility = hasCategory ? android.view.View.VISIBLE : android.view.View.GONE;
            if (!hasIntroduction) {
                introductionVisibility = android.view.View.GONE;
            }
        } else {
            // These defaults are never applied, because the setters below run under the same 0x3
            // check that failed here.
            introductionText = null;
            addressText = null;
            nicknameText = null;
            verifiedVisibility = 0;
            categoryVisibility = 0;
            infoVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamCategory, categoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamAddress, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamIntroduction, introductionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personName, nicknameText);
            // The introduction box and its cut line share one visibility value, so a missing
            // introduction hides both together.
            this.teamIntroductionBox.setVisibility(introductionVisibility);
            this.teamInfoTitle.setVisibility(infoVisibility);
            this.teamCategoryBox.setVisibility(categoryVisibility);
            this.teamIntroductionCutLine.setVisibility(introductionVisibility);
            this.verifyTeamTag.setVisibility(verifiedVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
