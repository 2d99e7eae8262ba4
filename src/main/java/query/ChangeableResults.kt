package query

import change.ResultsUpdate
import core.QueryNode
import core.ResultSet
import kotlinx.coroutines.flow.Flow
import model.RealmModel

/**
 * The results of a query as a list.
 */
interface ChangeableResults<T : RealmModel> : List<T>, QueryNode, ResultSet {
    /**
     * Observes the results as a [Flow].
     *
     * @param keyPaths the fields to be included.
     */
    fun asFlow(keyPaths: List<String>? = null): Flow<ResultsUpdate<T>>
}
