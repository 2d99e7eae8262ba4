@file:JvmName("SmartRobotInitServiceFactory")

package app.robot

import cn.obbenix.smart_robot.SmartRobotManager
import cn.obbenix.smart_robot_services.SmartRobotInitService

/**
 * Each call returns a new service whose init only calls SmartRobotManager.initialize.
 */
fun createInitService(): SmartRobotInitService {
    return object : SmartRobotInitService {
        override fun init() {
            SmartRobotManager.initialize()
        }
    }
}
