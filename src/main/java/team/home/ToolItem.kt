/*
 * Shows one MicoApp tool as an icon-and-name tile and opens it through CommRepositoryService on
 * tap. On each bind, the app's routerParams JSON string is parsed with Moshi into a map and passed
 * to startPage together with routerType and routerUrl. simpleStyle only enlarges the name text.
 * When isShow is false the tile is made invisible rather than gone, so it keeps its space in the
 * layout.
 */
package team.home

import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrInvisible
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemToolsBinding
import cn.obbenix.team.v3.pojo.MicoApp
import com.xwray.groupie.Item
import json.JsonHolder

class ToolItem(
    private val app: MicoApp,
    private val simpleStyle: Boolean
) : BindableItem<TeamItemToolsBinding>() {

    private val commService: CommRepositoryService? by lazy { createCommService() }

    override fun bind(viewBinding: TeamItemToolsBinding, position: Int) {
        viewBinding.icon.loadImageWithRadius(app.icon)
        viewBinding.name.text = app.name
        if (simpleStyle){
            // Size is given in sp.
            viewBinding.name.textSize = 16.0f
        }
        // The JSON is parsed as a raw MutableMap in lenient mode and cast to Map<String, String>
        // without checking value types, and a null routerParams gives null params.
        @Suppress("UNCHECKED_CAST")
        val params =  app.routerParams?.let {
            JsonHolder.moshi.adapter(MutableMap::class.java).lenient().fromJson(it)
        } as Map<String, String>?
        viewBinding.root.setThrottledClickListenerSeconds {
            commService?.startPage(
                app.routerType,
                app.routerUrl,
                params,
                viewBinding.root.context
            )
        }
        viewBinding.root.setVisibleOrInvisible(app.isShow)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Tiles are matched by appId, and a change to any other MicoApp field triggers a rebind
        // through hasSameContentAs.
        return other is ToolItem && other.app.appId == app.appId
    }
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ToolItem && other.app == app
    }

    override fun getLayout(): Int = R.layout.team_item_tools

    private fun createCommService(): CommRepositoryService? {
        return RouteNavigator.getInstance().getService(
            CommRepositoryService::class.java
        )
    }
}
