/*
 * Builds the concrete binding for the screen above. It turns the inflated view tree into an array
 * ordered by index, casts each slot to the field the base class expects, and then runs a
 * dirty-flag cycle. invalidateAll sets the flag, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock. No variable or observable field is bound, so clearing
 * the flag is the only work a rebind does.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzUserHeadView;
import cn.obbenix.user.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentWMineBindingImpl extends FragmentWMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    // Maps each view id to its index in the bindings array
    static {
        includedLayouts = null;
        // Slots begin at 1 because slot 0 is the root view, which the constructor reads as
        // rootLayout.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.topView, 1);
        viewIdIndexes.put(R.id.smartRefreshLayout, 2);
        viewIdIndexes.put(R.id.headerLayout, 3);
        viewIdIndexes.put(R.id.huntCardLayout, 4);
        viewIdIndexes.put(R.id.avatar, 5);
        viewIdIndexes.put(R.id.sex, 6);
        viewIdIndexes.put(R.id.tvName, 7);
        viewIdIndexes.put(R.id.tvAuth, 8);
        viewIdIndexes.put(R.id.tvAxScore, 9);
        viewIdIndexes.put(R.id.qrcodeImage, 10);
        viewIdIndexes.put(R.id.scanQrcodeImage, 11);
        viewIdIndexes.put(R.id.dividerView, 12);
        viewIdIndexes.put(R.id.recyclerView, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll lowers it to 1. Any nonzero
     * value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public FragmentWMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        // An array size of 14 covers slot 0 for the root plus the 13 ids mapped to slots 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexes));
    }

    public FragmentWMineBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // Each cast reads the slot the table assigned, for example avatar from slot 5 and
        // dividerView from slot 12. A change to the table must be mirrored here, or a cast will
        // throw or pick the wrong view.
        super(bindingComponent, root, 0
              , (AxzUserHeadView) bindings[5]
              , (View) bindings[12]
              , (ConstraintLayout) bindings[3]
              , (ConstraintLayout) bindings[4]
              , (ImageView) bindings[10]
              , (RecyclerView) bindings[13]
              , (ImageView) bindings[11]
              , (ImageView) bindings[6]
              , (SmartRefreshLayout) bindings[2]
              , (View) bindings[1]
              , (AppCompatTextView) bindings[8]
              , (AppCompatTextView) bindings[9]
              , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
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
        // Accepts any id and value without storing it, and reports success.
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
}
