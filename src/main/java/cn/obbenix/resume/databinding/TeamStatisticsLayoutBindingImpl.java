/*
 * Binds a team statistics screen. The constructor pulls eleven views out of the inflated layout,
 * and the only bound value is the total string of a TeamStatistics, shown in dataStatisticsText.
 * setStatistics (or setVariable with the bindingValue id) stores the object, marks a dirty bit and
 * asks for a rebind. executeBindings later reads the bits, clears them and pushes the text. The
 * charts, the list and the other labels are only exposed as fields for other code to fill.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;
import cn.obbenix.resume.pojo.TeamStatistics;

import binding.BR;
public class TeamStatisticsLayoutBindingImpl extends TeamStatisticsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    static {
        sIncludes = null;
        // Maps each view that is looked up by id to its slot in the bindings array. Slots 0 and 1
        // are not listed: they are the root and the bound total text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_statistics_text, 2);
        sViewsWithIds.put(R.id.chart_type, 3);
        sViewsWithIds.put(R.id.chart_type_recyclerView, 4);
        sViewsWithIds.put(R.id.data_gender_text, 5);
        sViewsWithIds.put(R.id.chart_gender, 6);
        sViewsWithIds.put(R.id.data_status_text, 7);
        sViewsWithIds.put(R.id.chart_worker, 8);
        sViewsWithIds.put(R.id.data_age_text, 9);
        sViewsWithIds.put(R.id.barChat_age, 10);
    }
    public TeamStatisticsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10: 0 is the scroll root, 1 is the bound total text, and
        // 2 to 10 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TeamStatisticsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.resume.ui.widget.agechart.AgeBarChart) bindings[10]
            , (cn.obbenix.resume.ui.widget.LinePieChart) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cn.obbenix.resume.ui.widget.LinePieChart) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Once mapBindings has captured the views this class owns or writes to, their tags are
        // reset to null.
        this.dataStatisticsText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings pass writes the text even before any
        // statistics arrive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.bindingValue == variableId) {
            setStatistics((TeamStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatistics(@Nullable TeamStatistics Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            // Bit 0x1 marks the statistics as changed, and the OR keeps any 0x2 still pending from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingValue);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A setter that runs during this pass
            // then sets a fresh bit and schedules another pass, and its change is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obbenix.resume.pojo.TeamStatistics statistics = mStatistics;
        java.lang.String statisticsTotalString = null;

        // Mask 0x3 fires for either a new statistics object or a full invalidate. After
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so even a null statistics writes
        // null and leaves the text empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statistics != null) {
                    // read statistics.totalString
                    statisticsTotalString = statistics.getTotalString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataStatisticsText, statisticsTotalString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistics
        flag 1 (0x2L): null
    flag mapping end*/
}
