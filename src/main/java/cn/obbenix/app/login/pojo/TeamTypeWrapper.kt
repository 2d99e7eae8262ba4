/*
 * Turns a team type record into a ChoiceTab holding a tree of selectable nodes. When the record
 * has children, the tab gets a single group node, under which each child becomes a
 * TeamTypeTreeNode carrying its own project category and business nature leaves. Without children,
 * the tab instead gets up to two group nodes built from the record's own projectCategoryList and
 * businessNatureList. Every node is linked upward twice, with setParent and with addObserver,
 * before being added to its parent's children. detailConvertChoiceTab builds the same tree and
 * then sets isChoice on the leaves.
 */
package cn.obbenix.app.login.pojo

data class TeamTypeWrapper(
    val id: Long,
    val name: String,
    val code: String,
    val children: List<TeamType>?,
    val projectCategoryList: List<NameCode>?,
    val businessNatureList: List<NameCode>?,
) {

    /**
     * Builds a fresh ChoiceTab on each call. When children is non-empty, the record's own two
     * lists are ignored. Otherwise zero, one or two groups are added, depending on which of those
     * lists are non-empty, so both empty yields a tab with no nodes.
     */
    fun convertChoiceTab(): ChoiceTab {
        val choiceTab = ChoiceTab(typeName = name, code = code, id = id)
        // The property is copied into a local so that the null-or-empty check applies to the exact
        // value used below.
        val children = children
        if (!children.isNullOrEmpty()) {
            // The group code is derived from the record's code, so code "T01" gives "T01-1". The
            // suffixes -1, -2 and -3 keep the three possible groups distinct within one tab.
            val code = code + "-1"
            val teamTypeNode = TreeNode(name = "专业经营范围", code = code)
            val teamTypeTreeNodeList = children.map {
                // A child with a null id gets 0 as its node id.
                val teamTypeTreeNode = TeamTypeTreeNode(name = it.name, code = it.code, id = it.id ?: 0L)
                teamTypeTreeNode.setParent(teamTypeNode)
                // Each team type node takes the group as both parent and observer, and its leaves
                // link the same way to it. The chain therefore runs from leaf to team type node to
                // group.
                teamTypeTreeNode.addObserver(teamTypeNode)
                val projectCategoryTreeNodeList = it.projectCategoryList
                    ?.filter { nameCode -> nameCode.code != null }
                    ?.filter { nameCode -> nameCode.name != null && nameCode.code != null }
                    ?.map { nameCode ->
                        val treeNode = TreeNode(name = nameCode.name!!, code = nameCode.code!!)
                        treeNode.setParent(teamTypeTreeNode)
                        treeNode.addObserver(teamTypeTreeNode)
                        treeNode
                    } ?: emptyList()
                val businessNatureTreeNodeList = it.businessNatureList
                    ?.filter { nameCode -> nameCode.code != null }
                    ?.filter { nameCode -> nameCode.name != null && nameCode.code != null }
                    ?.map { nameCode ->
                        val treeNode = TreeNode(name = nameCode.name!!, code = nameCode.code!!)
                        treeNode.setParent(teamTypeTreeNode)
                        treeNode.addObserver(teamTypeTreeNode)
                        treeNode
                    } ?: emptyList()
                // The lists are cleared before filling so that the node holds exactly the leaves
                // built here.
                teamTypeTreeNode.projectCategoryList.clear()
                teamTypeTreeNode.projectCategoryList.addAll(projectCategoryTreeNodeList)
                teamTypeTreeNode.businessNatureList.clear()
                teamTypeTreeNode.businessNatureList.addAll(businessNatureTreeNodeList)
                return@map teamTypeTreeNode
            }
            // Children are attached to the group only after each one is fully built and linked.
            teamTypeNode.child().addAll(teamTypeTreeNodeList)
            choiceTab.addTreeNode(teamTypeNode)
        } else {
            // This branch runs when children is null or empty.
            val projectCategoryList = projectCategoryList
            if (!projectCategoryList.isNullOrEmpty()) {
                // For code "T01" this gives "T01-2".
                val projectCategoryCode = code + "-2"
                val projectCategoryNode = TreeNode(name = "经营类别", code = projectCategoryCode)
                // This group registers the tab itself as its observer, and its leaves register
                // with the group.
                projectCategoryNode.addObserver(choiceTab)
                // Entries with a null name or code are skipped, so the group may end up with fewer
                // leaves than the list has entries, or with none.
                val projectCategoryTreeNodeList = projectCategoryList
                    .filter { nameCode -> nameCode.name != null && nameCode.code != null }
                    .map { nameCode ->
                        val treeNode = TreeNode(name = nameCode.name!!, code = nameCode.code!!)
                        treeNode.setParent(projectCategoryNode)
                        treeNode.addObserver(projectCategoryNode)
                        treeNode
                    }
                projectCategoryNode.child().addAll(projectCategoryTreeNodeList)
                choiceTab.addTreeNode(projectCategoryNode)
            }
            val businessNatureList = businessNatureList
            if (!businessNatureList.isNullOrEmpty()) {
                // For code "T01" this gives "T01-3".
                val businessNatureCode = code + "-3"
                val businessNatureNode = TreeNode(name = "经营性质", code = businessNatureCode)
                // Linked to the tab in the same way as the project category group above.
                businessNatureNode.addObserver(choiceTab)
                val businessNatureTreeNodeList = businessNatureList
                    .filter { nameCode -> nameCode.name != null && nameCode.code != null }
                    .map { nameCode ->
                        val treeNode = TreeNode(name = nameCode.name!!, code = nameCode.code!!)
                        treeNode.setParent(businessNatureNode)
                        treeNode.addObserver(businessNatureNode)
                        treeNode
                    }
                businessNatureNode.child().addAll(businessNatureTreeNodeList)
                choiceTab.addTreeNode(businessNatureNode)
            }
        }
        return choiceTab
    }

    // Same tree as convertChoiceTab, but with the nodes of this wrapper's own entries preselected.
    fun detailConvertChoiceTab(): ChoiceTab {
        val choiceTab = ChoiceTab(typeName = name, code = code, id = id)
        val children = children
        if (!children.isNullOrEmpty()) {
            val code = code + "-1"
            val teamTypeNode = TreeNode(name = "专业经营范围", code = code)
            // Up to the marking step, this builds the tree exactly as convertChoiceTab does.
            val teamTypeTreeNodeList = children.map {
                val teamTypeTreeNode = TeamTypeTreeNode(name = it.name, code = it.code, id = it.id ?: 0L)
                teamTypeTreeNode.setParent(teamTypeNode)
                teamTypeTreeNode.addObserver(teamTypeNode)
                val projectCategoryTreeNodeList = it.projectCategoryList
                    ?.filter { nameCode -> nameCode.code != null }
                    ?.filter { nameCode -> nameCode.name != null && nameCode.code != null }
                    ?.map { nameCode ->
                        val treeNode = TreeNode(name = nameCode.name!!, code = nameCode.code!!)
                        treeNode.setParent(teamTypeTreeNode)
                        treeNode.addObserver(teamTypeTreeNode)
                        treeNode
                    } ?: emptyList()
                val businessNatureTreeNodeList = it.businessNatureList
                    ?.filter { nameCode -> nameCode.code != null }
                    ?.filter { nameCode -> nameCode.name != null && nameCode.code != null }
                    ?.map { nameCode ->
                        val treeNode = TreeNode(name = nameCode.name!!, code = nameCode.code!!)
                        treeNode.setParent(teamTypeTreeNode)
                        treeNode.addObserver(teamTypeTreeNode)
                        treeNode
                    } ?: emptyList()
                teamTypeTreeNode.projectCategoryList.clear()
                teamTypeTreeNode.projectCategoryList.addAll(projectCategoryTreeNodeList)
                teamTypeTreeNode.businessNatureList.clear()
                teamTypeTreeNode.businessNatureList.addAll(businessNatureTreeNodeList)
                return@map teamTypeTreeNode
            }
            teamTypeNode.child().addAll(teamTypeTreeNodeList)
            choiceTab.addTreeNode(teamTypeNode)
            // Matching is by code. Each team type node was built from the child with the same
            // code, so every leaf of every child ends up with isChoice set to true. The team type
            // nodes and the group node keep whatever isChoice they start with.
            children.forEach { childTeamType ->
                teamTypeTreeNodeList.filter { it.code == childTeamType.code }.forEach {
                    it.projectCategoryList.forEach { node -> node.isChoice = true }
                    it.businessNatureList.forEach { node -> node.isChoice = true }
                }
            }
        } else {
            val projectCategoryList = projectCategoryList
            if (!projectCategoryList.isNullOrEmpty()) {
                val projectCategoryCode = code + "-2"
                val projectCategoryNode = TreeNode(name = "经营类别", code = projectCategoryCode)
                projectCategoryNode.addObserver(choiceTab)
                val projectCategoryTreeNodeList = projectCategoryList
                    .filter { nameCode -> nameCode.name != null && nameCode.code != null }
                    .map { nameCode ->
                        val treeNode = TreeNode(name = nameCode.name!!, code = nameCode.code!!)
                        treeNode.setParent(projectCategoryNode)
                        treeNode.addObserver(projectCategoryNode)
                        treeNode
                    }
                projectCategoryNode.child().addAll(projectCategoryTreeNodeList)
                choiceTab.addTreeNode(projectCategoryNode)
                // Every kept leaf was built from an entry of this same list, so every leaf in the
                // group gets marked. A node whose code appears in several entries is simply set
                // more than once. Entries dropped for a null name or code have no node and mark
                // nothing.
                projectCategoryList.forEach {
                    projectCategoryTreeNodeList.filter { node -> node.code == it.code }.forEach { node ->
                        node.isChoice = true
                    }
                }
            }
            val businessNatureList = businessNatureList
            if (!businessNatureList.isNullOrEmpty()) {
                val businessNatureCode = code + "-3"
                val businessNatureNode = TreeNode(name = "经营性质", code = businessNatureCode)
                businessNatureNode.addObserver(choiceTab)
                val businessNatureTreeNodeList = businessNatureList
                    .filter { nameCode -> nameCode.name != null && nameCode.code != null }
                    .map { nameCode ->
                        val treeNode = TreeNode(name = nameCode.name!!, code = nameCode.code!!)
                        treeNode.setParent(businessNatureNode)
                        treeNode.addObserver(businessNatureNode)
                        treeNode
                    }
                businessNatureNode.child().addAll(businessNatureTreeNodeList)
                choiceTab.addTreeNode(businessNatureNode)
                // Marks the business nature leaves the same way, matching each entry's code
                // against the leaves built from it.
                businessNatureList.forEach {
                    businessNatureTreeNodeList.filter { node -> node.code == it.code }.forEach { node ->
                        node.isChoice = true
                    }
                }
            }
        }
        // The returned tab holds only the groups whose source lists were non-empty.
        return choiceTab
    }

}
