package query

import core.QueryNode
import model.RealmModel

/**
 * A query over Realm objects.
 *
 */
interface Queryable<T : RealmModel> : QueryNode {
    /**
     * @return the results matching the query.
     */
    fun results(): ChangeableResults<T>
}
