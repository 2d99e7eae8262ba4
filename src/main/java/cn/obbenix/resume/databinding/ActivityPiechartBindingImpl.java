/*
 * Concrete binding that resolves a RelativeLayout root and five id-tagged views, a pie chart, two
 * seek bars and two text views, into the fields of ActivityPiechartBinding. It binds no variables
 * and only keeps a dirty flag: construction sets it, requestRebind schedules a pass, and
 * executeBindings clears it without touching any view.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;

import com.github.mikephil.charting.charts.PieChart;

public class ActivityPiechartBindingImpl extends ActivityPiechartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        int chartId = R.id.chart;
        sViewsWithIds.put(chartId, 1);
        // seekBarY is given slot 2 and seekBarX slot 3, the reverse of the constructor's parameter
        // order, so the super call reads bindings[3] before bindings[2].
        int seekBarYId = R.id.seekBarY;
        sViewsWithIds.put(seekBarYId, 2);
        int seekBarXId = R.id.seekBarX;
        sViewsWithIds.put(seekBarXId, 3);
        int tvXMaxId = R.id.tvXMax;
        sViewsWithIds.put(tvXMaxId, 4);
        int tvYMaxId = R.id.tvYMax;
        sViewsWithIds.put(tvYMaxId, 5);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;
    public ActivityPiechartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: slot 0 for the root plus slots 1 to 5 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPiechartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PieChart) bindings[1]
            , (SeekBar) bindings[3]
            , (SeekBar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker data binding used to locate it, leaving the
        // tag free for other code.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use; hasPendingBindings reports true until executeBindings sets
                // the flags back to 0.
                mDirtyFlags = 1L;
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
