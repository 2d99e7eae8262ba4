/*
 * Concrete binding for the bottom voice dialog layout, with no variables or observed fields. The
 * short constructor maps the root and ten id-tagged views into an eleven-slot array, and the long
 * constructor casts each slot to the type its parent parameter expects, in that parameter order.
 * After construction mDirtyFlags is 1, and the only transitions are back to 0 in executeBindings
 * and back to 1 in invalidateAll.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogBottomVoiceBindingImpl extends DialogBottomVoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids get slots 1 to 10 in the order they are put here: cancelBgView 1 through
        // progress 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.nim.R.id.cancelBgView, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.contentView, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.llTime, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivAnimation, 4);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvTime2, 5);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvTimeRemaining, 6);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvSpeakTips, 7);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivStartSpeak, 8);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvTips, 9);
        sViewsWithIds.put(cn.obbenix.nim.R.id.progress, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBottomVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogBottomVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. For example, bindings[8] (ivStartSpeak) is
        // cast to ShadowCardView and passed fourth, and bindings[10] (progress) is cast to
        // ProgressBar and passed sixth. Swapping an index would cast a slot to the wrong type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (cn.obbenix.ui.weights.ShadowCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared from the root, and setRootTag then attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the all-ones initializer, so the flag ends construction at 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout has no bound expressions, so the only work is clearing the flag under
            // the lock.
            mDirtyFlags = 0L;
        }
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
            // The flag is true from construction or invalidateAll until executeBindings runs.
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
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
