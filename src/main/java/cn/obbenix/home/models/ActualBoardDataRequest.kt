/*
 * Calling an instance runs the view model repository's actual-board fetch.
 */
package cn.obbenix.home.models

internal class ActualBoardDataRequest(private val model: HomeV4ViewModel) {
    suspend operator fun invoke() = model.homeRepos.fetchActualBoardData()
}
