package cn.obbenix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout item_community_list: views by id, no variables. */
public class ItemCommunityListBindingImpl extends ItemCommunityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.community.R.id.dividerView, 1);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvTag, 2);
        sViewsWithIds.put(cn.obbenix.community.R.id.ivHead, 3);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvName, 4);
        sViewsWithIds.put(cn.obbenix.community.R.id.ivSex, 5);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvTime, 6);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvFollow, 7);
        sViewsWithIds.put(cn.obbenix.community.R.id.contentView, 8);
        sViewsWithIds.put(cn.obbenix.community.R.id.voiceView, 9);
        sViewsWithIds.put(cn.obbenix.community.R.id.videoLayout, 10);
        sViewsWithIds.put(cn.obbenix.community.R.id.videoView, 11);
        sViewsWithIds.put(cn.obbenix.community.R.id.picLayout, 12);
        sViewsWithIds.put(cn.obbenix.community.R.id.ivPic, 13);
        sViewsWithIds.put(cn.obbenix.community.R.id.rvPic4, 14);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvPicCount, 15);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvAddress, 16);
        sViewsWithIds.put(cn.obbenix.community.R.id.llInteract, 17);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvBrowseCount, 18);
        sViewsWithIds.put(cn.obbenix.community.R.id.llShare, 19);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvShareCount, 20);
        sViewsWithIds.put(cn.obbenix.community.R.id.llComment, 21);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvCommentCount, 22);
        sViewsWithIds.put(cn.obbenix.community.R.id.llLike, 23);
        sViewsWithIds.put(cn.obbenix.community.R.id.ivLike, 24);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvLikeCount, 25);
        sViewsWithIds.put(cn.obbenix.community.R.id.llStatus, 26);
        sViewsWithIds.put(cn.obbenix.community.R.id.ivStatus, 27);
        sViewsWithIds.put(cn.obbenix.community.R.id.tvStatus, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommunityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemCommunityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.obbenix.ui.weights.AxzExpandableTextView) bindings[8]
            , (cn.obbenix.ui.voice.VoicePlayView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (cn.obbenix.community.widget.PostFeedVideoView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
