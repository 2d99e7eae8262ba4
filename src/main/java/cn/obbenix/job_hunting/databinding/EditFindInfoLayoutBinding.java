package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout edit_find_info_layout: the views with ids, in the order that EditFindInfoLayoutBindingImpl hands them over. */
public abstract class EditFindInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout address;

    @NonNull
    public final AxzButton btSave;

    @NonNull
    public final ConstraintLayout clTeamNum;

    @NonNull
    public final ConstraintLayout clType;

    @NonNull
    public final EditText edTeamNum;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView jobExpectedImage;

    @NonNull
    public final TextView jobExpectedInputText;

    @NonNull
    public final TextView jobExpectedWorkText;

    @NonNull
    public final TextView jobIsTeamText;

    @NonNull
    public final TextView jobTypeOfWorkInputText;

    @NonNull
    public final TextView jobTypeOfWorkInputText1;

    @NonNull
    public final TextView jobTypeOfWorkText;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView teamNum;

    @NonNull
    public final AxzTitleBar titleBar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvTeam;

    @NonNull
    public final View viewLine1;

    protected EditFindInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout address,
        AxzButton btSave,
        ConstraintLayout clTeamNum,
        ConstraintLayout clType,
        EditText edTeamNum,
        ImageView ivAdd,
        ImageView jobExpectedImage,
        TextView jobExpectedInputText,
        TextView jobExpectedWorkText,
        TextView jobIsTeamText,
        TextView jobTypeOfWorkInputText,
        TextView jobTypeOfWorkInputText1,
        TextView jobTypeOfWorkText,
        LinearLayout llAdd,
        ConstraintLayout llBottom,
        RecyclerView recyclerView,
        TextView teamNum,
        AxzTitleBar titleBar,
        TextView tvAdd,
        TextView tvPerson,
        TextView tvTeam,
        View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.btSave = btSave;
        this.clTeamNum = clTeamNum;
        this.clType = clType;
        this.edTeamNum = edTeamNum;
        this.ivAdd = ivAdd;
        this.jobExpectedImage = jobExpectedImage;
        this.jobExpectedInputText = jobExpectedInputText;
        this.jobExpectedWorkText = jobExpectedWorkText;
        this.jobIsTeamText = jobIsTeamText;
        this.jobTypeOfWorkInputText = jobTypeOfWorkInputText;
        this.jobTypeOfWorkInputText1 = jobTypeOfWorkInputText1;
        this.jobTypeOfWorkText = jobTypeOfWorkText;
        this.llAdd = llAdd;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.teamNum = teamNum;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.tvPerson = tvPerson;
        this.tvTeam = tvTeam;
        this.viewLine1 = viewLine1;
    }

    @NonNull
    public static EditFindInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.edit_find_info_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditFindInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.edit_find_info_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditFindInfoLayoutBinding bind(@NonNull View view) {
        return (EditFindInfoLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edit_find_info_layout);
    }
}
