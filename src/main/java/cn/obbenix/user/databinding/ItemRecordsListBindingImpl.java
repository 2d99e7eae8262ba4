/*
 * Binds one records list row. The jobMode flag picks one of two fixed labels for the work type
 * text, and the records bean supplies the connect description and the name from its auth info.
 * Setters store a value, set one dirty bit and schedule a rebind. executeBindings then takes and
 * clears the bits under the lock and rewrites only the text whose inputs changed, and bit 0x4 from
 * invalidateAll covers both groups.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.obbenix.user.R;
import cn.obbenix.user_services.pojo.AuthInfo;
import cn.obbenix.user_services.pojo.RecordsListBean;

import binding.BR;
public class ItemRecordsListBindingImpl extends ItemRecordsListBinding {

    /**
     * No included child layouts, so there are no nested bindings to map or rebind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * avatar, workStatus and userAuthed have no bound values and are placed by id at indices 4 to
     * 6, after the root and the tagged text views at 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.workStatus, 5);
        sViewsWithIds.put(R.id.userAuthed, 6);
    }
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView connectDescView;

    public ItemRecordsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which the constructor below casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRecordsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // container (slot 0) and connectDescView (slot 2) are held here rather than in the
        // superclass; like the other bound views, their layout tags are cleared after mapping.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.connectDescView = (android.widget.TextView) bindings[2];
        this.connectDescView.setTag(null);
        this.userName.setTag(null);
        this.workType.setTag(null);
        // Stores this binding on the root view, then schedules the first bind with both groups
        // dirty.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is in both masks used by executeBindings (0x5 and 0x6), so the next pass rewrites
     * every bound text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * An unknown variable id returns false and changes nothing, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.jobMode == variableId) {
            setJobMode((Boolean) variable);
        }
        else if (BR.recordsList == variableId) {
            setRecordsList((cn.obbenix.user_services.pojo.RecordsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * jobMode drives only the work type label, through mask 0x5.
     */
    @Override
    public void setJobMode(@Nullable Boolean jobMode) {
        this.mJobMode = jobMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jobMode);
        super.requestRebind();
    }
    /**
     * recordsList drives the connect description and user name, through mask 0x6.
     */
    @Override
    public void setRecordsList(@Nullable cn.obbenix.user_services.pojo.RecordsListBean RecordsList) {
        this.mRecordsList = RecordsList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordsList);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so edits inside the bean show only after setRecordsList
     * or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock so that a setter called during this pass marks
        // work for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean jobMode = mJobMode;
        RecordsListBean recordsList = mRecordsList;

        long jobModeFlags = dirtyFlags & 0x5L;
        String workTypeText;
        if (jobModeFlags != 0L) {
            // A null jobMode unboxes to false, which selects the second label.
            boolean isJobMode = ViewDataBinding.safeUnbox(jobMode);
            if (jobModeFlags != 0L) {
                // These bits only record the branch in the local copy and never reach mDirtyFlags.
                dirtyFlags |= isJobMode ? 0x10L : 0x8L;
            }
            workTypeText = isJobMode ? "查看招工岗位" : "查看名片";
        } else {
            workTypeText = null;
        }

        long recordsListFlags = 0x6L & dirtyFlags;
        String authInfoName;
        String recordsListConnectDesc = null;
        if (recordsListFlags != 0L) {
            AuthInfo recordsListAuthInfo;
            String connectDesc;
            // A null bean, or a null auth info, leaves the texts null, and null is then written to
            // the views.
            if (recordsList != null) {
                recordsListAuthInfo = recordsList.getAuthInfo();
                connectDesc = recordsList.getConnectDesc();
            } else {
                connectDesc = null;
                recordsListAuthInfo = null;
            }
            authInfoName = recordsListAuthInfo != null ? recordsListAuthInfo.getName() : null;
            recordsListConnectDesc = connectDesc;
        } else {
            authInfoName = null;
        }

        if (recordsListFlags != 0L) {
            TextViewBindingAdapter.setText(this.connectDescView, recordsListConnectDesc);
            TextViewBindingAdapter.setText(this.userName, authInfoName);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.workType, workTypeText);
        }
    }
    // dirty flag: 0x1 jobMode, 0x2 recordsList, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
