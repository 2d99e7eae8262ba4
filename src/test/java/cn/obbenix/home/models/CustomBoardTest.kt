package cn.obbenix.home.models

import androidx.lifecycle.viewModelScope
import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.base.BaseApp
import cn.obbenix.home.HomeTestLogin
import cn.obbenix.home.pojo.BoardData
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.HomeRoutes

/**
 * The data-centre cards (/home/CustomCoreDataActivity's CustomBoardViewModel) against the backend
 * stand-in: the user's template, choosing cards within the 1..6 rule, saving and resetting.
 */
@RunWith(BackendTestRunner::class)
class CustomBoardTest {

    private val routes: HomeRoutes get() = Backend.shared().part(HomeRoutes::class.java)

    private class Watched(val viewModel: CustomBoardViewModel) {
        val effects = mutableListOf<UiEffect>()
        val state: BoardState get() = viewModel.container.stateFlow.value

        init {
            viewModel.viewModelScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }
        }

        fun card(module: String, name: String): BoardData =
            state.templateBoardDatas!!.first { it.moduleName == module }.child!!.first { it.moduleName == name }

        fun chosen(): List<String> =
            state.templateBoardDatas.orEmpty().flatMap { it.child.orEmpty() }.filter { it.isSelect }.map { it.moduleName!! }
    }

    private fun loaded(category: String): Watched {
        val watched = Watched(CustomBoardViewModel())
        watched.viewModel.loadTemplate(category)
        HomeTestLogin.until("the template") { watched.state.templateBoardDatas != null }
        return watched
    }

    @Before
    fun seed() {
        routes.defaults.clear()
        routes.addModule(HomeRoutes.PRO, "labour", "劳务", linkedMapOf("出勤人数" to true, "在场人数" to false))
        routes.addModule(HomeRoutes.PRO, "safety", "安全", linkedMapOf("隐患数" to true))
        routes.addModule("ENT_construct", "money", "经营", linkedMapOf("产值" to true, "回款" to false))
    }

    @Test
    fun projectViewShowsTheUsersTemplateWithItsCards() {
        val me = HomeTestLogin.loginAs("13900005201")
        val board = loaded("pro")

        assertEquals(listOf("劳务", "安全"), board.state.templateBoardDatas!!.map { it.moduleName })
        assertEquals(listOf("出勤人数", "隐患数"), board.chosen())
        assertEquals("${me.id}-pro", board.state.instanceCode)
    }

    @Test
    fun aChosenCardIsSavedAndComesBackOnTheNextVisit() {
        HomeTestLogin.loginAs("13900005202")
        val board = loaded("pro")

        board.viewModel.selectTemplate("labour", board.card("劳务", "在场人数"))
        HomeTestLogin.until("the card chosen") { board.chosen().contains("在场人数") }
        board.viewModel.submitData()
        HomeTestLogin.until("the save") { board.effects.any { it is UiEffect.SubmitSuccess } }
        assertEquals(UiEffect.SubmitSuccess(true), board.effects.last { it is UiEffect.SubmitSuccess })

        assertEquals(listOf("出勤人数", "在场人数", "隐患数"), loaded("pro").chosen())
    }

    @Test
    fun theLastChosenCardCannotBeDropped() {
        HomeTestLogin.loginAs("13900005203")
        routes.defaults.clear()
        routes.addModule(HomeRoutes.PRO, "safety", "安全", linkedMapOf("隐患数" to true, "整改率" to false))
        val board = loaded("pro")

        board.viewModel.selectTemplate("safety", board.card("安全", "隐患数"))
        HomeTestLogin.until("the refusal") { board.effects.any { it is UiEffect.Toast } }

        assertEquals(UiEffect.Toast("至少保留 1 个卡片！"), board.effects.first { it is UiEffect.Toast })
        assertEquals(listOf("隐患数"), board.chosen())
    }

    @Test
    fun enterpriseViewLoadsItsCategoryAndResetBringsBackTheDefault() {
        HomeTestLogin.loginAs("13900005204")
        val board = loaded("ENT_construct")
        assertEquals(listOf("经营"), board.state.templateBoardDatas!!.map { it.moduleName })

        board.viewModel.selectTemplate("money", board.card("经营", "回款"))
        HomeTestLogin.until("the card chosen") { board.chosen() == listOf("产值", "回款") }
        board.viewModel.submitData()
        HomeTestLogin.until("the save") { board.effects.any { it is UiEffect.SubmitSuccess } }
        assertEquals(listOf("产值", "回款"), loaded("ENT_construct").chosen())

        val before = board.state.updateTime
        board.viewModel.resetData()
        HomeTestLogin.until("the reset") { board.state.updateTime != before && board.chosen() == listOf("产值") }
    }

    @Test
    fun withoutALoginNothingLoadsAndTheServersReasonIsShown() {
        HomeTestLogin.logout()
        val board = Watched(CustomBoardViewModel())
        board.viewModel.loadTemplate("pro")

        HomeTestLogin.until("the refusal") { board.effects.any { it is UiEffect.Toast } }
        assertEquals(UiEffect.Toast("登录已失效，请重新登录"), board.effects.first { it is UiEffect.Toast })
        assertEquals(null, board.state.templateBoardDatas)
    }
}
