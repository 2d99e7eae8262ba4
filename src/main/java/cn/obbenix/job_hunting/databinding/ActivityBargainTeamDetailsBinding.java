package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout activity_bargain_team_details: the views with ids, in the order that ActivityBargainTeamDetailsBindingImpl hands them over. */
public abstract class ActivityBargainTeamDetailsBinding extends ViewDataBinding {
    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

    @NonNull
    public final android.widget.TextView axzScore;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;

    @NonNull
    public final android.widget.LinearLayout jobList;

    @NonNull
    public final android.widget.TextView jobNum;

    @NonNull
    public final android.widget.TextView personInformation;

    @NonNull
    public final android.widget.TextView personName;

    @NonNull
    public final android.widget.TextView personOrigin;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final android.widget.LinearLayout teamAddressBox;

    @NonNull
    public final android.view.View teamAddressCutLine;

    @NonNull
    public final android.widget.LinearLayout teamCategoryBox;

    @NonNull
    public final android.widget.TextView teamInfoTitle;

    @NonNull
    public final android.widget.LinearLayout teamIntroductionBox;

    @NonNull
    public final android.view.View teamIntroductionCutLine;

    @NonNull
    public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

    @NonNull
    public final android.view.View topView;

    @NonNull
    public final android.widget.TextView verifyTeamTag;

    @Bindable
    protected cn.obbenix.job_hunting.pojo.RecruitPerson recruitPerson;

    protected ActivityBargainTeamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        cn.obbenix.ui.weights.AxzUserHeadView avatar,
        android.widget.TextView axzScore,
        androidx.constraintlayout.widget.ConstraintLayout clInfo,
        android.widget.LinearLayout jobList,
        android.widget.TextView jobNum,
        android.widget.TextView personInformation,
        android.widget.TextView personName,
        android.widget.TextView personOrigin,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
        android.widget.LinearLayout teamAddressBox,
        android.view.View teamAddressCutLine,
        android.widget.LinearLayout teamCategoryBox,
        android.widget.TextView teamInfoTitle,
        android.widget.LinearLayout teamIntroductionBox,
        android.view.View teamIntroductionCutLine,
        cn.obbenix.ui.weights.AxzTitleBar titleBar,
        android.view.View topView,
        android.widget.TextView verifyTeamTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.axzScore = axzScore;
        this.clInfo = clInfo;
        this.jobList = jobList;
        this.jobNum = jobNum;
        this.personInformation = personInformation;
        this.personName = personName;
        this.personOrigin = personOrigin;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.teamAddressBox = teamAddressBox;
        this.teamAddressCutLine = teamAddressCutLine;
        this.teamCategoryBox = teamCategoryBox;
        this.teamInfoTitle = teamInfoTitle;
        this.teamIntroductionBox = teamIntroductionBox;
        this.teamIntroductionCutLine = teamIntroductionCutLine;
        this.titleBar = titleBar;
        this.topView = topView;
        this.verifyTeamTag = verifyTeamTag;
    }

    public abstract void setRecruitPerson(@Nullable cn.obbenix.job_hunting.pojo.RecruitPerson recruitPerson);

    @Nullable
    public cn.obbenix.job_hunting.pojo.RecruitPerson getRecruitPerson() {
        return recruitPerson;
    }

    @NonNull
    public static ActivityBargainTeamDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bargain_team_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBargainTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bargain_team_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBargainTeamDetailsBinding bind(@NonNull View view) {
        return (ActivityBargainTeamDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bargain_team_details);
    }
}
