/*
 * Concrete binding for the conversation-list fragment layout, with no variables or observed
 * fields. The one-argument constructor maps the root and eleven id-tagged views into a twelve-slot
 * array, and the array constructor casts each slot into the order the parent constructor declares.
 * Dirty tracking uses a single flag: it is 1 after construction or invalidateAll and 0 after
 * executeBindings, and hasPendingBindings reports which of the two holds.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentConverstaionListBindingImpl extends FragmentConverstaionListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids are numbered 1 to 11 in put order: ivSwitchEnt 1 through
        // contactingImplementersImageView 11, with slot 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivSwitchEnt, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvUnread, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvTitle, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.addOperate, 4);
        sViewsWithIds.put(cn.obbenix.nim.R.id.mic, 5);
        sViewsWithIds.put(cn.obbenix.nim.R.id.pandingLayout, 6);
        sViewsWithIds.put(cn.obbenix.nim.R.id.pendingTv, 7);
        sViewsWithIds.put(cn.obbenix.nim.R.id.pendingBadge, 8);
        sViewsWithIds.put(cn.obbenix.nim.R.id.networkTips, 9);
        sViewsWithIds.put(cn.obbenix.nim.R.id.pager, 10);
        sViewsWithIds.put(cn.obbenix.nim.R.id.contactingImplementersImageView, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentConverstaionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentConverstaionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter list, not the slot order. bindings[4] (addOperate)
        // goes first as an AppCompatImageView, bindings[11] goes second, and the mic slot,
        // bindings[5], is cast to MagicIndicator and passed fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can record this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs when super returns, before this call, so its value of 1
        // survives construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to push into the views, so only the pending flag
            // is reset.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the flag write is never held up
        // by scheduling.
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
        // Every id is accepted as set without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
