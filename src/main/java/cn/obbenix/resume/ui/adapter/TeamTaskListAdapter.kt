/*
 * Adapts TempTask items for a multi-type list, but convert binds nothing, so item views stay
 * untouched.
 */
package cn.obbenix.resume.ui.adapter

import cn.obbenix.base.adapter.BaseMultiListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.resume.pojo.TempTask

class TeamTaskListAdapter : BaseMultiListAdapter<TempTask, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, item: TempTask?, position: Int) {
        // Items are not bound to any views.
    }
}
