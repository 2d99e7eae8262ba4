package cn.obbenix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout activity_communtiy_user_home_page: views by id, no variables. */
public class ActivityCommuntiyUserHomePageBindingImpl extends ActivityCommuntiyUserHomePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.community.R.id.statusBarView, 1);
        sViewsWithIds.put(cn.obbenix.community.R.id.back, 2);
        sViewsWithIds.put(cn.obbenix.community.R.id.collapsedBgView, 3);
        sViewsWithIds.put(cn.obbenix.community.R.id.collapsedTitleView, 4);
        sViewsWithIds.put(cn.obbenix.community.R.id.collapsedLineView, 5);
        sViewsWithIds.put(cn.obbenix.community.R.id.smallAvatarView, 6);
        sViewsWithIds.put(cn.obbenix.community.R.id.smallNicknameTv, 7);
        sViewsWithIds.put(cn.obbenix.community.R.id.appBarLayout, 8);
        sViewsWithIds.put(cn.obbenix.community.R.id.expandedBgView, 9);
        sViewsWithIds.put(cn.obbenix.community.R.id.expandedTitleView, 10);
        sViewsWithIds.put(cn.obbenix.community.R.id.avatarView, 11);
        sViewsWithIds.put(cn.obbenix.community.R.id.nicknameTv, 12);
        sViewsWithIds.put(cn.obbenix.community.R.id.introTv, 13);
        sViewsWithIds.put(cn.obbenix.community.R.id.tagFlowLayout, 14);
        sViewsWithIds.put(cn.obbenix.community.R.id.followLayout, 15);
        sViewsWithIds.put(cn.obbenix.community.R.id.followCountTv, 16);
        sViewsWithIds.put(cn.obbenix.community.R.id.fansLayout, 17);
        sViewsWithIds.put(cn.obbenix.community.R.id.fansCountTv, 18);
        sViewsWithIds.put(cn.obbenix.community.R.id.likeCountTv, 19);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvEdit, 20);
        sViewsWithIds.put(cn.obbenix.community.R.id.followTv, 21);
        sViewsWithIds.put(cn.obbenix.community.R.id.chatTv, 22);
        sViewsWithIds.put(cn.obbenix.community.R.id.magicIndicator, 23);
        sViewsWithIds.put(cn.obbenix.community.R.id.viewPager, 24);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCommuntiyUserHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCommuntiyUserHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.nex3z.flowlayout.FlowLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
