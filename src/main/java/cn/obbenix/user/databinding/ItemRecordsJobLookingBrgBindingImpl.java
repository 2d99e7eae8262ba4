/*
 * Binds one job-seeking record row. The recruit supplies the title, the description, the
 * recruiter's last name and a project tag. The view model's job status picks the count text, the
 * action and status visibility and the bottom padding, and the axzoProject flag can hide the
 * recruiter row. Each setter stores its value, sets one dirty bit and schedules a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes only the
 * views whose inputs changed, while bit 0x8 from invalidateAll at construction makes the first
 * pass write every view.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.obbenix.user.R;
import cn.obbenix.user.viewmodel.MineRecordsViewModel;
import cn.obbenix.user_services.pojo.Recruit;
import cn.obbenix.user_services.pojo.UserInfo;

import binding.BR;
public class ItemRecordsJobLookingBrgBindingImpl extends ItemRecordsJobLookingBrgBinding {

    /**
     * No included child layouts, so there are no nested bindings to map or rebind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id are placed in the bindings array at the indices given here, 11
     * to 19, after slots 0 to 10, which hold the root and the views found through their layout
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.workTypeBox, 11);
        sViewsWithIds.put(R.id.layout_tag, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.tv_welfare, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.avatar, 16);
        sViewsWithIds.put(R.id.tvLab, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.jobStatusLabelView, 19);
    }
    @NonNull
    public final android.widget.TextView lastNameView;

    public ItemRecordsJobLookingBrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20-slot array covers indices 0 to 19, which the constructor below casts into view
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemRecordsJobLookingBrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable field slots to the superclass, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (cn.obbenix.ui.weights.LabelView) bindings[19]
            , (cn.obbenix.ui.weights.SingleLineTagLayout) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each view located through its layout tag has that tag cleared once mapped, while the
        // id-only views at 11 to 19 are left as they are.
        this.actionView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        this.projectTagView.setTag(null);
        this.bottomDivider.setTag(null);
        this.recruiterLayout.setTag(null);
        this.statusView.setTag(null);
        // lastNameView comes from slot 5 and is held in this class rather than in the superclass.
        this.lastNameView = (android.widget.TextView) bindings[5];
        this.lastNameView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 rather than adding to them, which is enough because 0x8
     * is in every input mask of executeBindings (0xa, 0xc, 0xd, 0xe, 0xf).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; with no included layouts there is
     * nothing else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter; a value of the wrong type fails the
     * cast, and an unknown id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.axzoProject == variableId) {
            setAxzoProject((Boolean) variable);
        }
        else if (BR.recruit == variableId) {
            setRecruit((cn.obbenix.user_services.pojo.Recruit) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.obbenix.user.viewmodel.MineRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets its bit under the lock, notifies property listeners and schedules a
     * rebind instead of touching views at once; bit 0x1 reaches only the recruiter row through
     * mask 0xd.
     */
    @Override
    public void setAxzoProject(@Nullable Boolean AxzoProject) {
        this.mAxzoProject = AxzoProject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.axzoProject);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the recruit text and project tag (mask 0xa) and the count text, status view
     * and divider (mask 0xe).
     */
    @Override
    public void setRecruit(@Nullable cn.obbenix.user_services.pojo.Recruit Recruit) {
        this.mRecruit = Recruit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recruit);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds every status-driven view: action and padding (0xc), count, status and divider
     * (0xe), and the recruiter row (0xd).
     */
    @Override
    public void setViewModel(@Nullable cn.obbenix.user.viewmodel.MineRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the recruit or the view model reach
     * the views only through a setter or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock so that a setter running during this pass
        // marks work for the next pass; bits added to the local copy below only record branches
        // taken and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean axzoProject = mAxzoProject;
        Recruit recruit = mRecruit;
        MineRecordsViewModel viewModel = mViewModel;

        long recruitFlags = dirtyFlags & 0xaL;
        String recruitTitle;
        int projectTagVisibility;
        String recruitPersonLastName;
        String recruitDescription;
        // Recruit-derived text and the project tag are recomputed only when bit 0x2 or 0x8 is set.
        if (recruitFlags != 0L) {
            UserInfo recruitPerson;
            Boolean recruitIsAxzoProject;
            if (recruit != null) {
                recruitTitle = recruit.getTitle();
                recruitDescription = recruit.getDescription();
                recruitPerson = recruit.getRecruitPerson();
                recruitIsAxzoProject = recruit.isAxzoProject();
            } else {
                recruitTitle = null;
                recruitDescription = null;
                recruitPerson = null;
                recruitIsAxzoProject = null;
            }
            recruitPersonLastName = recruitPerson != null ? recruitPerson.getLastName() : null;
            // A null recruit or a null isAxzoProject unboxes to false, which hides the project
            // tag.
            boolean isAxzoProjectRecruit = ViewDataBinding.safeUnbox(recruitIsAxzoProject);
            if (recruitFlags != 0L) {
                dirtyFlags |= isAxzoProjectRecruit ? 0x200L : 0x100L;
            }
            projectTagVisibility = isAxzoProjectRecruit ? View.VISIBLE : View.GONE;
        } else {
            projectTagVisibility = 0;
            recruitPersonLastName = null;
            recruitTitle = null;
            recruitDescription = null;
        }

        boolean statusTwoOrSix = true;
        int jobStatus;
        boolean isStatusThree;
        boolean isStatusSeven;
        boolean isStatusTwo;
        int actionVisibility;
        if ((dirtyFlags & 0xfL) != 0L) {
            // A missing view model or a null status unboxes to 0, which matches none of the
            // statuses 2, 3, 6 or 7 tested below.
            jobStatus = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getJobStatus() : null);
            if ((dirtyFlags & 0xeL) != 0L) {
                isStatusThree = jobStatus == 3;
                isStatusSeven = jobStatus == 7;
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= isStatusThree ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= isStatusThree ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x1000eL) != 0L) {
                    // This branch already requires 0xe, so bit 0x2000000 ends up set exactly when
                    // the status is 7, which later enables the CLOSED check.
                    dirtyFlags |= isStatusSeven ? 0x2000000L : 0x1000000L;
                }
                // The action view shows only for status 3. It is written only under 0xc, so the
                // VISIBLE default on a recruit-only change is never applied.
                if ((dirtyFlags & 0xcL) != 0L && !isStatusThree) {
                    actionVisibility = View.GONE;
                } else {
                    actionVisibility = View.VISIBLE;
                }
            } else {
                isStatusThree = false;
                isStatusSeven = false;
                actionVisibility = 0;
            }
            isStatusTwo = jobStatus == 2;
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= isStatusTwo ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // Bit 0x8000 (status 2) enables the viewed-count text, and 0x4000 (any other
                // status) enables the contact text below.
                dirtyFlags |= isStatusTwo ? 0x8000L : 0x4000L;
            }
        } else {
            jobStatus = 0;
            isStatusTwo = false;
            actionVisibility = 0;
            isStatusThree = false;
            isStatusSeven = false;
        }

        boolean isStatusSix;
        // Status 6 is tested only once status 2 is ruled out, through bit 0x40 or 0x4000.
        if ((dirtyFlags & 0x4040L) != 0L) {
            isStatusSix = jobStatus == 6;
            if ((dirtyFlags & 0x4000L) != 0L) {
                dirtyFlags |= isStatusSix ? 0x200000L : 0x100000L;
            }
        } else {
            isStatusSix = false;
        }

        Integer recruitBrowseCount;
        int statusViewVisibility;
        String viewedText;
        // Runs for status 7 (recruit status lookup) or for status 2 (browse count), both reached
        // only under 0xe.
        if ((dirtyFlags & 0x2008000L) != 0L) {
            long statusFlags = dirtyFlags & 0x2000000L;
            if (statusFlags != 0L) {
                String recruitStatus = recruit != null ? recruit.getStatus() : null;
                // A null recruit or null status counts as not closed, so only an exact CLOSED
                // hides the status view.
                boolean isClosed = recruitStatus != null ? recruitStatus.equals("CLOSED") : false;
                if (statusFlags != 0L) {
                    dirtyFlags |= isClosed ? 0x2000L : 0x1000L;
                }
                statusViewVisibility = isClosed ? View.GONE : View.VISIBLE;
            } else {
                statusViewVisibility = 0;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                recruitBrowseCount = recruit != null ? recruit.getBrowseCount() : null;
                // For status 2 the count text is the recruit's browse count followed by a fixed
                // suffix.
                viewedText = recruitBrowseCount + " 人看过";
            } else {
                viewedText = null;
                recruitBrowseCount = null;
            }
        } else {
            viewedText = null;
            statusViewVisibility = 0;
            recruitBrowseCount = null;
        }

        long paddingFlags = dirtyFlags & 0xdL;
        float bottomPadding;
        if (paddingFlags != 0L) {
            // statusTwoOrSix starts true and stays true only for status 2 or 6. For example,
            // status 6 selects the dp_8 padding and status 3 selects dp_12.
            if (!isStatusTwo) {
                statusTwoOrSix = isStatusSix;
            }
            if (paddingFlags != 0L) {
                dirtyFlags |= statusTwoOrSix ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= statusTwoOrSix ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                bottomPadding = contentLayout.getResources()
                        .getDimension(statusTwoOrSix ? cn.obbenix.base.R.dimen.dp_8 : cn.obbenix.base.R.dimen.dp_12);
            } else {
                bottomPadding = 0.0F;
            }
        } else {
            bottomPadding = 0.0F;
            statusTwoOrSix = false;
        }

        int dividerVisibility;
        if ((dirtyFlags & 0x1000eL) != 0L) {
            // Outside status 7 the status view is hidden, so it shows only for status 7 with a
            // recruit status other than CLOSED.
            if (!isStatusSeven) {
                statusViewVisibility = View.GONE;
            }
            // The divider is visible for status 3 and otherwise follows the status view; for
            // example, status 7 with an open recruit shows both and status 2 hides both.
            if ((dirtyFlags & 0xeL) != 0L && !isStatusThree) {
                dividerVisibility = statusViewVisibility;
            } else {
                dividerVisibility = 0;
            }
        } else {
            statusViewVisibility = 0;
            dividerVisibility = 0;
        }

        long axzoProjectFlags = dirtyFlags & 0x40000L;
        int axzoProjectVisibility;
        // Bit 0x40000 is set only when the status is neither 2 nor 6; then a true axzoProject
        // hides the recruiter row, while false or null shows it.
        if (axzoProjectFlags != 0L) {
            boolean isAxzoProject = ViewDataBinding.safeUnbox(axzoProject);
            if (axzoProjectFlags != 0L) {
                dirtyFlags |= isAxzoProject ? 0x20L : 0x10L;
            }
            axzoProjectVisibility = isAxzoProject ? View.GONE : View.VISIBLE;
        } else {
            axzoProjectVisibility = 0;
        }

        // For status 6 the contact text is the browse count followed by a different fixed suffix.
        String contactText = (dirtyFlags & 0x200000L) != 0L
                ? (recruit != null ? recruit.getBrowseCount() : recruitBrowseCount) + " 人联系过"
                : null;
        long recruiterFlags = dirtyFlags & 0xdL;
        // The recruiter row is hidden for status 2 or 6 and otherwise follows
        // axzoProjectVisibility.
        int recruiterVisibility = recruiterFlags != 0L ? (statusTwoOrSix ? View.GONE : axzoProjectVisibility) : 0;
        // Any status other than 2 or 6 replaces the count with a fixed contact prompt, while
        // status 2 nulls contactText here and uses viewedText.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (!isStatusSix) {
                contactText = "联系老板";
            }
        } else {
            contactText = null;
        }
        long countFlags = dirtyFlags & 0xeL;
        // With 15 views, status 2 gives 15 plus the viewed suffix, status 6 gives 15 plus the
        // contacted suffix, and status 3 gives the fixed prompt.
        String countText = countFlags != 0L ? (isStatusTwo ? viewedText : contactText) : null;

        // Each guarded block writes one group of views, and only when that group's inputs changed.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.actionView.setVisibility(actionVisibility);
            ViewBindingAdapter.setPaddingBottom(this.contentLayout, bottomPadding);
        }
        if (countFlags != 0L) {
            TextViewBindingAdapter.setText(this.countView, countText);
            this.bottomDivider.setVisibility(dividerVisibility);
            this.statusView.setVisibility(statusViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.projectTagView.setVisibility(projectTagVisibility);
            TextViewBindingAdapter.setText(this.lastNameView, recruitPersonLastName);
            TextViewBindingAdapter.setText(this.titleView, recruitTitle);
            TextViewBindingAdapter.setText(this.descriptionView, recruitDescription);
        }
        if (recruiterFlags != 0L) {
            this.recruiterLayout.setVisibility(recruiterVisibility);
        }
    }
    // dirty flag: 0x1 axzoProject, 0x2 recruit, 0x4 viewModel, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
