package pricing

import cn.obbenix.app.login.pojo.UnitBean

/** The pricing step's state: the units a work type is priced in, by time ([timeList]) and by piece ([pieceList]). */
data class PricingState(
    val timeList: List<UnitBean> = emptyList(),
    val pieceList: List<UnitBean> = emptyList()
) {
    /** Both lists replaced; a null list becomes empty. */
    fun withLists(timeList: List<UnitBean>?, pieceList: List<UnitBean>?): PricingState =
        copy(timeList = timeList.orEmpty(), pieceList = pieceList.orEmpty())
}
