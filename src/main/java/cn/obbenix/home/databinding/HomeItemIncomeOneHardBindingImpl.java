/*
 * Fills four amount text views of an income summary item from one StatisticsAmount object bound as
 * the item variable. Setting that object through setVariable or setStatisticsAmount raises dirty
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the lock. If either bit was set, it reads the four
 * preformatted amount strings and writes each one to its view. The views listed in sViewsWithIds
 * are only located by id and are never written here.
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
public class HomeItemIncomeOneHardBindingImpl extends HomeItemIncomeOneHardBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve from includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, filling slots 5 to 11. Slots 0 to 4 are
        // located by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.income_all_money_layout, 5);
        sViewsWithIds.put(R.id.tvHelp, 6);
        sViewsWithIds.put(R.id.income_send_text, 7);
        sViewsWithIds.put(R.id.constraint_not_send, 8);
        sViewsWithIds.put(R.id.income_not_send_text, 9);
        sViewsWithIds.put(R.id.constraint_overdue, 10);
        sViewsWithIds.put(R.id.income_overdue_text, 11);
    }

    /**
     * Walks the inflated tree once and collects 12 views into an array indexed as above, then
     * hands that array to the array constructor.
     */
    public HomeItemIncomeOneHardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    public HomeItemIncomeOneHardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. Each slot is cast to the
        // view type the base constructor expects, so a layout whose view in that slot has another
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the tags of the root and the four amount views once mapBindings has located them.
        this.tradeAmountText.setTag(null);
        this.rootLayout.setTag(null);
        this.unpaidAmountText.setTag(null);
        this.overdueAmountText.setTag(null);
        this.settledAmountText.setTag(null);
        // Registers this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Schedules a first pass so the views are written even if no item is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in. Because executeBindings tests the mask
     * 0x3, a pending 0x1 change is still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, between a rebind request and the next
     * executeBindings.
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
     * Only BR.item is handled; any other id returns false and changes nothing. A non-null value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setStatisticsAmount((cn.obbenix.home.pojo.StatisticsAmount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, raises bit 0x1, notifies listeners of BR.item and schedules a rebind.
     * Null is allowed, and the next pass then passes null to all four text views.
     */
    public void setStatisticsAmount(@Nullable cn.obbenix.home.pojo.StatisticsAmount StatisticsAmount) {
        this.statisticsAmount = StatisticsAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind here.
     */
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
            // Copies and clears the flags together under the lock, so a setter call during the
            // pass sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settledAmountString = null;
        java.lang.String tradeAmountString = null;
        java.lang.String unpaidAmountString = null;
        java.lang.String overdueAmountString = null;
        // The field is read once into a local, so all four strings come from the same object.
        cn.obbenix.home.pojo.StatisticsAmount statisticsAmount = this.statisticsAmount;

        // For example, after setStatisticsAmount the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // the strings are read. With flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four strings stay null.
                if (statisticsAmount != null) {
                    // read statisticsAmount.settledAmountString
                    settledAmountString = statisticsAmount.getSettledAmountString();
                    // read statisticsAmount.unpaidAmountString
                    unpaidAmountString = statisticsAmount.getUnpaidAmountString();
                    // read statisticsAmount.overdueAmountString
                    overdueAmountString = statisticsAmount.getOverdueAmountString();
                    // read statisticsAmount.tradeAmountString
                    tradeAmountString = statisticsAmount.getTradeAmountString();
                }
        }
        // Uses the same test as the read block, so the texts are written exactly when they were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeAmountText, tradeAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unpaidAmountText, unpaidAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueAmountText, overdueAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settledAmountText, settledAmountString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsAmount
        flag 1 (0x2L): null
    flag mapping end*/
}
