package cn.obbenix.app.login

import android.os.Looper
import cn.obbenix.app.login.models.LoginHistoryBean
import cn.obbenix.app.login.models.LoginHistoryViewModel
import cn.obbenix.app.login.models.LoginIntent
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login page's history of accounts (debug builds): kept newest first, one per phone, picked or cleared. */
@RunWith(RobolectricTestRunner::class)
class LoginHistoryTest {

    /** Runs [action] (its intents run on the main looper) and returns the next effect the view model sends. */
    private fun effectOf(vm: LoginHistoryViewModel, action: () -> Unit): LoginIntent = runBlocking {
        var seen: LoginIntent? = null
        val job = launch(Dispatchers.IO) { vm.container.sideEffectFlow.collect { if (seen == null) seen = it } }
        delay(100)
        action()
        withTimeout(10_000) {
            while (seen == null) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
        }
        job.cancel()
        seen!!
    }

    /** Waits for an intent that sends nothing (its job ends). */
    private fun Job.done() = runBlocking {
        withTimeout(10_000) {
            while (isActive) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
    }

    @Before
    fun noHistoryYet() {
        MMKV.mmkvWithID("login_history").clearAll()
    }

    private fun phones(effect: LoginIntent) = (effect as LoginIntent.LoginData).data.orEmpty().map { it.phone }

    /** Loads the history the way a page that opens later does: a view model of its own. */
    private fun loaded(): LoginIntent.LoginData {
        val reader = LoginHistoryViewModel()
        return effectOf(reader) { reader.loadHistory() } as LoginIntent.LoginData
    }

    @Test
    fun accountsAreKeptNewestFirstOncePerPhone() {
        val writer = LoginHistoryViewModel()
        writer.saveHistory(LoginHistoryBean("张三", "13800138000", null)).done()
        writer.saveHistory(LoginHistoryBean("李四", "13900139000", null)).done()
        writer.saveHistory(LoginHistoryBean("张三", "13800138000", "https://oss.example/a.png")).done()
        writer.saveHistory(LoginHistoryBean("无号码", null, null)).done()

        val history = loaded()
        assertEquals(listOf("13800138000", "13900139000"), phones(history))
        assertEquals("https://oss.example/a.png", history.data!!.first().headPortrait)
    }

    @Test
    fun pickingFillsTheLoginPageAndClearingEmptiesTheList() {
        val vm = LoginHistoryViewModel()
        vm.saveHistory(LoginHistoryBean("张三", "13800138000", null)).done()
        assertEquals(LoginIntent.LoginRequest("13800138000"), effectOf(vm) { vm.onHistorySelected("13800138000") })
        assertEquals(listOf("13800138000"), phones(loaded()))
        assertEquals(emptyList<String>(), phones(effectOf(vm) { vm.clearHistory() }))
        assertEquals(emptyList<String>(), phones(loaded()))
    }
}
