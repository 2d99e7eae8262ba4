/*
 * Binds one income item to a StatisticsAmount.ProjectMoney value. The static table gives thirteen
 * view ids slots 2 to 14, mapBindings fills a fifteen-slot array, and the constructor passes the
 * views to the base class. setVariable and setProjectMoney store the value, set bit 1 and schedule
 * a pass, while invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock, then, if either bit was set, writes the project name into projectNameView.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.obbenix.home.R;
import cn.obbenix.home.pojo.StatisticsAmount;

import binding.BR;
public class HomeItemIncomeBindingImpl extends HomeItemIncomeBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 have no entry here; they are not found by id, and their tags are cleared
        // in the constructor once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_project, 2);
        sViewsWithIds.put(R.id.home_ic_chevronrights, 3);
        sViewsWithIds.put(R.id.income_item_confirm, 4);
        sViewsWithIds.put(R.id.income_item_send_text, 5);
        sViewsWithIds.put(R.id.income_item_send_money, 6);
        sViewsWithIds.put(R.id.income_item_not_send_text, 7);
        sViewsWithIds.put(R.id.income_item_not_send_money, 8);
        sViewsWithIds.put(R.id.overdue_layout, 9);
        sViewsWithIds.put(R.id.income_item_overdue_text, 10);
        sViewsWithIds.put(R.id.income_item_overdue_money, 11);
        sViewsWithIds.put(R.id.clWorkAdvanceTodoCount, 12);
        sViewsWithIds.put(R.id.ivIcon, 13);
        sViewsWithIds.put(R.id.todoCount, 14);
    }

    public long mDirtyFlags;

    public HomeItemIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fifteen covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public HomeItemIncomeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the base parameter order, not slot order, starting with slot 12 and ending
        // with slot 14.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[14]);
        // All bits first, then invalidateAll narrows the value to 2.
        this.mDirtyFlags = -1L;
        // Clears the tags on the two views that carry no id entry, once mapping has placed them.
        this.contentLayout.setTag((Object)null);
        this.projectNameView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setProjectMoney(@Nullable StatisticsAmount.ProjectMoney projectMoney) {
        // The value is stored before the flag is set, so a pass that sees the flag also sees the
        // new value.
        this.projectMoney = projectMoney;
        synchronized(this) {
            // ORs bit 1 in rather than assigning, so a pending bit 2 from invalidateAll is kept.
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of the binding's own property, then schedules a rebind.
        this.notifyPropertyChanged(BR.projectMoney);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for a full rebind and differs from bit 1, so the mask 3 in
            // executeBindings covers both.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.projectMoney is accepted; null passes the cast, but an object of another type
        // under this id throws ClassCastException.
        if (BR.projectMoney == variableId) {
            this.setProjectMoney((StatisticsAmount.ProjectMoney)variable);
        } else {
            // Any other id returns false, so callers know the value was not used.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made after this point sets the
            // flag again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local, so the null check and the getter see the same object.
        StatisticsAmount.ProjectMoney projectMoneyObservableField = this.projectMoney;
        String projectMoneyProjectName = null;
        // Mask 3 tests both bits: flags 1 after setProjectMoney gives 1, flags 2 after
        // invalidateAll gives 2, and both together give 3, all non-zero; only 0 skips the update.
        long dataBindingObservableField = dirtyFlags & 3L;
        if (dataBindingObservableField != 0L) {
            // A null value leaves the name null, and that null is still passed to setText below.
            if (projectMoneyObservableField != null) {
                projectMoneyProjectName = projectMoneyObservableField.getProjectName();
            }
        }

        if (dataBindingObservableField != 0L) {
            TextViewBindingAdapter.setText(this.projectNameView, projectMoneyProjectName);
        }

    }
}
