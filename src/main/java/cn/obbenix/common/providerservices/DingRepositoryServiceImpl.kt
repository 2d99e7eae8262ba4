/*
 * Sends DingTalk robot messages that carry a footer describing the current user, client,
 * environment and device. Both send methods build an at-config from the caller's mention settings
 * and pass the body through appendUserInfo. They then post it with a DingTalkClient and the
 * class's robot token. The client and the three services that supply footer data are created
 * lazily on first use and reused for the life of the instance. The services come from
 * RouteNavigator and may be null, in which case their footer values become null.
 */
package cn.obbenix.common.providerservices

import app.util3.DeviceInfo
import json.JsonHolder
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.common.dingding.DingAtConfig
import cn.obbenix.common.dingding.DingMessageFactory
import cn.obbenix.common.dingding.DingTalkClient
import cn.obbenix.common_services.DingRepositoryService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService

internal class DingRepositoryServiceImpl : DingRepositoryService {
    /**
     * The JvmName gives the delegated property's generated getter a different JVM name so it does
     * not clash with the explicit getDingDingClient() method below. The same applies to the other
     * three lazy fields.
     */
    @get:JvmName("dingDingClientLazy")
    private val dingDingClient: DingTalkClient by lazy {
        createDingDingClient()
    }

    @get:JvmName("userManagerLazy")
    private val userManager: UserManagerService? by lazy {
        // Kotlin lazy runs this lookup once and keeps the result. If RouteNavigator returns null,
        // that null is kept and the lookup is not repeated for this instance.
        createUserManagerService()
    }

    @get:JvmName("startUpConfigLazy")
    private val startUpConfig: StartUpConfigService? by lazy {
        createStartUpConfigService()
    }

    @get:JvmName("appRepositoryLazy")
    private val appRepository: AppRepositoryService? by lazy {
        createAppRepositoryService()
    }

    private val robotToken = "YOUR_DINGTALK_ROBOT_ACCESS_TOKEN"

    /**
     * 获取钉钉客户端
     */
    private fun getDingDingClient(): DingTalkClient {
        return dingDingClient
    }

    private fun getUserManager(): UserManagerService? {
        return userManager
    }

    private fun getStartUpConfig(): StartUpConfigService? {
        return startUpConfig
    }

    private fun getAppRepository(): AppRepositoryService? {
        return appRepository
    }

    /**
     * Builds the footer, reading every value afresh on each call. The string template prints any
     * null value as the text null; for example, a missing phone makes the account line end in
     * null.
     */
    private fun appendUserInfo(originContent: String): String {
        // The real name is found by serializing the user to JSON, parsing it back as a map and
        // taking the realName key, so it depends on the serialized field name. The as String? cast
        // applies to the whole chain and yields null when any step is null.
        val realName = getUserManager()
            ?.getUser()
            ?.let { user ->
                JsonHolder.toJson(any = user)
                    ?.let { JsonHolder.fromJson<Map<String, Any>>(json = it) }
                    ?.get("realName")
                        as String?
            }

        // Only one trailing slash is removed, so host/ becomes host.
        val apiHost = getAppRepository()?.apiHost?.removeSuffix("/")

        val phone = getUserManager()?.getPhone()

        val clientName = ClientContext.getClientDisplayName()

        val versionName = getStartUpConfig()?.versionName()

        val versionCode = getStartUpConfig()?.versionCode()

        val deviceModel = DeviceInfo.getSystemModel()

        val osVersion = DeviceInfo.getSystemVersion()

        // Each footer line is a level-six markdown heading, labelled name, account, client,
        // environment, version and device. The version joins name and code with a dot; for
        // example, versionName 1.2.0 and versionCode 15 give 1.2.0.15.
        return "$originContent" +
                "\n###### 姓名：$realName" +
                "\n###### 账号：$phone" +
                "\n###### 终端：$clientName" +
                "\n###### 环境：$apiHost" +
                "\n###### 版本：$versionName.$versionCode" +
                "\n###### 设备信息：$deviceModel Android$osVersion \n"
    }

    override suspend fun sendTextMessage(
        content: String,
        isAtAll: Boolean,
        atMobiles: Array<String>
    ): Map<String, Any>? {
        // atMobiles and isAtAll come straight from the caller, and the second argument is always
        // an empty array.
        val config = DingAtConfig(
            atMobiles = atMobiles,
            emptyArray(),
            isAtAll = isAtAll
        )

        val message = DingMessageFactory.textMessage(content = appendUserInfo(content), config = config)

        // Returns whatever send yields, a response map or null, with no handling of the result
        // here.
        return getDingDingClient().send(token = robotToken, message = message)
    }

    override suspend fun sendMarkdownMessage(
        title: String,
        text: String,
        isAtAll: Boolean,
        atMobiles: Array<String>
    ): Map<String, Any>? {
        val config = DingAtConfig(
            atMobiles = atMobiles,
            emptyArray(),
            isAtAll = isAtAll
        )

        // Only the markdown body gets the footer; the title is sent unchanged.
        val message = DingMessageFactory.markdownMessage(title = title, markdown = appendUserInfo(text), config = config)

        return getDingDingClient().send(token = robotToken, message = message)
    }

    companion object {
        private fun createDingDingClient(): DingTalkClient {
            return DingTalkClient()
        }

        private fun createUserManagerService(): UserManagerService? {
            return RouteNavigator.getInstance()
                .getService(UserManagerService::class.java)
        }

        private fun createStartUpConfigService(): StartUpConfigService? {
            return RouteNavigator.getInstance()
                .getService(StartUpConfigService::class.java)
        }

        private fun createAppRepositoryService(): AppRepositoryService? {
            return RouteNavigator.getInstance()
                .getService(AppRepositoryService::class.java)
        }
    }
}
