/*
 * Binds a worker's hunt card and a records view model onto a list-item layout. It fills the name,
 * introduction and expected-address texts, shows or hides the expected-jobs block, dividers and
 * status views, and writes a browse or contact count line. Each setter records its input as a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock, adds a bit for each branch it picks, and writes only the views whose inputs changed. Bit
 * 0x1 is the hunt card, 0x2 the view model and 0x4 a full refresh.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.user.R;

import binding.BR;
public class ItemRecordsWorkerLookingBrgBindingImpl extends ItemRecordsWorkerLookingBrgBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions, and they take slots 15 to 21 of the
        // 22-slot bindings array. Slots 0 to 14 come from the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workerAvatar, 15);
        sViewsWithIds.put(R.id.tvLab, 16);
        sViewsWithIds.put(R.id.workStatus, 17);
        sViewsWithIds.put(R.id.desc, 18);
        sViewsWithIds.put(R.id.workerNextBox, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
        sViewsWithIds.put(R.id.bargainWorkerDesc, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView workStatusTv;
    @NonNull
    public final android.view.View workerNextDivider;

    public ItemRecordsWorkerLookingBrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 22 views indexed as above. The
        // second constructor casts each slot, so a layout whose view types differ fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemRecordsWorkerLookingBrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in its parameter order, not in index order. Slots 0, 10 and
        // 13 are not passed; they are kept as this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Each bound view's tag, which the layout used to mark it for lookup, is cleared once the
        // view sits in its slot.
        this.expectAddressLabel.setTag(null);
        this.statusEightLayout.setTag(null);
        this.introductionTv.setTag(null);
        this.statusFourDivider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.workStatusTv = (android.widget.TextView) bindings[10];
        this.workStatusTv.setTag(null);
        this.workerNextDivider = (android.view.View) bindings[13];
        this.workerNextDivider.setTag(null);
        this.nameTv.setTag(null);
        this.browseCountLayout.setTag(null);
        this.expectAddressTv.setTag(null);
        this.detailDivider.setTag(null);
        this.expectJobsTitleTv.setTag(null);
        this.expectJobsRecyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.statusFourTv.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x4 replaces any pending bits. Every mask in executeBindings (0x5, 0x6, 0x7)
        // contains 0x4, so a full refresh recomputes and writes every view group.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter or invalidateAll call until the next executeBindings clears
        // the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter and returns false for any other id. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.huntCard == variableId) {
            setHuntCard((cn.obbenix.user_services.pojo.HuntCard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.obbenix.user.viewmodel.MineRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHuntCard(@Nullable cn.obbenix.user_services.pojo.HuntCard HuntCard) {
        // The field is assigned before the bit is set, so a pass that sees the bit also reads the
        // new card. notifyPropertyChanged informs observers of BR.huntCard, and requestRebind
        // schedules executeBindings.
        this.mHuntCard = HuntCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.huntCard);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.obbenix.user.viewmodel.MineRecordsViewModel ViewModel) {
        // Same order as setHuntCard, using bit 0x2 and BR.viewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so no observable field is registered
        // and no change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter running during this pass
        // therefore sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obbenix.user_services.pojo.HuntCard huntCard = mHuntCard;
        cn.obbenix.user.viewmodel.MineRecordsViewModel viewModel = mViewModel;
        // Card-derived values are computed only when the card changed (0x1) or a full refresh was
        // asked (0x4).
        long huntCardFlags = dirtyFlags & 0x5L;
        boolean introductionNull;
        int expectJobsVisibility;
        String huntCardIntroduction;
        String realName;
        String expectAddress;
        int detailVisibility;
        int expectAddressVisibility;

        if (huntCardFlags != 0) {
            java.util.ArrayList<cn.obbenix.user_services.pojo.ExpectJob> expectJobsList;
            cn.obbenix.user_services.pojo.UserInfo huntCardRealNameCertificationInfo;
            boolean huntCardExpectAddressesIsNullOrEmpty;
            boolean huntCardAllNullOrEmpty;
            if (huntCard != null) {
                // read huntCard.expectJobs
                expectJobsList = huntCard.getExpectJobs();
                // read huntCard.introduction
                huntCardIntroduction = huntCard.getIntroduction();
                // read huntCard.realNameCertificationInfo
                huntCardRealNameCertificationInfo = huntCard.getRealNameCertificationInfo();
                // read huntCard.expectAddresses()
                expectAddress = huntCard.expectAddresses();
                // read huntCard.expectAddressesIsNullOrEmpty()
                huntCardExpectAddressesIsNullOrEmpty = huntCard.expectAddressesIsNullOrEmpty();
                // read huntCard.isAllNullOrEmpty()
                huntCardAllNullOrEmpty = huntCard.isAllNullOrEmpty();
            }
            else {
                // Traced through, a null card gives GONE for the introduction and the jobs block,
                // VISIBLE for the detail divider, and VISIBLE for the address label and text, with
                // the address text and the name left empty.
                expectJobsList = null;
                huntCardIntroduction = null;
                huntCardRealNameCertificationInfo = null;
                expectAddress = null;
                huntCardExpectAddressesIsNullOrEmpty = false;
                huntCardAllNullOrEmpty = false;
            }
            if (huntCardFlags != 0) {
                // Bits above 0x4 record which branch of each condition was taken. The ones read
                // later are 0x80 (introduction not null), 0x200000 (status other than 6) and
                // 0x400000 (status 6).
                if (huntCardAllNullOrEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // read huntCard.expectJobs.size()
            int expectJobsListSize = expectJobsList != null ? expectJobsList.size() : 0;
            // read huntCard.introduction == null
            introductionNull = huntCardIntroduction == null;
            // read !huntCard.expectAddressesIsNullOrEmpty()
            boolean hasExpectAddresses = !huntCardExpectAddressesIsNullOrEmpty;
            // read huntCard.isAllNullOrEmpty() ? View.GONE : View.VISIBLE
            detailVisibility = huntCardAllNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (introductionNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasExpectAddresses) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read huntCard.realNameCertificationInfo.getName()
            realName = huntCardRealNameCertificationInfo != null ? huntCardRealNameCertificationInfo.getName() : null;
            // read huntCard.expectJobs.size() != 0
            boolean hasExpectJobs = expectJobsListSize != 0;
            // read !huntCard.expectAddressesIsNullOrEmpty() ? View.VISIBLE : View.GONE
            expectAddressVisibility = hasExpectAddresses ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasExpectJobs) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read huntCard.expectJobs.size() != 0 ? View.VISIBLE : View.GONE
            expectJobsVisibility = hasExpectJobs ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            expectJobsVisibility = 0;
            huntCardIntroduction = null;
            realName = null;
            expectAddress = null;
            introductionNull = false;
            expectAddressVisibility = 0;
            detailVisibility = 0;
        }

        boolean workerStatusTwo;
        int statusEightVisibility;
        int statusFourVisibility;
        boolean workerStatusSix;
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.workerStatus
            int workerStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getWorkerStatus() : null);
            // The status visibilities depend only on the view model, so they are recomputed only
            // for 0x2 or 0x4. Status 6 is evaluated below for any change, because the count text
            // also depends on the card.
            long viewModelFlags = dirtyFlags & 0x6L;
            if (viewModelFlags != 0) {
                workerStatusTwo = workerStatus == 2;
                boolean workerStatusEight = workerStatus == 8;
                boolean workerStatusFour = workerStatus == 4;
                if (viewModelFlags != 0) {
                    if (workerStatusTwo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (workerStatusEight) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (workerStatusFour) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.workerStatus == 8 ? View.VISIBLE : View.GONE
                statusEightVisibility = workerStatusEight ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.workerStatus == 4 ? View.VISIBLE : View.GONE
                statusFourVisibility = workerStatusFour ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                workerStatusTwo = false;
                statusEightVisibility = 0;
                statusFourVisibility = 0;
            }
            workerStatusSix = workerStatus == 6;
            if ((dirtyFlags & 0x7L) != 0) {
                if (workerStatusSix) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            workerStatusSix = false;
            workerStatusTwo = false;
            statusEightVisibility = 0;
            statusFourVisibility = 0;
        }

        // Emptiness is tested only when the not-null branch was taken, so equals is never called
        // on null. An empty introduction gives GONE, and any other text gives VISIBLE.
        long introductionNotNullFlags = dirtyFlags & 0x80L;
        int introductionEmptyVisibility;
        if (introductionNotNullFlags != 0) {
            boolean introductionEmpty;
            if (huntCardIntroduction != null) {
                // read huntCard.introduction.equals("")
                introductionEmpty = huntCardIntroduction.equals("");
            }
            else {
                introductionEmpty = false;
            }
            if (introductionNotNullFlags != 0) {
                if (introductionEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read huntCard.introduction.equals("") ? View.GONE : View.VISIBLE
            introductionEmptyVisibility = introductionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            introductionEmptyVisibility = 0;
        }

        long statusFlags = dirtyFlags & 0x6L;
        int browseCountVisibility;
        float contentPaddingBottom;
        // Status 2 or 6 shows the browse-count row and uses dp_8 as the content's bottom padding.
        // Any other status hides the row and uses dp_12; for example, status 4 gives GONE and
        // dp_12.
        if (statusFlags != 0) {
            // read viewModel.workerStatus == 2 || viewModel.workerStatus == 6
            boolean workerStatusTwoOrSix = workerStatusTwo || workerStatusSix;
            if (statusFlags != 0) {
                if (workerStatusTwoOrSix) {
                        dirtyFlags |= 0x4010L;
                }
                else {
                        dirtyFlags |= 0x2008L;
                }
            }
            browseCountVisibility = workerStatusTwoOrSix ? android.view.View.VISIBLE : android.view.View.GONE;
            contentPaddingBottom = workerStatusTwoOrSix
                    ? this.contentLayout.getResources().getDimension(cn.obbenix.base.R.dimen.dp_8)
                    : this.contentLayout.getResources().getDimension(cn.obbenix.base.R.dimen.dp_12);
        }
        else {
            contentPaddingBottom = 0.0f;
            browseCountVisibility = 0;
        }

        String browsedText;
        String contactedText;
        // Runs whenever status 6 was evaluated in this pass (bit 0x200000 or 0x400000), which
        // happens on any change, so a new card also refreshes the count.
        if ((dirtyFlags & 0x600000L) != 0) {
            java.lang.Integer huntCardBrowseCount;
            if (huntCard != null) {
                // read huntCard.browseCount
                huntCardBrowseCount = huntCard.getBrowseCount();
            }
            else {
                huntCardBrowseCount = null;
            }
            // Each text is the card's browse count followed by a fixed suffix, and only the
            // wording matching the status is built. For example, status 6 with a count of 3 builds
            // only contactedText, which starts with 3.
            browsedText = (dirtyFlags & 0x200000L) != 0 ? huntCardBrowseCount + " \u4eba\u770b\u8fc7" : null;
            contactedText = (dirtyFlags & 0x400000L) != 0 ? huntCardBrowseCount + " \u4eba\u8054\u7cfb\u8fc7" : null;
        }
        else {
            contactedText = null;
            browsedText = null;
        }

        long introductionFlags = dirtyFlags & 0x5L;
        // an absent introduction hides the view, an empty one too
        int introductionVisibility = introductionFlags != 0
                ? (introductionNull ? android.view.View.GONE : introductionEmptyVisibility)
                : 0;
        long browseTextFlags = dirtyFlags & 0x7L;
        String browseCountText;
        if (browseTextFlags != 0) {
            // Status 6 selects the contacted wording, and any other status selects the browsed
            // wording.
            browseCountText = workerStatusSix ? contactedText : browsedText;
        }
        else {
            browseCountText = null;
        }

        // View writes are grouped by source. Card views are written on 0x1 or 0x4, status views on
        // 0x2 or 0x4, and the count text on any change.
        if (introductionFlags != 0) {
            this.expectAddressLabel.setVisibility(expectAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionTv, huntCardIntroduction);
            this.introductionTv.setVisibility(introductionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, realName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expectAddressTv, expectAddress);
            this.expectAddressTv.setVisibility(expectAddressVisibility);
            this.detailDivider.setVisibility(detailVisibility);
            this.expectJobsTitleTv.setVisibility(expectJobsVisibility);
            this.expectJobsRecyclerView.setVisibility(expectJobsVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.statusEightLayout.setVisibility(statusEightVisibility);
            this.statusFourDivider.setVisibility(statusFourVisibility);
            // The divider after the next box follows status 8, exactly like statusEightLayout.
            this.workerNextDivider.setVisibility(statusEightVisibility);
            this.browseCountLayout.setVisibility(browseCountVisibility);
            // setPaddingBottom keeps the left, top and right padding and replaces only the bottom
            // one with the pixel value from getDimension.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.contentLayout, contentPaddingBottom);
            this.statusFourTv.setVisibility(statusFourVisibility);
        }
        if (browseTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workStatusTv, browseCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): huntCard
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
