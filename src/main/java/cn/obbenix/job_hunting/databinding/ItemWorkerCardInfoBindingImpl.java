/*
 * Binds a worker card item layout. A static table gives each of thirteen view ids a slot number.
 * The constructor resolves the root into a slot array and passes the views to the superclass. A
 * single dirty-flag word, guarded by the instance lock, tracks whether a rebind is pending. No
 * variables or observed fields are bound, so a bind pass only clears that word.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class ItemWorkerCardInfoBindingImpl extends ItemWorkerCardInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is paired with its slot in the bindings array. Slot 0 is kept for the root,
        // so userHeaderLayout lands in slot 1 and intro in slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userHeaderLayout, 1);
        sViewsWithIds.put(R.id.userHeadImageLayout, 2);
        sViewsWithIds.put(R.id.userHeadImage, 3);
        sViewsWithIds.put(R.id.videoTagImage, 4);
        sViewsWithIds.put(R.id.workerName, 5);
        sViewsWithIds.put(R.id.axScoreView, 6);
        sViewsWithIds.put(R.id.baseInfoTv, 7);
        sViewsWithIds.put(R.id.tagLayout, 8);
        sViewsWithIds.put(R.id.tagFlowLayout, 9);
        sViewsWithIds.put(R.id.btnLook, 10);
        sViewsWithIds.put(R.id.imageRecyclerView, 11);
        sViewsWithIds.put(R.id.dividerView, 12);
        sViewsWithIds.put(R.id.intro, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemWorkerCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are needed: slot 0 for the root plus the thirteen ids in the table. The
        // filled array goes to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemWorkerCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which matches onFieldChange never reacting. The
        // slots are cast in the superclass's parameter order, not in slot order, so bindings[6]
        // comes first.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzoScoreView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.nex3z.flowlayout.FlowLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout, which is kept in this class rather than passed to
        // the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag(root) tags the root with this binding, so the
        // binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs as soon as super returns. This later call is
        // therefore what leaves the flag at 0x1 and schedules the first rebind.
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
        // Any nonzero bit counts as pending. After construction this stays true until
        // executeBindings clears the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both arguments are ignored and true is returned for every id, so nothing is stored.
     */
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
