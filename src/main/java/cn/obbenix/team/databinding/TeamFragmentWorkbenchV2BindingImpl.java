/*
 * Binds the workbench screen layout, a ConstraintLayout root with ten views located by id, and
 * binds no data to them. The constructor maps the views into an 11-slot array, hands ten to the
 * parent and keeps the root. With no variables or observed fields, a binding pass only clears the
 * dirty flag.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeamFragmentWorkbenchV2BindingImpl extends TeamFragmentWorkbenchV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the constructor later casts; slot 0, the root, has no id
        // and is found through its layout tag.
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.todayWeatherIv, 6);
        sViewsWithIds.put(R.id.weatherTv, 7);
        sViewsWithIds.put(R.id.temperatureTv, 8);
        sViewsWithIds.put(R.id.qrCodeIv, 9);
        sViewsWithIds.put(R.id.customerService, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TeamFragmentWorkbenchV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TeamFragmentWorkbenchV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order rather than slot order, and each cast must
        // match the view found at that slot. The zero count reserves no observable slots.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[8]
            , (View) bindings[5]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag here and means a full pass is pending; it replaces the
            // initial -1L.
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
            // Nothing is bound, so clearing the flags is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
}
