/*
 * Concrete binding that fills three text views from a GradeRecord and resolves the StarLayout by
 * id. mDirtyFlags uses bit 0x1 for a new gradeRecord and bit 0x2 for invalidateAll; setGradeRecord
 * or setVariable sets a bit and requests a rebind. executeBindings later takes and clears the
 * flags under the lock, reads the record's getters and writes the texts. The stars themselves are
 * not set here.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.obbenix.resume.R;
import cn.obbenix.resume.pojo.GradeRecord;
import cn.obbenix.ui.weights.StarLayout;

import binding.BR;
public class ItemRatingBindingImpl extends ItemRatingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        int starLayoutId = R.id.starLayout;
        // StarLayout is the only view with an id, in slot 4; slots 1 to 3 hold the text views and
        // slot 0 the root, giving the array size of 5 passed to mapBindings.
        sViewsWithIds.put(starLayoutId, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView showTimeView;
    @NonNull
    public final TextView projectNameView;
    @NonNull
    public final TextView templateNameView;

    public long mDirtyFlags = -1L;
    public ItemRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StarLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showTimeView = (TextView) bindings[1];
        this.showTimeView.setTag(null);
        this.projectNameView = (TextView) bindings[2];
        this.projectNameView.setTag(null);
        this.templateNameView = (TextView) bindings[3];
        this.templateNameView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, distinct from the 0x1 record bit; both fall inside
                // the 0x3 mask that executeBindings checks.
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
        // Only BR.variable is handled; a value that is not a GradeRecord throws ClassCastException
        // in the cast, and any other id returns false.
        if (BR.variable == variableId) {
            setGradeRecord((GradeRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGradeRecord(@Nullable GradeRecord GradeRecord) {
        this.gradeRecord = GradeRecord;
        synchronized(this) {
            // Or-ing keeps a pending 0x2: flags of 0x2 after construction become 0x3, and 0 after
            // a pass becomes 0x1.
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
        // Copying and zeroing under the lock lets a setter that runs during this pass set a fresh
        // bit and request another rebind instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gradeRecordShowTime = null;
        java.lang.String gradeRecordConstTplName = null;
        java.lang.String gradeRecordShowProjectName = null;
        GradeRecord gradeRecord = this.gradeRecord;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all three strings stay null, so the text views are cleared
                // rather than keeping the previous record's values.
                if (gradeRecord != null) {
                    // read gradeRecord.showTime
                    gradeRecordShowTime = gradeRecord.getShowTime();
                    // read gradeRecord.constTplName
                    gradeRecordConstTplName = gradeRecord.getConstTplName();
                    // read gradeRecord.showProjectName
                    gradeRecordShowProjectName = gradeRecord.getShowProjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.showTimeView, gradeRecordShowTime);
            TextViewBindingAdapter.setText(this.projectNameView, gradeRecordShowProjectName);
            TextViewBindingAdapter.setText(this.templateNameView, gradeRecordConstTplName);
        }
    }
}
