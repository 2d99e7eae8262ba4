/*
 * Service contract with a single check-and-upload operation, kept intact under code shrinking.
 */
package cn.obbenix.app_services.services

import androidx.annotation.Keep

@Keep
interface LoganService {

    fun check2upload()

}
