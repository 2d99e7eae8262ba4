package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NimActivityLorbeFenSessionBindingImpl extends NimActivityLorbeFenSessionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.nim.R.id.videoRemoteScreen, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutWaiting, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivAvatar, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvAvatarInitial, 4);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvWaitingStatus, 5);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutCallingActions, 6);
        sViewsWithIds.put(cn.obbenix.nim.R.id.btnCallingHangup, 7);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutPipWaiting, 8);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivPipAvatar, 9);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvPipAvatarInitial, 10);
        sViewsWithIds.put(cn.obbenix.nim.R.id.viewTopGradient, 11);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutTopBar, 12);
        sViewsWithIds.put(cn.obbenix.nim.R.id.btnPip, 13);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvDuration, 14);
        sViewsWithIds.put(cn.obbenix.nim.R.id.viewBottomGradient, 15);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutBottomBar, 16);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutVideoActionStart, 17);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivMicIcon, 18);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvMicLabel, 19);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutVideoActionEnd, 20);
        sViewsWithIds.put(cn.obbenix.nim.R.id.btnHangup, 21);
    }

    public NimActivityLorbeFenSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private NimActivityLorbeFenSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
