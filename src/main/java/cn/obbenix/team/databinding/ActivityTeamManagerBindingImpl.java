/*
 * Creates the team manager binding by mapping the inflated tree's tagged views into a slot array,
 * then casting each slot into its field. Construction ends by marking the binding dirty and
 * requesting a rebind. Since no variables or observed fields exist, that rebind only resets the
 * flag, and hasPendingBindings reports a flag of 0 as nothing pending.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.R;
import cn.obbenix.ui.weights.AxzTitleBar;

public class ActivityTeamManagerBindingImpl extends ActivityTeamManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five IDs map to slots 1 to 5; slot 0 stays for the root.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.viewSearchBg, 2);
        sViewsWithIds.put(R.id.rightImg, 3);
        sViewsWithIds.put(R.id.ivSwitchTeam, 4);
        sViewsWithIds.put(R.id.fm_container, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityTeamManagerBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five IDs plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public ActivityTeamManagerBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: fmContainer from slot 5 comes first and
        // viewSearchBg from slot 2 last.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (AxzTitleBar) bindings[1],
                (LinearLayout) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so every change notice is declined and never
            // marks the binding dirty.
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
