/*
 * Gives typed access to the views of a screen with two ConstraintLayout sections, a
 * SmartRefreshLayout container and a RecyclerView, so callers reach each view by field instead of
 * by lookup. The class only stores references. A subclass finds the views in the inflated tree and
 * passes them to the constructor once. After that, each field stays fixed for the life of the
 * binding.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzUserHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWMineBinding extends ViewDataBinding {

    @NonNull
    public final AxzUserHeadView avatar;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout huntCardLayout;

    @NonNull
    public final ImageView qrcodeImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView scanQrcodeImage;

    @NonNull
    public final ImageView sex;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final View topView;

    @NonNull
    public final AppCompatTextView tvAuth;

    @NonNull
    public final AppCompatTextView tvAxScore;

    @NonNull
    public final TextView tvName;

    /**
     * Argument order must match what the subclass passes. Three ImageViews, two ConstraintLayouts
     * and two plain Views share types, so a swapped pair would still compile but wire the wrong
     * view.
     */
    public FragmentWMineBinding(Object _bindingComponent, View _root, int _localFieldCount, AxzUserHeadView avatar,
          View dividerView, ConstraintLayout headerLayout, ConstraintLayout huntCardLayout,
          ImageView qrcodeImage, RecyclerView recyclerView, ImageView scanQrcodeImage, ImageView sex,
          SmartRefreshLayout smartRefreshLayout, View topView, AppCompatTextView tvAuth,
          AppCompatTextView tvAxScore, TextView tvName) {
        // ViewDataBinding receives the component, root and local field count before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.huntCardLayout = huntCardLayout;
        this.qrcodeImage = qrcodeImage;
        this.recyclerView = recyclerView;
        this.scanQrcodeImage = scanQrcodeImage;
        this.sex = sex;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topView = topView;
        this.tvAuth = tvAuth;
        this.tvAxScore = tvAxScore;
        this.tvName = tvName;
    }
}
