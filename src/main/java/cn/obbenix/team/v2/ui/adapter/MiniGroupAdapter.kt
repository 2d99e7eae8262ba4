/*
 * List adapter that binds String items to the team_item_mini_group layout; convert sets no item
 * data, so each row shows the layout as inflated.
 */
package cn.obbenix.team.v2.ui.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.team.R

class MiniGroupAdapter: BaseListAdapter<String, BaseViewHolder>(R.layout.team_item_mini_group) {
    override fun convert(holder: BaseViewHolder, item: String?, position: Int) {
    }
}
