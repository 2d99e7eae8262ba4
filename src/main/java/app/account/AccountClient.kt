/*
 * Repository that forwards each suspend call to one AccountApi endpoint through getApi, so the
 * Retrofit service is created once on first use and reused after that.
 */
package app.account

import app.ui.util2.createServiceByClass
import repository.BaseRepository

class AccountClient : BaseRepository() {

    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls still build one service.
     */
    private val apiLazy:Lazy<AccountApi> = lazy{createApi()}
    private fun createApi() = createServiceByClass(
        AccountApi::class.java,
    )

    fun getApi(): AccountApi = apiLazy.value
    suspend fun fetchIp() = getApi().fetchIp()
    suspend fun signOut() = getApi().signOut()
    suspend fun logOff() = getApi().logOff()
    suspend fun endGodMode() = getApi().godEnd()
    suspend fun queryGodStatus() = getApi().godStatus()
    suspend fun switchAccount(phone:String) = getApi().switchAccount(phone)

}
