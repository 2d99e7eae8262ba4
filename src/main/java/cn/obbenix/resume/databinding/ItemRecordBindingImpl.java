/*
 * Concrete binding that renders one WorkRecord into a status dot, a project logo, three text views
 * and four SuperButtons. Setting the record through setWorkRecord or setVariable sets dirty bit
 * 0x1, invalidateAll sets 0x2, and either requests a rebind. executeBindings then snapshots and
 * clears the flags, reads the record and its nested ProjInfoUserRes, derives the dot and text
 * color from state, and writes every view in one pass. lineBottom is only resolved, not written,
 * here.
 */
package cn.obbenix.resume.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.obbenix.resume.R;
import cn.obbenix.resume.pojo.WorkRecord;
import cn.obbenix.ui.weights.AxzProjectLogoView;

import top.androidman.SuperButton;

import binding.BR;
public class ItemRecordBindingImpl extends ItemRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        int lineBottomId = R.id.lineBottom;
        // lineBottom is the one view found by id, in slot 10; slots 1 to 9 are the other views in
        // the order of the casts below and slot 0 is the root, hence the size of 11.
        sViewsWithIds.put(lineBottomId, 10);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView statusDot;
    @NonNull
    public final AxzProjectLogoView projectLogo;
    @NonNull
    public final TextView projectNameView;
    @NonNull
    public final TextView enterpriseNameView;
    @NonNull
    public final TextView joinTimeView;
    @NonNull
    public final SuperButton teamButton;
    @NonNull
    public final SuperButton professionButton;
    @NonNull
    public final SuperButton gradeButton;

    public long mDirtyFlags = -1L;
    public ItemRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes bindings[10] for lineBottom and bindings[6] for stateButton, so
        // stateButton's tag is cleared further down through the base field.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (SuperButton) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusDot = (ImageView) bindings[1];
        this.statusDot.setTag(null);
        this.projectLogo = (AxzProjectLogoView) bindings[2];
        this.projectLogo.setTag(null);
        this.projectNameView = (TextView) bindings[3];
        this.projectNameView.setTag(null);
        this.enterpriseNameView = (TextView) bindings[4];
        this.enterpriseNameView.setTag(null);
        this.joinTimeView = (TextView) bindings[5];
        this.joinTimeView.setTag(null);
        this.teamButton = (SuperButton) bindings[7];
        this.teamButton.setTag(null);
        this.professionButton = (SuperButton) bindings[8];
        this.professionButton.setTag(null);
        this.gradeButton = (SuperButton) bindings[9];
        this.gradeButton.setTag(null);
        this.stateButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 rather than 3: only the full-refresh bit, leaving 0x1 to mean an actual record
                // change.
                mDirtyFlags = 2L;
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
        // Any other id returns false; a value for BR.variable that is not a WorkRecord fails the
        // cast with ClassCastException.
        if (BR.variable == variableId) {
            setWorkRecord((WorkRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkRecord(@Nullable WorkRecord WorkRecord) {
        this.workRecord = WorkRecord;
        synchronized(this) {
            // Or-ing keeps any pending invalidation bit, so flags of 0x2 become 0x3 and still pass
            // the 0x3 check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter racing with this pass marks a
        // new rebind rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer workRecordState = null;
        java.lang.String workRecordTeamName = null;
        java.lang.String workRecordGrade = null;
        boolean stateBoolean = false;
        WorkRecord.ProjInfoUserRes workRecordProjInfoUserRes = null;
        WorkRecord workRecord = this.workRecord;
        java.lang.String workRecordProjInfoUserResProjName = null;
        java.lang.String workRecordJoinTime = null;
        java.lang.String workRecordProfessionName = null;
        Drawable stateDotDrawable = null;
        java.lang.String workRecordProjInfoUserResEntLogo = null;
        java.lang.String workRecordProjInfoUserResEntName = null;
        java.lang.String workRecordShowState = null;
        int stateTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null workRecord leaves every field null, and safeUnbox then turns the null
                // state into 0, so stateBoolean is false; for example state 1 gives the green
                // branch, while 0, 2 or null give gray.
                if (workRecord != null) {
                    // read workRecord.state
                    workRecordState = workRecord.getState();
                    // read workRecord.projInfoUserRes
                    workRecordProjInfoUserRes = workRecord.getProjInfoUserRes();
                    // read workRecord.professionName
                    workRecordProfessionName = workRecord.getProfessionName();
                    // read workRecord.grade
                    workRecordGrade = workRecord.getGrade();
                    // read workRecord.teamName
                    workRecordTeamName = workRecord.getTeamName();
                    // read workRecord.showState
                    workRecordShowState = workRecord.getShowState();
                    // read workRecord.joinTime
                    workRecordJoinTime = workRecord.getJoinTime();
                }


                // read ViewDataBinding.safeUnbox(workRecord.state) == 1
                stateBoolean = ViewDataBinding.safeUnbox(workRecordState) == 1;
                // projInfoUserRes can be null even when workRecord is not; then logo, project name
                // and enterprise name reach their views as null.
                if (workRecordProjInfoUserRes != null) {
                    // read workRecord.projInfoUserRes.entLogo
                    workRecordProjInfoUserResEntLogo = workRecordProjInfoUserRes.getEntLogo();
                    // read workRecord.projInfoUserRes.projName
                    workRecordProjInfoUserResProjName = workRecordProjInfoUserRes.getProjName();
                    // read workRecord.projInfoUserRes.entName
                    workRecordProjInfoUserResEntName = workRecordProjInfoUserRes.getEntName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateBoolean) {
                        // 0x28 is 0x20|0x8 and 0x14 is 0x10|0x4, one pair for each outcome of the
                        // state ternaries below; they are set only on the local copy, so
                        // mDirtyFlags is unaffected.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // green (0xFF22BB62) when state is 1, gray (0xFFA9A9A9) otherwise
                stateTextColor = ((stateBoolean) ? (-14501022) : (-5658199));
                int stateDotResId = ((stateBoolean) ? (R.drawable.ic_green_dot) : (R.drawable.ic_gray_dot));
                // The drawable is resolved through statusDot's context so that context's theme
                // applies, and it is fetched again on every pass that reaches this block.
                stateDotDrawable = AppCompatResources.getDrawable(statusDot.getContext(), stateDotResId);
        }
        // Same 0x3 test as above, so every view is rewritten together even when only one record
        // field changed.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.statusDot, stateDotDrawable);
            this.projectLogo.setLogo(workRecordProjInfoUserResEntLogo);
            TextViewBindingAdapter.setText(this.projectNameView, workRecordProjInfoUserResProjName);
            TextViewBindingAdapter.setText(this.enterpriseNameView, workRecordProjInfoUserResEntName);
            TextViewBindingAdapter.setText(this.joinTimeView, workRecordJoinTime);
            this.teamButton.setText(workRecordTeamName);
            this.professionButton.setText(workRecordProfessionName);
            this.gradeButton.setText(workRecordGrade);
            this.stateButton.setText(workRecordShowState);
            // Text comes from showState while the color comes from state, so the two are derived
            // independently of each other.
            this.stateButton.setTextColor(stateTextColor);
        }
    }
}
