/*
 * Error handler for the labour manager flow that only prints the throwable's stack trace.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourManagerBean
import kotlinx.coroutines.flow.FlowCollector

class LabourManagerErrorLogger {




    suspend operator fun invoke(collector: FlowCollector<in LabourManagerBean>, error: Throwable) {
        error.printStackTrace()
    }


}
