package cn.obbenix.app.login.models

import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import json.JsonHolder
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import cn.obbenix.base.BaseViewModel

/**
 * The accounts that logged in on this device, newest first, one per phone, kept as JSON in the
 * "login_history" MMKV store (the one LoginHistoryBackup restores into).
 */
class LoginHistoryViewModel : BaseViewModel(), ContainerHost<State, LoginIntent> {

    override val container = container<State, LoginIntent>(State())

    private val store: MMKV by lazy { MMKV.mmkvWithID("login_history") }

    private val adapter by lazy {
        JsonHolder.moshi.adapter<List<LoginHistoryBean>>(
            Types.newParameterizedType(List::class.java, LoginHistoryBean::class.java)
        )
    }

    private fun read(): List<LoginHistoryBean> =
        store.decodeString(KEY)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }.orEmpty()

    private fun write(list: List<LoginHistoryBean>) {
        store.encode(KEY, adapter.toJson(list))
    }

    fun loadHistory() = intent {
        postSideEffect(LoginIntent.LoginData(read()))
    }

    /** Puts the account first; an entry with the same phone is replaced. */
    fun saveHistory(bean: LoginHistoryBean) = intent {
        if (bean.phone.isNullOrEmpty()) return@intent
        write(listOf(bean) + read().filter { it.phone != bean.phone })
    }

    fun clearHistory() = intent {
        store.removeValueForKey(KEY)
        postSideEffect(LoginIntent.LoginData(emptyList()))
    }

    fun onHistorySelected(phone: String?) = intent {
        postSideEffect(LoginIntent.LoginRequest(phone))
    }

    companion object {
        private const val KEY = "loginHistoryRecord"
    }
}
