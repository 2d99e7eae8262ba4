/*
 * Realm-persisted record holding five Long values, a success flag and two optional strings.
 */
package cn.obbenix.device_monitor.pojo

/**
 * Every field has a default, which gives Realm the no-argument constructor it requires.
 */
class RequestMonitor : io.realm.kotlin.types.RealmObject {
    var dns: Long = 0
    var tls: Long = 0
    var tcp: Long = 0
    var response: Long = 0
    var totalTime: Long = 0
    var successfully: Boolean = false
    var networkCheck: String? = ""
    var failedReason: String? = ""
}
