package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout layout_mine_business_card. */
public abstract class LayoutMineBusinessCardBinding extends ViewDataBinding {
    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView userHeadImage;

    @NonNull
    public final android.widget.TextView userNameText;

    @NonNull
    public final cn.obbenix.ui.weights.AxzoScoreView axScoreView;

    @NonNull
    public final android.widget.TextView lookJobStatus;

    @NonNull
    public final android.widget.TextView introText;

    @NonNull
    public final android.widget.TextView oneTabTitle;

    @NonNull
    public final android.widget.TextView oneTabCount;

    @NonNull
    public final android.widget.TextView twoTabTitle;

    @NonNull
    public final android.widget.TextView twoTabCount;

    @NonNull
    public final android.widget.TextView threeTabTitle;

    @NonNull
    public final android.widget.TextView threeTabCount;

    @NonNull
    public final android.widget.TextView fourTabTitle;

    @NonNull
    public final android.widget.TextView fourTabCount;

    @NonNull
    public final android.widget.TextView fiveTabTitle;

    @NonNull
    public final android.widget.TextView fiveTabCount;

    @NonNull
    public final android.widget.LinearLayout oneTab;

    @NonNull
    public final android.widget.LinearLayout twoTab;

    @NonNull
    public final android.widget.LinearLayout threeTab;

    @NonNull
    public final android.widget.LinearLayout fourTab;

    @NonNull
    public final android.widget.LinearLayout fiveTab;

    @NonNull
    public final android.widget.LinearLayout mineBusinessCardLayout;

    @NonNull
    public final android.widget.LinearLayout userInfoLayout;

    protected LayoutMineBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        cn.obbenix.ui.weights.AxzUserHeadView userHeadImage,
        android.widget.TextView userNameText,
        cn.obbenix.ui.weights.AxzoScoreView axScoreView,
        android.widget.TextView lookJobStatus,
        android.widget.TextView introText,
        android.widget.TextView oneTabTitle,
        android.widget.TextView oneTabCount,
        android.widget.TextView twoTabTitle,
        android.widget.TextView twoTabCount,
        android.widget.TextView threeTabTitle,
        android.widget.TextView threeTabCount,
        android.widget.TextView fourTabTitle,
        android.widget.TextView fourTabCount,
        android.widget.TextView fiveTabTitle,
        android.widget.TextView fiveTabCount,
        android.widget.LinearLayout oneTab,
        android.widget.LinearLayout twoTab,
        android.widget.LinearLayout threeTab,
        android.widget.LinearLayout fourTab,
        android.widget.LinearLayout fiveTab,
        android.widget.LinearLayout mineBusinessCardLayout,
        android.widget.LinearLayout userInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeadImage = userHeadImage;
        this.userNameText = userNameText;
        this.axScoreView = axScoreView;
        this.lookJobStatus = lookJobStatus;
        this.introText = introText;
        this.oneTabTitle = oneTabTitle;
        this.oneTabCount = oneTabCount;
        this.twoTabTitle = twoTabTitle;
        this.twoTabCount = twoTabCount;
        this.threeTabTitle = threeTabTitle;
        this.threeTabCount = threeTabCount;
        this.fourTabTitle = fourTabTitle;
        this.fourTabCount = fourTabCount;
        this.fiveTabTitle = fiveTabTitle;
        this.fiveTabCount = fiveTabCount;
        this.oneTab = oneTab;
        this.twoTab = twoTab;
        this.threeTab = threeTab;
        this.fourTab = fourTab;
        this.fiveTab = fiveTab;
        this.mineBusinessCardLayout = mineBusinessCardLayout;
        this.userInfoLayout = userInfoLayout;
    }

    @NonNull
    public static LayoutMineBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_business_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMineBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_business_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMineBusinessCardBinding bind(@NonNull View view) {
        return (LayoutMineBusinessCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_mine_business_card);
    }
}
