/*
 * Binds the watermark editing item layout. A static table maps five child ids to slots in the
 * array that mapBindings fills. The second constructor casts those slots into the superclass
 * fields, and one dirty bit tracks whether a bind pass is still owed. setVariable stores nothing
 * and onFieldChange never reports a change, so executeBindings only clears that bit.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.camerax.R;

public class ItemEditWatermarkBindingImpl extends ItemEditWatermarkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot index in the bindings array, with slot 0 kept for the root; tvTitle
        // therefore lands in bindings[1] and is cast to AppCompatTextView in the constructor.
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.lldesc, 2);
        viewsWithIds.put(R.id.tvDesc, 3);
        viewsWithIds.put(R.id.ivIcon, 4);
        viewsWithIds.put(R.id.llSwitch, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor reaches
     * invalidateAll, which narrows the flag to 0x1.
     */
    public long mDirtyFlags = -1L;
    public ItemEditWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array for slots 0 through 5: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public ItemEditWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange is never handed one to
        // track.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag nonzero and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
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
