/*
 * Shows a WorkerBasicInfo on a worker card: name, face image, real-name or score text and its
 * visibility, introduction, org worker count, base info and work age. A caller supplies the model
 * through setWorkerBasicInfo or setVariable, which set bit 0x1 in mDirtyFlags and request a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags
 * under the lock and reads every value from the model and its AuthInfo with null checks. It writes
 * the views only when either bit is set.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;
import cn.obbenix.job_hunting.pojo.WorkerBasicInfo;

import binding.BR;
public class JobCardLayoutBindingImpl extends JobCardLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;

        viewsWithIds = new SparseIntArray();
        // Slots 8 to 17 are views referenced only by id. Slots 1 to 7 are not listed here;
        // mapBindings locates those through their binding tags instead.
        viewsWithIds.put(R.id.llRealName,8);
        viewsWithIds.put(R.id.tvTips,9);
        viewsWithIds.put(R.id.layoutIconName,10);
        viewsWithIds.put(R.id.tvPersonal,11);
        viewsWithIds.put(R.id.userinfo,12);
        viewsWithIds.put(R.id.jobInfoEditText,13);
        viewsWithIds.put(R.id.userinfoLine,14);
        viewsWithIds.put(R.id.workAge,15);
        viewsWithIds.put(R.id.intro,16);
        viewsWithIds.put(R.id.other,17);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public JobCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Eighteen slots cover the root in slot 0, tagged views in slots 1 to 7 and id-only views
        // in slots 8 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }


    public JobCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
        );
        // The seven views that receive values in executeBindings have their tags cleared after
        // mapping, along with the root.
        this.intro.setTag(null);
        this.jobWorkHistory.setTag(null);
        this.name.setTag(null);
        this.mboundView1.setTag(null);
        this.realNameOrAxzo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.task.setTag(null);
        this.tvWorkAge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full
                // invalidation rewrites every view even with no model set. In that case the
                // TextViews receive null text and realNameOrAxzo becomes GONE.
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
        // Only BR.workerBasicInfo is accepted. Any other id returns false, telling the caller this
        // layout lacks that variable. A value of the wrong type for this id throws
        // ClassCastException in the cast.
        if (BR.workerBasicInfo == variableId) {
            setWorkerBasicInfo((WorkerBasicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several calls before the scheduled pass collapse into one: each call only ORs bit 0x1 and
     * overwrites mWorkerBasicInfo, so the last model set is the one drawn. notifyPropertyChanged
     * informs observers of this binding that the variable changed.
     */
    public void setWorkerBasicInfo(@Nullable WorkerBasicInfo WorkerBasicInfo) {
        mWorkerBasicInfo = WorkerBasicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workerBasicInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step matters. A setWorkerBasicInfo that
        // arrives while the views are being updated sets a fresh bit and triggers another pass,
        // instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerBasicInfoAuthInfoFaceUrl = null;
        int workerBasicInfoAuthInfoVisibilityJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.Boolean workerBasicInfoAuthInfoIsAuthedJavaLangObjectNull = null;
        java.lang.String workerBasicInfoOrgWorkerCountStr = null;
        java.lang.String workerBasicInfoAuthInfoName = null;
        java.lang.String workerBasicInfoIntroduction = null;
        java.lang.CharSequence workerBasicInfoAuthInfoRealNameOrAxzScore = null;
        java.lang.String workerBasicInfoWorkAgeString = null;
        // The model is read once into a local, so the whole pass uses a single object even if
        // mWorkerBasicInfo is replaced meanwhile.
        cn.obbenix.job_hunting.pojo.WorkerBasicInfo workerBasicInfo = mWorkerBasicInfo;
        java.lang.String workerBasicInfoAuthInfoBaseInfo = null;
        cn.obbenix.job_hunting.pojo.AuthInfo workerBasicInfoAuthInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string and authInfo null, so each TextView is given
                // null text rather than keeping the previous worker's values.
                if (workerBasicInfo != null) {
                    // read workerBasicInfo.workAgeString
                    workerBasicInfoWorkAgeString = workerBasicInfo.getWorkAgeString();
                    // read workerBasicInfo.introduction
                    workerBasicInfoIntroduction = workerBasicInfo.getIntroduction();
                    // read workerBasicInfo.orgWorkerCountStr
                    workerBasicInfoOrgWorkerCountStr = workerBasicInfo.getOrgWorkerCountStr();
                    // read workerBasicInfo.authInfo
                    workerBasicInfoAuthInfo = workerBasicInfo.getAuthInfo();
                }


                if (workerBasicInfoAuthInfo != null) {
                    // read workerBasicInfo.authInfo.faceUrl
                    workerBasicInfoAuthInfoFaceUrl = workerBasicInfoAuthInfo.getFaceUrl();
                    // read workerBasicInfo.authInfo.isAuthed
                    workerBasicInfoAuthInfoIsAuthedJavaLangObjectNull = workerBasicInfoAuthInfo.isAuthed();
                    // read workerBasicInfo.authInfo.name
                    workerBasicInfoAuthInfoName = workerBasicInfoAuthInfo.getName();
                    // read workerBasicInfo.authInfo.realNameOrAxzScore
                    workerBasicInfoAuthInfoRealNameOrAxzScore = workerBasicInfoAuthInfo.getRealNameOrAxzScore();
                    // read workerBasicInfo.authInfo.baseInfo
                    workerBasicInfoAuthInfoBaseInfo = workerBasicInfoAuthInfo.getBaseInfo();
                }


                // safeUnbox turns a null Boolean into false. A missing AuthInfo or a null isAuthed
                // therefore hides realNameOrAxzo; only Boolean.TRUE yields View.VISIBLE.
                boolean workerBasicInfoAuthInfoIsAuthed = ViewDataBinding.safeUnbox(workerBasicInfoAuthInfoIsAuthedJavaLangObjectNull);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (workerBasicInfoAuthInfoIsAuthed) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }

                // read workerBasicInfo.authInfo.isAuthed ? View.VISIBLE : View.GONE
                workerBasicInfoAuthInfoVisibilityJavaLangObjectNullViewGONEViewVISIBLE = (workerBasicInfoAuthInfoIsAuthed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The same mask guards the writes, so a pass that runs with neither bit set touches no
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, workerBasicInfoIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, workerBasicInfoAuthInfoName);
            // The face URL goes to the head view through its own setFace method, and a null URL is
            // passed as is.
            this.mboundView1.setFace(workerBasicInfoAuthInfoFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameOrAxzo, workerBasicInfoAuthInfoRealNameOrAxzScore);
            this.realNameOrAxzo.setVisibility(workerBasicInfoAuthInfoVisibilityJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobWorkHistory, workerBasicInfoOrgWorkerCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.task, workerBasicInfoAuthInfoBaseInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkAge, workerBasicInfoWorkAgeString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
