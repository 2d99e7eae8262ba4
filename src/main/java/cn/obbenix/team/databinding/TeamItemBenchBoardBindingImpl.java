/*
 * Finds the views of a board card layout and hands all 27 to the parent class, which holds them;
 * no data is bound. The MaterialCardView root sits in slot 0. Slots 4–24 form seven groups, each a
 * ConstraintLayout followed by two TextViews. With no variables and no observed fields,
 * invalidateAll only schedules a pass and executeBindings only clears the flag.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.R;

import com.google.android.material.card.MaterialCardView;

public class TeamItemBenchBoardBindingImpl extends TeamItemBenchBoardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids cover slots 1–26, so slot 0, the card root, is the only view located without an
        // id. In each group the container id comes first, followed by the ids of its two
        // TextViews.
        sViewsWithIds.put(R.id.workspaceName, 1);
        sViewsWithIds.put(R.id.tvNoPermissionView, 2);
        sViewsWithIds.put(R.id.llData, 3);
        sViewsWithIds.put(R.id.clAttendance, 4);
        sViewsWithIds.put(R.id.hintAttendanceCount, 5);
        sViewsWithIds.put(R.id.attendanceCount, 6);
        sViewsWithIds.put(R.id.clErrAttCnt, 7);
        sViewsWithIds.put(R.id.hintErrAttCnt, 8);
        sViewsWithIds.put(R.id.errAttCnt, 9);
        sViewsWithIds.put(R.id.clAttNoTaskCnt, 10);
        sViewsWithIds.put(R.id.hintAttNoTaskCnt, 11);
        sViewsWithIds.put(R.id.attNoTaskCnt, 12);
        sViewsWithIds.put(R.id.clTaskNoAttCnt, 13);
        sViewsWithIds.put(R.id.hintTaskNoAttCnt, 14);
        sViewsWithIds.put(R.id.taskNoAttCnt, 15);
        sViewsWithIds.put(R.id.clWaitRcvTaskCnt, 16);
        sViewsWithIds.put(R.id.hintWaitRcvTaskCnt, 17);
        sViewsWithIds.put(R.id.waitRcvTaskCnt, 18);
        sViewsWithIds.put(R.id.clAccuNoWkpCnt, 19);
        sViewsWithIds.put(R.id.hintAccuNoWkpCnt, 20);
        sViewsWithIds.put(R.id.accuNoWkpCnt, 21);
        sViewsWithIds.put(R.id.clNoConfirmWkpCnt, 22);
        sViewsWithIds.put(R.id.hintNoConfirmWkpCnt, 23);
        sViewsWithIds.put(R.id.noConfirmWkpCnt, 24);
        sViewsWithIds.put(R.id.taskArea, 25);
        sViewsWithIds.put(R.id.taskRecycler, 26);
    }
    public long mDirtyFlags = -1L;

    public TeamItemBenchBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots hold the root plus the 26 ids above, so the count must cover the highest
        // slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public TeamItemBenchBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: slot 21 comes
        // first and the root from slot 0 comes fourth. A changed layout needs these indices and
        // casts updated together.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[24]
            , (MaterialCardView) bindings[25]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            );
        // Only boardCard has its tag cleared, and setRootTag then records this binding on the root
        // view.
        this.boardCard.setTag(null);
        setRootTag(root);
        // Starting with a pass pending keeps hasPendingBindings true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone marks a pending pass, replacing the initial -1L.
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
            // There is nothing to write into the views, so clearing the flag completes the pass.
            mDirtyFlags = 0L;
        }
    }
}
