/*
 * Binds each MicoApp row by showing its name and a rounded icon, and makes the icon open a page
 * through the commService assigned from outside. Router params are parsed from JSON once per bind,
 * not per click, and are captured by the click listener together with the type and URL.
 */
package cn.obbenix.team.v3.ui.adapter

import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.team.databinding.TeamItemBenchAppBinding
import cn.obbenix.team.v3.pojo.MicoApp
import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ext.loadImage
import json.JsonHolder

class MicoAppAdapter protected constructor() : BaseListAdapter<MicoApp, BaseViewHolder>(0, null) {
    // 页面功能：单纯的用来展示页面的Adapter，点击icon跳转相关页面

    @JvmField
    var commService: CommRepositoryService? = null

    override fun convert(holder: BaseViewHolder, item: MicoApp?, position: Int) {

        holder.getBinding<TeamItemBenchAppBinding> {

            bindAppItem(item, this@MicoAppAdapter, holder, this)
        }
    }
}

private fun bindAppItem(
    app: MicoApp?,
    adapter: MicoAppAdapter,
    holder: BaseViewHolder,
    binding: TeamItemBenchAppBinding
) {
    // A null app leaves the name text null, and the icon load and click are still wired with null
    // values.
    binding.appName.text = app?.name

    // 加载图标，用圆角
    binding.appIcon.loadImage(app?.icon, radius = 12.dpToPx(BaseApp.getContext()).toInt())

    val params: Map<*, *>? = app?.routerParams?.let {
        // lenient() lets Moshi accept relaxed JSON syntax; when routerParams is null, params stays
        // null and is handed to startPage as is.
        JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(it)
    }

    binding.appIcon.setThrottledClickListener {
        adapter.commService?.startPage(
            app?.routerType,
            app?.routerUrl,
            params,
            holder.itemView.context
        )
    }
}
