package app.robot

import cn.obbenix.smart_robot.SmartRobotManager
import cn.obbenix.smart_robot_services.SmartRobotInitService

/**
 * Produces a SmartRobotInitService whose init starts SmartRobotManager. Each call returns a new
 * anonymous instance.
 */
object SmartRobotInitServiceFactory {

    @JvmStatic
    fun createInitService(): SmartRobotInitService {
        return object : SmartRobotInitService {
            override fun init() {
                SmartRobotManager.initialize()
            }
        }
    }
}
