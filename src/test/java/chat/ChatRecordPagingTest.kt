package chat

import a.ServiceProvider__TheRouter__913784785
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.viewmodel.ChatSettingViewModel
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.user_services.services.UserManagerService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.ChatRoutes

/**
 * The chat record's pages (the record page's view model): the newest 20 first, the next page
 * appended after them, a pull to refresh starting over from page 1.
 */
@RunWith(BackendTestRunner::class)
class ChatRecordPagingTest {

    @Test
    fun pagesAppendAndRefreshStartsOver() {
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
            .initSdk(BaseApp.getContext())
        val backend = Backend.shared()
        TheRouter.get(UserManagerService::class.java)!!
            .updateToken(backend.accounts.login(backend.accounts.register("13900001003", null)))
        val routes = backend.part(ChatRoutes::class.java)
        (1..25).forEach { routes.record(3201, "boss_2001", "王班长", "TEXT", "第${it}条") }
        val model = ChatSettingViewModel("3201", SessionTypeEnum.Team)
        val texts = { model.container.stateFlow.value.chatRecordList.map { it.body?.msg } }

        model.initData()
        SettingTestSteps.until("the first page", texts) { texts().size == 20 }
        model.loadData(false, false)
        SettingTestSteps.until("the second page", texts) { texts().size == 25 }
        assertEquals((25 downTo 1).map { "第${it}条" }, texts())

        model.loadData(true, false)
        SettingTestSteps.until("the first page again", texts) { texts().size == 20 }
        assertEquals("第25条", texts().first())
    }
}
