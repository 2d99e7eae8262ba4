/*
 * Base binding for the all-members management screen. It holds the member list, the refresh
 * layout, the apply, select-all and invite layouts, the two count texts, and the bindable
 * variables mContext and mViewModel. FragmentMembermangeAllBindingImpl writes the variables
 * through its setters and supplies the views, passing its root view as selectAllLayout.
 */
package cn.obbenix.team.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.models.MemberManagerViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMembermangeAllBinding extends ViewDataBinding {

    @Bindable
    public Context mContext;
    /**
     * Set by setViewModel, which also marks it dirty. executeBindings reads it for the manage flag
     * and the count LiveData.
     */
    @Bindable
    public MemberManagerViewModel mViewModel;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final LinearLayout applyLayout;
    @NonNull
    public final LinearLayout selectAllLayout;
    @NonNull
    public final LinearLayout inviteMemberLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootConstraint;
    @NonNull
    public final TextView newMemberText;
    @NonNull
    public final TextView memberCountText;

    /**
     * Views are stored exactly as given, so the argument order must match the casts in the
     * subclass constructor.
     */
    public FragmentMembermangeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView memberList,
        LinearLayout applyLayout,
        LinearLayout selectAllLayout,
        LinearLayout inviteMemberLayout,
        SmartRefreshLayout refreshLayout,
        ConstraintLayout rootConstraint,
        TextView newMemberText,
        TextView memberCountText
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberList = memberList;
        this.applyLayout = applyLayout;
        this.selectAllLayout = selectAllLayout;
        this.inviteMemberLayout = inviteMemberLayout;
        this.refreshLayout = refreshLayout;
        this.rootConstraint = rootConstraint;
        this.newMemberText = newMemberText;
        this.memberCountText = memberCountText;
    }
}
