/*
 * Base binding for the search-all-members screen. It holds the submit button, member list and
 * empty-state layout exactly as passed to the constructor, plus a bindable
 * AddProjectMemberViewModel in mViewModel for subclasses to set and read.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.models.AddProjectMemberViewModel;

import top.androidman.SuperButton;

public abstract class FragmentSearchMemberAllBinding extends ViewDataBinding {

    @Bindable
    public AddProjectMemberViewModel mViewModel;
    @NonNull
    public final SuperButton submitButton;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final LinearLayout emptyLayout;

    public FragmentSearchMemberAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperButton submitButton,
        RecyclerView memberList,
        LinearLayout emptyLayout
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.memberList = memberList;
        this.emptyLayout = emptyLayout;
    }
}
