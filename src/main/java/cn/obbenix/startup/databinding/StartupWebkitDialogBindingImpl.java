/*
 * Fills StartupWebkitDialogBinding from an inflated layout. mapBindings places each view listed in
 * sViewsWithIds at its slot in an eight-entry array. The constructor hands slots 1 to 7 to the
 * parent, keeps slot 0 as rootLayout and then marks the binding dirty. Every read and write of
 * mDirtyFlags happens under this object's lock.
 */
package cn.obbenix.startup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.startup.R;
import cn.obbenix.ui.weights.AxzButton;

import com.google.android.material.textfield.TextInputEditText;

public class StartupWebkitDialogBindingImpl extends StartupWebkitDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order listed here, which differs from the parent's parameter
        // order, so the constructor reads them out of sequence.
        sViewsWithIds.put(R.ViewIds.inputArea, 1);
        sViewsWithIds.put(R.ViewIds.urlInput, 2);
        sViewsWithIds.put(R.ViewIds.scanQr, 3);
        sViewsWithIds.put(R.ViewIds.sureBt, 4);
        sViewsWithIds.put(R.ViewIds.startX5Setting, 5);
        sViewsWithIds.put(R.ViewIds.clearCache, 6);
        sViewsWithIds.put(R.ViewIds.clearOfflinePackage, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public StartupWebkitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public StartupWebkitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: clearCache is the first view parameter and its id maps to slot 6, so
        // bindings[6] goes first; scanQr maps to slot 3 and is cast to AppCompatImageView.
        super(bindingComponent, root, 0
            , (AxzButton) bindings[6]
            , (AxzButton) bindings[7]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AxzButton) bindings[5]
            , (AxzButton) bindings[4]
            , (TextInputEditText) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a pass, so hasPendingBindings is true right after
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // No observable fields are registered (the count is 0), so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
