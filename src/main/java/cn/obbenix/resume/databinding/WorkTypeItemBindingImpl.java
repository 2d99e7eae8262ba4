/*
 * Binds one work type row. setWorkType, or setVariable with the workType id, stores a
 * TeamStatistics.WorkType, sets a dirty bit and requests a rebind. executeBindings then copies the
 * type name, proportion and number strings into three text views. The colour image is located and
 * exposed but not bound here. Setters and the binding pass share the dirty bits under the object's
 * lock.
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
public class WorkTypeItemBindingImpl extends WorkTypeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the colour image is looked up by id, at slot 4. Slots 1 to 3 are the bound text
        // views and slot 0 is the root.
        sViewsWithIds.put(R.id.work_item_color, 4);
    }
    public WorkTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WorkTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to numberText, 2 to proportionText and 1 to typeNameText, so these casts
        // must follow the base constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberText.setTag(null);
        this.proportionText.setTag(null);
        this.typeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it is the only bit set after construction.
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
        // Any other id returns false, telling the caller this binding does not hold that variable.
        if (BR.workType == variableId) {
            setWorkType((TeamStatistics.WorkType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkType(@Nullable TeamStatistics.WorkType WorkType) {
        this.mWorkType = WorkType;
        synchronized(this) {
            // 0x1 marks the work type as changed, and the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workType);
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
            // The flags are taken and reset in one locked step, so a setter racing with this pass
            // schedules another pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obbenix.resume.pojo.TeamStatistics.WorkType workType = mWorkType;
        java.lang.String workTypeTypeName = null;
        java.lang.String workTypeProportionString = null;
        java.lang.String workTypeNumberString = null;

        // Either bit triggers the read. After setWorkType on a fresh binding the flags are 0x3,
        // and 0x3 & 0x3 is nonzero. With a null work type the three strings stay null and the
        // texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (workType != null) {
                    // read workType.typeName
                    workTypeTypeName = workType.getTypeName();
                    // read workType.proportionString
                    workTypeProportionString = workType.getProportionString();
                    // read workType.numberString
                    workTypeNumberString = workType.getNumberString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, workTypeNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proportionText, workTypeProportionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, workTypeTypeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workType
        flag 1 (0x2L): null
    flag mapping end*/
}
