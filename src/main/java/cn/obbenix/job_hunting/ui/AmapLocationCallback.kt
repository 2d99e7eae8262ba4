/*
 * Turns each location callback into a GlobalScope coroutine that passes latitude, longitude and
 * the location map to the fragment; adCode is dropped.
 */
package cn.obbenix.job_hunting.ui

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AmapLocationCallback(private val fragment: PublishRecruitFragment) :
    (String, Double, Double, Map<String, Any>) -> Unit {
    override fun invoke(adCode: String, latitude: Double, longitude: Double, amapLocation: Map<String, Any>) {
        GlobalScope.launch {
            fragment.amapLocationCoroutine(latitude, longitude, amapLocation)
        }
    }
}
