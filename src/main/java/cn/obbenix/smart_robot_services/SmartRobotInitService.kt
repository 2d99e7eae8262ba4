/*
 * Declares a single no-argument init() entry point, kept by @Keep through shrinking.
 */
package cn.obbenix.smart_robot_services

import androidx.annotation.Keep

@Keep
interface SmartRobotInitService {

    fun init()
}
