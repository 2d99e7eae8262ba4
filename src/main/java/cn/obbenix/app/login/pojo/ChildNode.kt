/*
 * A region tree node that, when it receives an update, recomputes its chosen-child count through
 * getAllChoiceChildSize, derives its flags from that count and then notifies its own observers.
 */
package cn.obbenix.app.login.pojo

import java.util.Observable

data class ChildNode(
    override val name: String,
    override val code: String,
    override val longitude: Float?,
    override val latitude: Float?,
    override var isChoice: Boolean = false,
    override val childs: MutableList<RegionNode> = mutableListOf()
) : RegionNode(name, code, longitude, latitude, isChoice, childs){
    var childChoiceCount = 0
        private set
    private var isChildChoice     = false

    var selected = false

    val itemChoice get() = isChoice

    override fun update(observable: Observable?, arg: Any?) {
        childChoiceCount = getAllChoiceChildSize()
        isChildChoice = childChoiceCount > 0
        selected = isChildChoice
        // java.util.Observable ignores notifyObservers unless setChanged is called first, so this
        // pairing is what forwards the update.
        setChanged()
        notifyObservers()
    }


    fun isChildChoice() = isChildChoice
}
