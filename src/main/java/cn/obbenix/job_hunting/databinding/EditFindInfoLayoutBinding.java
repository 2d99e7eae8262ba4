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
    public final androidx.constraintlayout.widget.ConstraintLayout address;

    @NonNull
    public final cn.obbenix.ui.weights.AxzButton btSave;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTeamNum;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clType;

    @NonNull
    public final android.widget.EditText edTeamNum;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView jobExpectedImage;

    @NonNull
    public final android.widget.TextView jobExpectedInputText;

    @NonNull
    public final android.widget.TextView jobExpectedWorkText;

    @NonNull
    public final android.widget.TextView jobIsTeamText;

    @NonNull
    public final android.widget.TextView jobTypeOfWorkInputText;

    @NonNull
    public final android.widget.TextView jobTypeOfWorkInputText1;

    @NonNull
    public final android.widget.TextView jobTypeOfWorkText;

    @NonNull
    public final android.widget.LinearLayout llAdd;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llBottom;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView teamNum;

    @NonNull
    public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

    @NonNull
    public final android.widget.TextView tvAdd;

    @NonNull
    public final android.widget.TextView tvPerson;

    @NonNull
    public final android.widget.TextView tvTeam;

    @NonNull
    public final android.view.View viewLine1;

    protected EditFindInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout address,
        cn.obbenix.ui.weights.AxzButton btSave,
        androidx.constraintlayout.widget.ConstraintLayout clTeamNum,
        androidx.constraintlayout.widget.ConstraintLayout clType,
        android.widget.EditText edTeamNum,
        android.widget.ImageView ivAdd,
        android.widget.ImageView jobExpectedImage,
        android.widget.TextView jobExpectedInputText,
        android.widget.TextView jobExpectedWorkText,
        android.widget.TextView jobIsTeamText,
        android.widget.TextView jobTypeOfWorkInputText,
        android.widget.TextView jobTypeOfWorkInputText1,
        android.widget.TextView jobTypeOfWorkText,
        android.widget.LinearLayout llAdd,
        androidx.constraintlayout.widget.ConstraintLayout llBottom,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView teamNum,
        cn.obbenix.ui.weights.AxzTitleBar titleBar,
        android.widget.TextView tvAdd,
        android.widget.TextView tvPerson,
        android.widget.TextView tvTeam,
        android.view.View viewLine1) {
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
