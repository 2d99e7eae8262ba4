/*
 * Holds process-wide debug and dev flags and a numeric client type (1 worker, 2 manager, 3 kiosk),
 * and derives client codes and labels from them. The user manager service is fetched lazily from
 * the RouteNavigator singleton, and its login state picks the client code. The clientCode getter
 * stores its result for types 1 and 2 in cachedClientCode, which resetClientCode also writes.
 * isGeneralUser reads that cache, so its answer depends on whether clientCode or resetClientCode
 * has run.
 */
package cn.obbenix.services

import cn.obbenix.user_services.services.UserManagerService

object ClientContext {
    /**
     * Stays empty until clientCode (types 1 and 2) or resetClientCode writes it. isGeneralUser
     * branches on that emptiness.
     */
    private var cachedClientCode = ""

    private var devEnabled = false
    private var debugEnabled = false
    //1 表示工人端，2 表示管理端，3 表示SMP端
    private var clientType = 1

    /**
     * The lookup runs once, on the first userManager read, and the result is kept even when it is
     * null, so a missing service is not looked up again.
     */
    private val userManagerLazy: Lazy<UserManagerService?> = lazy {
        loadUserManagerService()
    }

    private fun loadUserManagerService(): UserManagerService? {
        return RouteNavigator.getInstance().getService(
            UserManagerService::class.java
        )
    }

    @get:JvmName("isDebugEnabledValue")
    val isDebugEnabled: Boolean
        get() {
            return debugEnabled
        }

    fun setDebugEnabled(debugEnabled: Boolean) {
        ClientContext.debugEnabled = debugEnabled
    }

    fun setDevEnabled(devEnabled: Boolean) {
        ClientContext.devEnabled = devEnabled
    }

    @get:JvmName("isDevEnabledValue")
    val isDevEnabled: Boolean
        get() {
            return devEnabled
        }

    @get:JvmName("isManagerClientValue")
    val isManagerClient: Boolean
        get() {
            return clientType == 2
        }

    fun resetClientType() {
        clientType = 1
    }

    /**
     * Sets the code a logged-out user would get for the type. Any other type leaves the cache
     * unchanged.
     */
    fun resetClientCode() {
        when(clientType){
            // 工人端
            1 -> cachedClientCode = "NT_CM_APP_GENERAL"
            // 管理端
            2 -> cachedClientCode = "NT_APP_GENERAL"
            // smp
            3 -> cachedClientCode = "smp"
        }

    }

    @get:JvmName("isWorkerClientValue")
    val isWorkerClient: Boolean
        get() {
            return clientType == 1
        }

    // 工人端与管理端会记录本次计算出的编码
    @get:JvmName("clientCodeValue")
    val clientCode: String
        get() {
            // For example, type 1 with a logged-in user returns "NT_CM_APP_WORKER" and caches it.
            // Type 3 returns "smp" without touching the cache, and any other type throws.
            return when (clientType) {
                1 -> {
                    val userManagerService = userManager
                    val code = if (userManagerService == null ||
                        !userManagerService.isLogin
                    ) "NT_CM_APP_GENERAL" else "NT_CM_APP_WORKER"
                    cachedClientCode = code
                    code
                }

                2 -> {
                    val userManagerService = userManager
                    val code = if (userManagerService == null || !userManagerService.isLogin) {
                        "NT_APP_GENERAL"
                    } else {
                        "NT_CMP_APP_GENERAL"
                    }
                    cachedClientCode = code
                    code
                }
                3 -> "smp"
                else -> {
                    throw IllegalStateException("unsupported client")
                }
            }
        }

    @get:JvmName("isGeneralUserValue")
    val isGeneralUser: Boolean
        get() {
            val userManagerService = userManager
            // Requires a logged-in user on a non-worker client. For example, a manager client
            // whose cache holds "NT_APP_GENERAL" gives true, while "NT_CMP_APP_GENERAL" gives
            // false.
            return userManagerService != null && userManagerService.isLogin &&
                    clientType != 1 &&
                    (if (cachedClientCode.isEmpty()) {
                        // With no cached code, the result is true only when the user is neither a
                        // leader nor a worker.
                        userManager.let { it != null && !it.isLeader } &&
                                userManager.let { it != null && !it.isWorker }
                    } else {
                        !listOf(
                            "NT_CMP_APP_GENERAL",
                            "NT_CM_APP_CM_LEADER",
                            "NT_CM_APP_WORKER",
                            "NT_CMP_APP_GENERAL"
                        ).contains(cachedClientCode)
                    })
        }

    // 是否为面板机（smp）端
    @get:JvmName("isKioskClientValue")
    val isKioskClient: Boolean
        get() {
            return clientType == 3
        }

    @get:JvmName("clientDisplayNameValue")
    val clientDisplayName: String
        get() {
            // Type 2 is checked first, and every type other than 2 or 3 falls through to the
            // worker label. clientShortCode follows the same order.
            return when {
                isManagerClient -> "管理端"
                isKioskClient -> "面板机"
                else -> "工人端"
            }
        }

    @get:JvmName("clientShortCodeValue")
    val clientShortCode: String
        get() {
            return when {
                isManagerClient -> "cmp"
                isKioskClient -> "smp"
                else -> "cm"
            }
        }

    val userManager: UserManagerService?
        get() {
            return userManagerLazy.value
        }

    /** Callers also reach the object as ClientContext.instance and read its values as calls. */
    val instance: ClientContext get() = this
    fun isDebugEnabled(): Boolean = isDebugEnabled
    fun isDevEnabled(): Boolean = isDevEnabled
    fun isManagerClient(): Boolean = isManagerClient
    fun isWorkerClient(): Boolean = isWorkerClient
    fun isKioskClient(): Boolean = isKioskClient
    fun isGeneralUser(): Boolean = isGeneralUser
    fun getClientCode(): String = clientCode
    fun getClientDisplayName(): String = clientDisplayName
    fun getClientShortCode(): String = clientShortCode
}
