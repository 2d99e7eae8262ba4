/*
 * Maps a three-view dialog layout to typed fields, without data variables. mapBindings fills a
 * four-slot array using viewIdMap, with the root LinearLayout at slot 0 and close, inputEt and
 * submitBtn at slots 1 to 3. The long constructor casts those slots in the same order into the
 * parent. dirtyFlags, guarded by the object's lock, records pending work: invalidateAll sets it,
 * and executeBindings clears it.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.labour.R;

public class DialogAddLabourTypeBindingImpl extends DialogAddLabourTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Here slot order and parent parameter order coincide: close at 1 becomes closeImage,
        // inputEt at 2 becomes inputEditText, and submitBtn at 3 becomes submitButton.
        viewIdMap.put(R.ViewIds.close, 1);
        viewIdMap.put(R.ViewIds.inputEt, 2);
        viewIdMap.put(R.ViewIds.submitBtn, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set until construction finishes; invalidateAll then reduces the value to 0x1.
     */
    public long dirtyFlags = -1L;

    public DialogAddLabourTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public DialogAddLabourTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              , (android.widget.EditText) bindings[2]
              , (cn.obbenix.ui.weights.AxzButton) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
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
        return true;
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
