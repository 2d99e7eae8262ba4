/*
 * Keeps a named tab that owns a list of root TreeNodes and observes each one. When a root reports
 * state 0, the tab recomputes its own choice flags and notifies its own observers, passing itself.
 * Selection is pushed down through the roots by code, by team-type code, or for all nodes. It is
 * read back by walking the leaves or, in mode 1, from the team-type node's two lists.
 * genCommitGroupType turns the current selection into nested name/code/type maps.
 */
package cn.obbenix.app.login.pojo

import android.util.Log
import java.io.Serializable
import java.util.Observable
import java.util.Observer

data class ChoiceTab(val typeName: String,
                     val code: String? = null,
                     val id:Long = 0,
                     var isAvailableChoice: Boolean = false,
                     var isChoice: Boolean = false,
                     var isSelected:Boolean = false) : Observable(), Observer, Serializable {
    /**
     * Root nodes, unique by code. This tab is registered as an observer on each root while it is
     * in the list, so every removal path also deletes the observer.
     */
    private val treeNodes = ArrayList<TreeNode>()

    /**
     * Scratch buffer shared by getChoiceNode and getChoiceNodeByMode and cleared at the start of
     * each call, so a list returned earlier changes on the next call.
     */
    private val choices = ArrayList<TreeNode>()

    fun addTreeNode(treeNode: TreeNode) {
        // A node whose code is already present is ignored: it is neither observed nor stored.
        if(treeNodes.filter { it.code == treeNode.code }.isNotEmpty()) return
        treeNode.addObserver(this)
        treeNodes.add(treeNode)
    }

    fun removeTreeNode(treeNode: TreeNode){
        if (treeNodes.remove(treeNode)) treeNode.deleteObserver(this)
    }

    fun rmTeamSubTreeNode(){
        // Plain substring match, so any code containing "-2" or "-3" anywhere is dropped.
        // Observers are detached before the nodes leave the list.
        val list = treeNodes.filter { it.code.contains("-2") || it.code.contains("-3") }
        list.forEach {
            it.deleteObserver(this)
        }
        treeNodes.removeAll(list)
    }

    fun clearTreeNode(){
        treeNodes.forEach {
            it.deleteObserver(this)
        }
        treeNodes.clear()
    }

    fun treeNodes(): List<TreeNode> = treeNodes

    override fun update(o: Observable?, arg: Any?) {
        // The cast throws if a root notifies with an argument that is not a TreeNodeState. Any
        // state other than 0 leaves the flags alone and sends no notification.
        val nodeState = arg as TreeNodeState
        if (nodeState.state == 0) {
            isAvailableChoice = judgeIsAvailableChoice()
            isChoice = judgeIsChoice()
            // setChanged must come first, otherwise java.util.Observable skips notifyObservers.
            setChanged()
            notifyObservers(this)
        }
    }

    private fun judgeIsAvailableChoice(): Boolean {
        val choiceSize = treeNodes.filter { it.isChildChoiceJudge }
        Log.i("choiceSize","choice:${choiceSize.size}, total:${treeNodes.size}")
        // True only when every root passes isChildChoiceJudge. With no roots both sizes are 0, so
        // an empty tab counts as available.
        return choiceSize.size == treeNodes.size
    }

    private fun judgeIsChoice(): Boolean {
        val choiceSize = treeNodes.filter { it.isChildChoiceJudge }
        // True when at least one root passes. For roots A passing and B failing, isAvailableChoice
        // is false but isChoice is true.
        return choiceSize.isNotEmpty()
    }

    /**
     * 获取当前所有已选择的节点
     */
    private fun getChoice(treeNode: TreeNode) {
        // Depth-first walk that collects only chosen leaves; a chosen node that has children is
        // not added itself.
        if (treeNode.hasChild()) {
            treeNode.child().forEach {
                getChoice(it)
            }
        } else {
            if (treeNode.isChoice) {
                choices.add(treeNode)
            }
        }
    }

    fun getChoiceNode(): List<TreeNode>{
        choices.clear()
        treeNodes.forEach {
            getChoice(it)
        }
        return choices
    }

    fun getChoiceNodeByMode(mode:Int): List<TreeNode> {
        return if(mode == 1){
            choices.clear()
            // Mode 1 uses the first root whose code contains "-1" and casts each of its children
            // to TeamTypeTreeNode. If that root or its child list is missing, it falls back to the
            // leaf walk.
            val teamTypeNode =  treeNodes.firstOrNull { it.code.contains("-1") }
            val teamTypeNodeChild = teamTypeNode?.child()
            if(teamTypeNode != null && teamTypeNodeChild != null){
                teamTypeNodeChild.forEach {node ->
                    node as TeamTypeTreeNode

                    /*** 选中的项目分类 ***/
                    choices.addAll(node.projectCategoryList.filter { it.isChoice })

                    /*** 选中的业务性质 ***/
                    choices.addAll(node.businessNatureList.filter { it.isChoice })
                }
                choices
            }else{
                getChoiceNode()
            }
        }else{
            getChoiceNode()
        }
    }

    /**
     * 返回团队类型节点下已选中的子节点数，没有团队类型节点时返回1
     */
    fun getTeamChoiceNodeSize(): Int{
        // Counts the chosen direct children of the "-1" root. When there is no such root, or
        // child() returns null, the result is 1, not 0.
        return treeNodes.firstOrNull { it.code.contains("-1") }?.child()?.filter { it.isChoice }?.size
                ?: 1
    }

    fun makeChoiceByCode(code: String) {
        treeNodes.forEach {
            it.choiceByCode(code)
        }
    }

    fun makeAllChoice() {
        treeNodes.forEach {
            it.makeChoiceAll()
        }
    }

    fun isChoiceByCode(code: String):Boolean{
        // 每个节点都要检查，不能提前结束
        return treeNodes.map { it.checkChoiceByCode(code) }.any { it }
    }

    fun makeChoiceByTeamTypeCode(teamTypeCode:String,code: String){
        treeNodes.firstOrNull { it.code.contains("-1") }?.let {
            // Only the child matching teamTypeCode is touched. The code is applied to both of its
            // lists, and entries are only ever set, never cleared.
            it.child().find { it.code == teamTypeCode }?.let {
                it as TeamTypeTreeNode
                it.projectCategoryList?.filter {
                    it.code == code }?.forEach {
                        it.isChoice = true
                    }
                it.businessNatureList?.filter {
                    it.code == code }?.forEach {
                        it.isChoice = true
                    }
            }
        }
    }

    /**
     * 组装提交用的分类数据
     */
    fun genCommitGroupType(): Map<String, Any?> {
        // Keeps roots that are chosen or have a chosen child. The first kept root containing "-1"
        // decides the shape of the result.
        val mList = treeNodes().filter {
            it.isChildChoice || it.isChoice
        }
        return when (val teamTypeNode = mList.firstOrNull { it.code.contains("-1") }) {
            null -> {
                // Without a team-type root, every kept root's genCommitTeamType entries are
                // flattened into one list under type 2. childCategoryList is omitted when no root
                // was kept.
                val list = mList.map { node -> node.genCommitTeamType() }
                val childCategories = mutableListOf<Any?>()
                list.forEach { mList ->
                    mList.forEach { value ->
                        childCategories.add(value)
                    }
                }
                if (list.isNotEmpty()) {
                    mapOf<String, Any?>(
                        "name" to typeName,
                        "code" to code,
                        "type" to 2,
                        "childCategoryList" to childCategories
                    )
                } else {
                    mapOf<String, Any?>(
                        "name" to typeName,
                        "code" to code,
                        "type" to 2
                    )
                }
            }
            else -> {
                // Each chosen team-type child becomes a type 2 map listing its chosen business
                // natures (type 3) before its chosen project categories (type 4). The outer map
                // has type 1.
                val childNodes = mutableListOf<Map<String, Any>>()
                val map = teamTypeNode.child()
                    .filter { it.isChoice }
                    .map {
                        val mList = mutableListOf<Map<String, Any>>()

                        /*** 选中的项目分类 ***/
                        val projectCategories =
                            (it as TeamTypeTreeNode).projectCategoryList.filter { it.isChoice }.map {
                                mapOf(
                                    "name" to it.name,
                                    "code" to it.code,
                                    "type" to 4
                                )
                            }

                        /*** 选中的业务性质 ***/
                        val businessNatures = it.businessNatureList.filter { it.isChoice }.map {
                            mapOf(
                                "name" to it.name,
                                "code" to it.code,
                                "type" to 3
                            )
                        }

                        mList.addAll(businessNatures)
                        mList.addAll(projectCategories)

                        mapOf(
                            "name" to it.name,
                            "code" to it.code,
                            "type" to 2,
                            "childCategoryList" to mList
                        )
                    }
                childNodes.addAll(map)
                mapOf<String, Any?>(
                    "name" to typeName,
                    "code" to code,
                    "type" to 1,
                    "childCategoryList" to childNodes
                )
            }
        }
    }
}
