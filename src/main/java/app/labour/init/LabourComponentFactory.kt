/*
 * Each create call returns a fresh LabourComponentInitImpl behind the service interface.
 */
package app.labour.init

import cn.obbenix.labour_services.LabourComponentInitService

object LabourComponentFactory {

    fun create(): LabourComponentInitService {
        return LabourComponentInitImpl()
    }
}
