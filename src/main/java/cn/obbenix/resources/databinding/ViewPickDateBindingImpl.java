/*
 * Fills ViewPickDateBinding from a LinearLayout-rooted layout that has no variables to bind.
 * mapBindings puts the root at slot 0 and the five id-mapped views at slots 1 to 5, and the array
 * constructor casts them into the superclass fields. A dirty flag, guarded by this object's lock,
 * tracks whether a rebind is pending.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewPickDateBindingImpl extends ViewPickDateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.resources.R.id.tvCancel, 1);
        sViewsWithIds.put(cn.obbenix.resources.R.id.tvTitle, 2);
        sViewsWithIds.put(cn.obbenix.resources.R.id.tvConfirm, 3);
        sViewsWithIds.put(cn.obbenix.resources.R.id.checkBox, 4);
        sViewsWithIds.put(cn.obbenix.resources.R.id.glCalendarView, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public ViewPickDateBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewPickDateBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not parameter order: checkBox takes slot 4, calendarView
        // slot 5 (glCalendarView), cancelText 1, confirmText 3 and titleText 2, while the leading
        // 0 means no observable fields are tracked.
        super(DataBindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (cn.obbenix.ui.weights.AxzDatePicker) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's view tag once mapping is done, then setRootTag attaches this
        // binding to the root passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts any variable id and reports it as set, though nothing is stored, since the layout
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
