/*
 * Pairs a TreeNode with the state code of its change.
 */
package cn.obbenix.app.login.pojo

data class TreeNodeState(val state: Int, val treeNode: TreeNode)
