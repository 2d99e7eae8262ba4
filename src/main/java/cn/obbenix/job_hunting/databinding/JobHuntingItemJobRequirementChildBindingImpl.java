/*
 * Concrete data binding for the job-requirement child item. sViewsWithIds assigns fifteen view ids
 * to array slots, mapBindings fills a sixteen-slot array with the root at slot 0, and the
 * constructor casts each slot into the superclass fields. The root LinearLayout stays in this
 * class as rootLayout. The layout has no variables, so the dirty flag only tracks whether the
 * rebind requested at construction is still pending.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class JobHuntingItemJobRequirementChildBindingImpl extends JobHuntingItemJobRequirementChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_model, iv_edit and iv_delete take slots 1 to 3. After that, each row and its value
        // alternate: layout_price in slot 4 is followed by tv_price in slot 5, and so on up to
        // layout_remark in 14 and tv_remark in 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_model, 1);
        sViewsWithIds.put(R.id.iv_edit, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.layout_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.layout_work_time, 6);
        sViewsWithIds.put(R.id.tv_work_time, 7);
        sViewsWithIds.put(R.id.layout_capacity, 8);
        sViewsWithIds.put(R.id.tv_capacity, 9);
        sViewsWithIds.put(R.id.layout_capacity_exceed, 10);
        sViewsWithIds.put(R.id.tv_capacity_exceed, 11);
        sViewsWithIds.put(R.id.layout_draw, 12);
        sViewsWithIds.put(R.id.tv_draw, 13);
        sViewsWithIds.put(R.id.layout_remark, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public JobHuntingItemJobRequirementChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public JobHuntingItemJobRequirementChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the delete icon (slot
        // 3) comes before the edit icon (slot 2), then six LinearLayouts and seven TextViews.
        // Swapping two same-typed slots compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flag with 0x1 and requests the first rebind, which does
        // nothing but clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
