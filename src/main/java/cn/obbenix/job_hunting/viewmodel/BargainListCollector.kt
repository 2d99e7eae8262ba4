/*
 * Collects bargain list pages into state. Each emitted wrapper, null included, replaces the
 * current list, and a loading side effect may follow.
 */
package cn.obbenix.job_hunting.viewmodel


internal class BargainListCollector(
    private val syntax: org.orbitmvi.orbit.syntax.Syntax<intent.BargainState, intent.BargainIntent>,
    private val showLoading: Boolean
) : kotlinx.coroutines.flow.FlowCollector<cn.obbenix.job_hunting.pojo.BargainListWrapper?> {

    override suspend fun emit(value: cn.obbenix.job_hunting.pojo.BargainListWrapper?) {
        onBargainListLoaded(value)
    }

    private suspend fun onBargainListLoaded(
        wrapper: cn.obbenix.job_hunting.pojo.BargainListWrapper?
    ) {
        syntax.reduce { state.copy(bargainList = wrapper) }
        // ShowLoading is posted only after the new list has been stored in state.
        if (showLoading) {
            syntax.postSideEffect(intent.BargainIntent.ShowLoading())
        }
    }
}
