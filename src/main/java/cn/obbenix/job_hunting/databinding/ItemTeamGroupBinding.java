package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout item_team_group: the views with ids, in the order that ItemTeamGroupBindingImpl hands them over. */
public abstract class ItemTeamGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View attentionDivider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout attentionLayout;

    @NonNull
    public final android.widget.TextView attentionTv;

    @NonNull
    public final cn.obbenix.ui.weights.AxzoScoreView axScoreView;

    @NonNull
    public final android.widget.LinearLayout bossInfoLayout;

    @NonNull
    public final android.widget.TextView btnLook;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.TextView intro;

    @NonNull
    public final android.widget.TextView jobNumberValue;

    @NonNull
    public final android.widget.LinearLayout tagAndIntroLayout;

    @NonNull
    public final android.widget.TextView tagTV;

    @NonNull
    public final android.widget.TextView teamIntro;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView teamUserName;

    protected ItemTeamGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View attentionDivider,
        androidx.constraintlayout.widget.ConstraintLayout attentionLayout,
        android.widget.TextView attentionTv,
        cn.obbenix.ui.weights.AxzoScoreView axScoreView,
        android.widget.LinearLayout bossInfoLayout,
        android.widget.TextView btnLook,
        android.view.View dividerView,
        android.widget.TextView intro,
        android.widget.TextView jobNumberValue,
        android.widget.LinearLayout tagAndIntroLayout,
        android.widget.TextView tagTV,
        android.widget.TextView teamIntro,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView teamUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionDivider = attentionDivider;
        this.attentionLayout = attentionLayout;
        this.attentionTv = attentionTv;
        this.axScoreView = axScoreView;
        this.bossInfoLayout = bossInfoLayout;
        this.btnLook = btnLook;
        this.dividerView = dividerView;
        this.intro = intro;
        this.jobNumberValue = jobNumberValue;
        this.tagAndIntroLayout = tagAndIntroLayout;
        this.tagTV = tagTV;
        this.teamIntro = teamIntro;
        this.rootLayout = rootLayout;
        this.teamUserName = teamUserName;
    }

    @NonNull
    public static ItemTeamGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_team_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeamGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_team_group, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeamGroupBinding bind(@NonNull View view) {
        return (ItemTeamGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_team_group);
    }
}
