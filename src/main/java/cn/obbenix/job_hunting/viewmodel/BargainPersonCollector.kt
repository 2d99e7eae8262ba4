/*
 * Stores each emitted person wrapper, null included, as the person field of bargain state; emit
 * just hands the value to a private handler that performs the reduce.
 */
package cn.obbenix.job_hunting.viewmodel


class BargainPersonCollector(
    private val syntax: org.orbitmvi.orbit.syntax.Syntax<intent.BargainState, intent.BargainIntent>
) : kotlinx.coroutines.flow.FlowCollector<cn.obbenix.job_hunting.pojo.BargainPersonWrapperBean?> {

    override suspend fun emit(value: cn.obbenix.job_hunting.pojo.BargainPersonWrapperBean?) {
        onBargainPersonLoaded(value)
    }

    private suspend fun onBargainPersonLoaded(
        bean: cn.obbenix.job_hunting.pojo.BargainPersonWrapperBean?
    ) {
        syntax.reduce { state.copy(person = bean) }
    }
}
