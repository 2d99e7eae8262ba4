/*
 * Binds one system to-do message row to a MessageListBean.Data value. setData stores the value,
 * marks dirty bit 0x1 and schedules a rebind. executeBindings later copies the name, content,
 * title, icon and project name into the views and shows or hides the project name and state views.
 * invalidateAll marks bit 0x2 instead, and both bits fall under the 0x3 mask that gates every view
 * update.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
public class ItemSystemUpCommingBindingImpl extends ItemSystemUpCommingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_date is the only view found through this id map; it takes slot 7 of the eight-slot
        // array.
        sViewsWithIds.put(cn.obbenix.home.R.id.tv_date, 7);
    }

    public ItemSystemUpCommingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSystemUpCommingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the root and the six views that executeBindings writes to; the view
        // in slot 7 is not among them.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.msgNameTextView.setTag(null);
        this.contentTextView.setTag(null);
        this.projectNameTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.stateTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag; it lies inside the 0x3 mask, so a full
                // invalidation refreshes every view even if data never changed.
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
            // Only BR.data is accepted. Any other id returns false and changes
            // nothing. A value that is not a MessageListBean.Data fails the cast.
            if (BR.data == variableId) {
                setData((cn.obbenix.home.pojo.MessageListBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.obbenix.home.pojo.MessageListBean.Data Data) {
        // Null is allowed: executeBindings then clears the texts and hides both optional views.
        this.data = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The views change only later, when the scheduled executeBindings runs.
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
            // Snapshot, then reset under the lock: a setData arriving during this pass sets the
            // flag again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obbenix.home.pojo.MessageListBean.Data data = this.data;
        java.lang.String dataMsgName = null;
        java.lang.String dataContent = null;
        java.lang.String dataMsgTitle = null;
        java.lang.String dataMsgIcon = null;
        java.lang.Integer dataState = null;
        boolean dataIsShowProjectName = false;
        java.lang.String dataShowProjectName = null;
        int dataProjectNameVisibilityInt = 0;
        int dataStateInt1VISIBLEGONE = 0;
        boolean dataStateInt1 = false;

        // Either data changed (0x1) or everything was invalidated (0x2); with neither, no value is
        // read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every local keeps its default: null strings, a null state and
                // false for isShowProjectName.
                if (data != null) {
                    // read data.msgName
                    dataMsgName = data.getMsgName();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.msgTitle
                    dataMsgTitle = data.getMsgTitle();
                    // read data.msgIcon
                    dataMsgIcon = data.getMsgIcon();
                    // read data.state
                    dataState = data.getState();
                    // read data.isShowProjectName
                    dataIsShowProjectName = data.isShowProjectName();
                    // read data.showProjectName
                    dataShowProjectName = data.getShowProjectName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsShowProjectName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read data.state == 1
            dataStateInt1 = androidx.databinding.ViewDataBinding.safeUnbox(dataState) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStateInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read data.isShowProjectName ? View.VISIBLE : View.GONE
            dataProjectNameVisibilityInt = dataIsShowProjectName ? android.view.View.VISIBLE : android.view.View.GONE;
            // read data.state == 1 ? View.VISIBLE : View.GONE
            dataStateInt1VISIBLEGONE = dataStateInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // setFace receives the icon string unchanged, null included.
                this.avatarView.setFace(dataMsgIcon);
                // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
                // rebinding the same data does not reset the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgNameTextView, dataMsgName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, dataContent);
                // The project name text is still written while the view is GONE, so it is current
                // when the view is shown again.
                this.projectNameTextView.setVisibility(dataProjectNameVisibilityInt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameTextView, dataShowProjectName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dataMsgTitle);
                // The state view only changes visibility; no text is set on it here.
                this.stateTextView.setVisibility(dataStateInt1VISIBLEGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.state == 1 is false
        flag 3 (0x8L): data.state == 1 is true
        flag 4 (0x10L): data.isShowProjectName is false
        flag 5 (0x20L): data.isShowProjectName is true
    flag mapping end*/
}
