/*
 * Binds the main screen layout, whose root in slot 0 is a DrawerLayout. Fourteen more views with
 * ids fill slots 1 to 14: a draggable container, a card, a ViewPager2, a text view, a linear
 * layout, five tab views, a constraint layout, two images and a menu layout. mapBindings fills a
 * fifteen-slot array from the view tree using the static table. The second constructor passes
 * every slot, root included, to the superclass in that constructor's parameter order. No variables
 * are bound, so the dirty flag only marks a pending pass, which executeBindings clears.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.home.R;

public class HomeActivityMMainBindingImpl extends HomeActivityMMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are put; the DrawerLayout root takes slot 0 and
        // has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullDraggableLayout, 1);
        sViewsWithIds.put(R.id.mainContent, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.netWorkView, 4);
        sViewsWithIds.put(R.id.bottomTabLayout, 5);
        sViewsWithIds.put(R.id.tabHomeView, 6);
        sViewsWithIds.put(R.id.tabAddressView, 7);
        sViewsWithIds.put(R.id.tabWorkbenchView, 8);
        sViewsWithIds.put(R.id.tabMessageView, 9);
        sViewsWithIds.put(R.id.tabMineView, 10);
        sViewsWithIds.put(R.id.clPendant, 11);
        sViewsWithIds.put(R.id.ivIcon, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
        sViewsWithIds.put(R.id.menuLayout, 14);
    }

    public HomeActivityMMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HomeActivityMMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the superclass as a DrawerLayout instead of being kept in a field here.
        // The five tab views, in slots 6 to 10, are passed in the order 7, 6, 9, 10, 8 to match
        // the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (cn.obbenix.home.ui.widget.FullDraggableContainer) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (cn.obbenix.home.ui.widget.MenuHomeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.ui.weights.AxzoTabView) bindings[7]
            , (cn.obbenix.ui.weights.AxzoTabView) bindings[6]
            , (cn.obbenix.ui.weights.AxzoTabView) bindings[9]
            , (cn.obbenix.ui.weights.AxzoTabView) bindings[10]
            , (cn.obbenix.ui.weights.AxzoTabView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clears the marker tag on the root drawer view, which mapBindings used to place it in
        // slot 0.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables; any non-zero value means a pass is
                // pending.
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
        // Returns true for every id although nothing is stored.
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
            // A pass has no views to update and only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
