/*
 * Shows one task row. A TaskBean set as the item variable supplies eight strings, including a day
 * difference the bean computes, and each is written to its own text view. Setting the bean raises
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the flags, reads every
 * string if either bit was set, and then writes them all. The views found through sViewsWithIds
 * are passed to the base class but never written here.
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
public class HomeTaskItemBrgBindingImpl extends HomeTaskItemBrgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 12 come from these ids; slots 0 to 8 are located by mapBindings without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTask, 9);
        sViewsWithIds.put(R.id.ll_plan, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.llPoint, 12);
    }
    /**
     * The only view declared here rather than in the base class; it is filled from slot 8.
     */
    @NonNull
    public final android.widget.TextView dayDifferenceText;

    public HomeTaskItemBrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, numbered 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }
    public HomeTaskItemBrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. Each cast
        // throws ClassCastException if the layout's view in that slot has another type.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[11]
                );
        // Clears the lookup tags of the root and the eight text views that executeBindings writes.
        this.rootLayout.setTag(null);
        this.dayDifferenceText = (android.widget.TextView) bindings[8];
        this.dayDifferenceText.setTag(null);
        this.endDayText.setTag(null);
        this.endTimeText.setTag(null);
        this.statusTextView.setTag(null);
        this.orderNameText.setTag(null);
        this.projectNameText.setTag(null);
        this.startDayText.setTag(null);
        this.startTimeText.setTag(null);
        // Registers this binding on the root view so it can be retrieved from it.
        setRootTag(root);
        // Schedules a first pass with bit 0x2 so the views are written even if no task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; mask 0x3 still covers a pending 0x1.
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
        // Only BR.item is handled; its value must be a TaskBean or null, and anything else throws
        // on the cast. Other ids return false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setTaskBean((cn.obbenix.home.pojo.HomeWorkerTask.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, raises bit 0x1, notifies BR.item listeners and requests a rebind. With
     * null, the next pass passes null to all eight text views.
     */
    @Override
    public void setTaskBean(@Nullable cn.obbenix.home.pojo.HomeWorkerTask.TaskBean TaskBean) {
        this.taskBean = TaskBean;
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
            // Copies and clears the flags under the lock, so a change during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startTime = null;
        java.lang.String statusText = null;
        java.lang.String differenceInDays = null;
        java.lang.String endDay = null;
        java.lang.String endTime = null;
        // The bean is read once so all eight strings come from the same object.
        cn.obbenix.home.pojo.HomeWorkerTask.TaskBean taskBean = this.taskBean;
        java.lang.String projectName = null;
        java.lang.String startDay = null;
        java.lang.String orderName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // differenceInDays() is a method call rather than a getter, and it runs again on
                // every pass where bit 0x1 or 0x2 is set.
                if (taskBean != null) {
                    // read taskBean.startTime
                    startTime = taskBean.getStartTime();
                    // read taskBean.statusText
                    statusText = taskBean.getStatusText();
                    // read taskBean.differenceInDays()
                    differenceInDays = taskBean.differenceInDays();
                    // read taskBean.endDay
                    endDay = taskBean.getEndDay();
                    // read taskBean.endTime
                    endTime = taskBean.getEndTime();
                    // read taskBean.projectName
                    projectName = taskBean.getProjectName();
                    // read taskBean.startDay
                    startDay = taskBean.getStartDay();
                    // read taskBean.orderName
                    orderName = taskBean.getOrderName();
                }
        }
        // Uses the same test as the read block, so the texts are written only when they were read;
        // a null bean leaves all eight null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayDifferenceText, differenceInDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDayText, endDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNameText, orderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameText, projectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDayText, startDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskBean
        flag 1 (0x2L): null
    flag mapping end*/
}
