/*
 * Binds one data-board card. A HomeDataBoardBean set as the item variable supplies a workspace
 * name and six counts, each shown in its own text view. Every count has a companion flag saying
 * whether the value is missing, and executeBindings uses that flag to pick one of two colour
 * resources for the count's view. Setting the bean raises bit 0x1 and invalidateAll sets bit 0x2;
 * a pass does its reads, colour choices and writes only when either bit is set. The views found
 * through sViewsWithIds, slots 8 to 11, are never written here.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.home.R;

import binding.BR;
public class HomeKanbanItemBrgBindingImpl extends HomeKanbanItemBrgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 11 come from these ids; all other slots are located by mapBindings without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.tv_construction_info, 9);
        sViewsWithIds.put(R.id.constructionInfo, 10);
        sViewsWithIds.put(R.id.tv_personnel_info, 11);
    }
    /**
     * The root and six text views are declared here rather than in the base class. They are filled
     * from slots 0, 1 and 3 to 7.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView workSpaceNameText;
    @NonNull
    public final android.widget.TextView safetyRectificationText;
    @NonNull
    public final android.widget.TextView quantityRectificationText;
    @NonNull
    public final android.widget.TextView shouldAttendanceText;
    @NonNull
    public final android.widget.TextView attendanceText;
    @NonNull
    public final android.widget.TextView notAttendanceText;

    public HomeKanbanItemBrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 slots, numbered 0 to 11, from the inflated tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    public HomeKanbanItemBrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-found views and slot 2 to the base class. The argument order must match the
        // base constructor's parameters, because each slot is cast to that parameter's type.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[8]
                );
        // Each view is cast and its lookup tag cleared straight away. If the layout changes the
        // view type in a slot, construction fails here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.workSpaceNameText = (android.widget.TextView) bindings[1];
        this.workSpaceNameText.setTag(null);
        this.safetyRectificationText = (android.widget.TextView) bindings[3];
        this.safetyRectificationText.setTag(null);
        this.quantityRectificationText = (android.widget.TextView) bindings[4];
        this.quantityRectificationText.setTag(null);
        this.shouldAttendanceText = (android.widget.TextView) bindings[5];
        this.shouldAttendanceText.setTag(null);
        this.attendanceText = (android.widget.TextView) bindings[6];
        this.attendanceText.setTag(null);
        this.notAttendanceText = (android.widget.TextView) bindings[7];
        this.notAttendanceText.setTag(null);
        // overDueTaskOrderCountText is inherited, so the base constructor must already have stored
        // it, or this line throws NullPointerException.
        this.overDueTaskOrderCountText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass writes every view even if no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing; mask 0x3 still covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a rebind has been requested and not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is handled, and its value must be a HomeDataBoardBean or null. Any other id
        // returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setHomeDataBoardBean((cn.obbenix.home_services.pojo.HomeDataBoardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, raises bit 0x1, notifies BR.item listeners and schedules a rebind. With a
     * null bean the next pass writes null texts and, since every IsNull flag stays false, picks
     * the second colour of each pair.
     */
    @Override
    public void setHomeDataBoardBean(@Nullable cn.obbenix.home_services.pojo.HomeDataBoardBean HomeDataBoardBean) {
        this.dataBoardBean = HomeDataBoardBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock; a setter call after
            // this sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so every value below comes from the same object.
        cn.obbenix.home_services.pojo.HomeDataBoardBean dataBoardBean = this.dataBoardBean;
        java.lang.String shouldAttendance = null;
        java.lang.String safetyRectificationCount = null;
        java.lang.String attendance = null;
        java.lang.String overDueTaskOrderCount = null;
        java.lang.String quantityRectificationCount = null;
        java.lang.String notAttendance = null;
        // The colours start at 0 but are always reassigned inside the dirty branch. They are
        // written only under the same test.
        int safetyRectificationColor = 0;
        boolean notAttendanceIsNull = false;
        java.lang.String workSpaceName = null;
        int quantityRectificationColor = 0;
        int notAttendanceColor = 0;
        boolean attendanceIsNull = false;
        boolean quantityRectificationCountIsNull = false;
        int shouldAttendanceColor = 0;
        boolean overDueTaskOrderCountIsNull = false;
        int attendanceColor = 0;
        boolean safetyRectificationCountIsNull = false;
        boolean shouldAttendanceIsNull = false;
        int overDueTaskOrderCountColor = 0;

        // Either bit 0x1 (bean set) or bit 0x2 (full invalidation) triggers the reads, the colour
        // choices and the writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and every IsNull flag stays false.
                if (dataBoardBean != null) {
                    // read dataBoardBean.shouldAttendance
                    shouldAttendance = dataBoardBean.getShouldAttendance();
                    // read dataBoardBean.quantityRectificationCountIsNull
                    quantityRectificationCountIsNull = dataBoardBean.isQuantityRectificationCountIsNull();
                    // read dataBoardBean.shouldAttendanceIsNull
                    shouldAttendanceIsNull = dataBoardBean.isShouldAttendanceIsNull();
                    // read dataBoardBean.overDueTaskOrderCountIsNull
                    overDueTaskOrderCountIsNull = dataBoardBean.isOverDueTaskOrderCountIsNull();
                    // read dataBoardBean.safetyRectificationCount
                    safetyRectificationCount = dataBoardBean.getSafetyRectificationCount();
                    // read dataBoardBean.quantityRectificationCount
                    quantityRectificationCount = dataBoardBean.getQuantityRectificationCount();
                    // read dataBoardBean.safetyRectificationCountIsNull
                    safetyRectificationCountIsNull = dataBoardBean.isSafetyRectificationCountIsNull();
                    // read dataBoardBean.overDueTaskOrderCount
                    overDueTaskOrderCount = dataBoardBean.getOverDueTaskOrderCount();
                    // read dataBoardBean.attendanceIsNull
                    attendanceIsNull = dataBoardBean.isAttendanceIsNull();
                    // read dataBoardBean.attendance
                    attendance = dataBoardBean.getAttendance();
                    // read dataBoardBean.notAttendance
                    notAttendance = dataBoardBean.getNotAttendance();
                    // read dataBoardBean.workSpaceName
                    workSpaceName = dataBoardBean.getWorkSpaceName();
                    // read dataBoardBean.notAttendanceIsNull
                    notAttendanceIsNull = dataBoardBean.isNotAttendanceIsNull();
                }
            // These six checks record each field's choice in the local flag copy only, one bit
            // pair per field; mDirtyFlags is already zero. For example,
            // quantityRectificationCountIsNull being true sets 0x2000, and false sets 0x1000.
            if((dirtyFlags & 0x3L) != 0) {
                if(quantityRectificationCountIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // shouldAttendance uses 0x80 when missing and 0x40 otherwise.
                if(shouldAttendanceIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // overDueTaskOrderCount uses 0x20 when missing and 0x10 otherwise.
                if(overDueTaskOrderCountIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // safetyRectificationCount uses 0x800 when missing and 0x400 otherwise.
                if(safetyRectificationCountIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // attendance uses 0x200 when missing and 0x100 otherwise.
                if(attendanceIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // notAttendance uses 0x8 when missing and 0x4 otherwise.
                if(notAttendanceIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Each colour is resolved with its own view's context. A missing count takes the
                // first resource and a present count the second: for example,
                // safetyRectificationCountIsNull being true gives text_701c1c1e, and false gives
                // text_1c1c1e.
                safetyRectificationColor = safetyRectificationCountIsNull ? getColorFromResource(safetyRectificationText, cn.obbenix.resources.R.color.text_701c1c1e)
                    : getColorFromResource(safetyRectificationText, cn.obbenix.resources.R.color.text_1c1c1e);
                quantityRectificationColor = quantityRectificationCountIsNull ? getColorFromResource(quantityRectificationText, cn.obbenix.resources.R.color.text_701c1c1e)
                    : getColorFromResource(quantityRectificationText, cn.obbenix.resources.R.color.text_1c1c1e);
                // notAttendance is the only field using the text_70f54c62 / text_f54c62 pair. The
                // other five counts share the text_701c1c1e / text_1c1c1e pair.
                notAttendanceColor = notAttendanceIsNull ? getColorFromResource(notAttendanceText, cn.obbenix.resources.R.color.text_70f54c62)
                    : getColorFromResource(notAttendanceText, cn.obbenix.resources.R.color.text_f54c62);
                shouldAttendanceColor = shouldAttendanceIsNull ? getColorFromResource(shouldAttendanceText, cn.obbenix.resources.R.color.text_701c1c1e)
                    : getColorFromResource(shouldAttendanceText, cn.obbenix.resources.R.color.text_1c1c1e);
                overDueTaskOrderCountColor = overDueTaskOrderCountIsNull ? getColorFromResource(overDueTaskOrderCountText, cn.obbenix.resources.R.color.text_701c1c1e)
                    : getColorFromResource(overDueTaskOrderCountText, cn.obbenix.resources.R.color.text_1c1c1e);
                attendanceColor = attendanceIsNull ? getColorFromResource(attendanceText, cn.obbenix.resources.R.color.text_701c1c1e)
                    : getColorFromResource(attendanceText, cn.obbenix.resources.R.color.text_1c1c1e);
        }
        // Uses the same mask as the read block, so text and colour are written together and only
        // after they were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The workspace name has no colour rule and only gets its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workSpaceNameText, workSpaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safetyRectificationText, safetyRectificationCount);
            // Each count's colour is applied right after its text, from the flag read in the same
            // pass.
            this.safetyRectificationText.setTextColor(safetyRectificationColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityRectificationText, quantityRectificationCount);
            this.quantityRectificationText.setTextColor(quantityRectificationColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shouldAttendanceText, shouldAttendance);
            this.shouldAttendanceText.setTextColor(shouldAttendanceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceText, attendance);
            this.attendanceText.setTextColor(attendanceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notAttendanceText, notAttendance);
            this.notAttendanceText.setTextColor(notAttendanceColor);
            // overDueTaskOrderCountText is the inherited view, but it is handled the same way as
            // the six declared here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overDueTaskOrderCountText, overDueTaskOrderCount);
            this.overDueTaskOrderCountText.setTextColor(overDueTaskOrderCountColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBoardBean
        flag 1 (0x2L): null
    flag mapping end*/
}
