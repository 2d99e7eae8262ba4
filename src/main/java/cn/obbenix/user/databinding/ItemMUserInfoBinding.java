/*
 * Holds typed references to an item with an avatar view, an authed image, and text views for name,
 * tvAxScore, tvBasicInfo and tvOuName. The subclass supplies all six views once through the
 * constructor, and they stay final afterwards.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzUserHeadView;

public abstract class ItemMUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView authed;

    @NonNull
    public final AxzUserHeadView avatar;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView tvAxScore;

    @NonNull
    public final AppCompatTextView tvBasicInfo;

    @NonNull
    public final AppCompatTextView tvOuName;

    /**
     * Four AppCompatTextViews appear in a row, so the caller's order alone decides which text view
     * each field receives.
     */
    public ItemMUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView authed, AxzUserHeadView avatar, AppCompatTextView name,
          AppCompatTextView tvAxScore, AppCompatTextView tvBasicInfo, AppCompatTextView tvOuName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authed = authed;
        this.avatar = avatar;
        this.name = name;
        this.tvAxScore = tvAxScore;
        this.tvBasicInfo = tvBasicInfo;
        this.tvOuName = tvOuName;
    }
}
