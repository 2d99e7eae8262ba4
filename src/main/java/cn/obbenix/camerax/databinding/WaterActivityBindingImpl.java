/*
 * Binds the watermark screen in a ten-slot array. Slot 0 is the root LinearLayout, and slots 1 to
 * 4 are plain LinearLayouts kept as mboundView fields. Slots 5 to 8 are the four style views, each
 * wrapped by its own bind method, and slot 9 is llLayout. One dirty bit records an owed pass,
 * which executeBindings clears without writing any view.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.camerax.R;

public class WaterActivityBindingImpl extends WaterActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 have no entry here; mapBindings fills them through the views' tags, and the
        // constructor still reads them by number.
        viewsWithIds.put(R.id.style_1, 5);
        viewsWithIds.put(R.id.style_2, 6);
        viewsWithIds.put(R.id.style_3, 7);
        viewsWithIds.put(R.id.style_4, 8);
        viewsWithIds.put(R.id.llLayout, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public long mDirtyFlags = -1L;
    public WaterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 gives slots 0 to 9, as laid out above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public WaterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (bindings[5] != null) ? WaterItemOneBinding.bind((View) bindings[5]) : null
            , (bindings[6] != null) ? WaterItemTwoBinding.bind((View) bindings[6]) : null
            , (bindings[7] != null) ? WaterItemThreeBinding.bind((View) bindings[7]) : null
            , (bindings[8] != null) ? WaterItemFourBinding.bind((View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // rootLayout is the superclass field filled from slot 0, so it is already assigned when
        // its tag is cleared here.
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
