package cn.obbenix.nim.ui.team.items

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemCreateTeamFormGroupBinding
import cn.obbenix.ui.items.FormGroupItem
import cn.obbenix.ui.pojo.FormGroup
import cn.obbenix.ui.weights.SimpleItemDecoration
import app.ext.dpToPx
/**
 * Form group card whose rows are split by 1dp light dividers inset 16dp on both sides.
 */
internal class TeamFormGroupItem(
    formGroup: FormGroup
) : FormGroupItem<NimItemCreateTeamFormGroupBinding>(formGroup) {

    override fun NimItemCreateTeamFormGroupBinding.getNameView(): TextView = fieldName

    override fun NimItemCreateTeamFormGroupBinding.getRecyclerView(): RecyclerView = recycler

    /**
     * The getter builds a new decoration on every access.
     */
    override val itemDecoration: RecyclerView.ItemDecoration
        get() = SimpleItemDecoration(
            dividerColor = Color.parseColor("#F1F1F4"),
            dividerSize = 1.dpToPx(BaseApp.context).toInt(),
            paddingStart = 16.dpToPx(BaseApp.context).toInt(),
            paddingEnd = 16.dpToPx(BaseApp.context).toInt()
        )

    override val layoutId: Int = R.layout.nim_item_create_team_form_group
}
