/*
 * Renders a titled group of team-creation form fields. It gives the base group item its name view,
 * its nested RecyclerView and a divider to draw between fields. Each divider is 1dp of light grey,
 * inset 16dp from both sides. The dp values are converted to pixels through the application
 * context and truncated to whole pixels.
 */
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
internal class TeamFormGroupItem(
    formGroup: FormGroup
) : FormGroupItem<NimItemCreateTeamFormGroupBinding>(formGroup) {

    override fun NimItemCreateTeamFormGroupBinding.groupNameView(): TextView = fieldName

    override fun NimItemCreateTeamFormGroupBinding.recyclerView(): RecyclerView = recycler

    /**
     * Builds a new decoration on every call.
     */
    override fun itemDecoration(): RecyclerView.ItemDecoration =
        SimpleItemDecoration(
            dividerColor = Color.parseColor("#F1F1F4"),
            dividerHeight = 1.dpToPx(BaseApp.context).toInt(),
            leftPadding = 16.dpToPx(BaseApp.context).toInt(),
            rightPadding = 16.dpToPx(BaseApp.context).toInt()
        )

    override fun getLayout(): Int = R.layout.nim_item_create_team_form_group
}
