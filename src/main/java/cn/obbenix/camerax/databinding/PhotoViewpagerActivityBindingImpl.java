/*
 * Binds the photo pager screen and pushes the title string into the TextView at slot 1. setTitle,
 * or setVariable with the title id, stores the string, sets dirty bit 0x1 and schedules a pass,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then
 * writes the text if either bit was set. mDirtyFlags is the state these callers share, guarded by
 * this.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.camerax.R;
import binding.BR;

public class PhotoViewpagerActivityBindingImpl extends PhotoViewpagerActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots start at 2 because slot 1, the title TextView, has no entry here; mapBindings
        // fills it through the view's tag.
        viewsWithIds.put(R.id.view_pager2, 2);
        viewsWithIds.put(R.id.titleBar, 3);
        viewsWithIds.put(R.id.image_del, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    // Dirty flags: 0x1 = title changed, 0x2 = full rebind
    public long mDirtyFlags = -1L;
    public PhotoViewpagerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 spans slots 0 to 4: the root, the title text and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public PhotoViewpagerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // A non-String value for this id throws ClassCastException at the cast. Any other id
        // stores nothing and returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // The OR keeps any bit already pending, such as 0x2 from invalidateAll, instead of
            // overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            // Copying and clearing inside the lock means that a setTitle arriving during the view
            // update sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // 0x3 covers both bits. After setTitle("x"), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero,
        // so the text is set. After invalidateAll it is 0x2, so the current title is written even
        // when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
