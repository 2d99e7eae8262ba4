package cn.obbenix.setting.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.flowOf
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The network check (/setting/networkCheck): lists the sites it checks, then measures each (main and
 * secondary site, download speed, the CDNs, QQ, Baidu, iQIYI) and writes the result into its row.
 */
class NetTestViewModel : ViewModel(), ContainerHost<NetTestState, NetTestEvent> {
    override val container = container<NetTestState, NetTestEvent>(NetTestState())

    fun startTest() = intent {
        flowOf(TITLES.map { CheckItem(it) }).collect(NetTestResultCollector(this, this@NetTestViewModel))
    }

    fun resetResults() = intent {
        reduce { state.withCheckItems(state.items.map { CheckItem(it.title) }) }
    }

    fun runMainSiteCheck() = intent { NetTestMainSiteTest(this).run() }

    fun runDownloadSpeedCheck() = intent { NetTestDownloadSpeedTest()(this) }

    fun runCdnCheck(cdn: Int) = intent { with(CdnCheckIntent(cdn)) { execute() } }

    fun runQqCheck() = intent { QqTest(this).run() }

    fun runBaiduCheck() = intent { BaiduTest(this).run() }

    fun runSecondarySiteCheck() = intent { NetTestSecondarySiteTest()(this) }

    fun runIqiyiCheck() = intent { with(IqiyiCheckIntent()) { execute() } }

    fun finishCdnChecks() = showRows()

    fun finishIqiyiCheck() = showRows()

    fun runTestsSummary() = showRows()

    private fun showRows() = intent { postSideEffect(NetTestEvent.StateUpdateIntent(state)) }

    companion object {
        val TITLES = listOf(
            "主站状态：", "副站状态：", "下载速度：", "CDN1状态：", "CDN2状态：", "CDN3状态：", "CDN4状态：",
            "QQ：", "百度：", "爱奇艺："
        )
    }
}
