package cn.obbenix.home.models

import android.app.Application
import cn.obbenix.home.pojo.EnterpriseNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The side menu's tree: the selected node's ancestors open, and the menu scrolls to its row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkspaceTreeTest {

    private fun node(id: Long, selected: Boolean = false, vararg children: EnterpriseNode) =
        EnterpriseNode(id = id, name = "n$id", selected = selected, nodeChildren = children.toMutableList())

    @Test
    fun selectedNodeOpensItsAncestorsAndGivesItsRow() {
        val selected = node(4, selected = true)
        val branch = node(3, false, selected)
        val sibling = node(2)
        val root = node(1, false, sibling, branch)
        val other = node(5, false, node(6))
        val viewModel = WorkspaceViewModel()

        assertSame(selected, viewModel.findSelectedNodeAndExpand(listOf(root, other)))
        assertTrue(root.isSelectedNodeTree)
        assertTrue(branch.isSelectedNodeTree)
        assertFalse(sibling.isSelectedNodeTree)
        assertFalse(other.isSelectedNodeTree)
        // rows in order: 1, 2, 3, 4 — the selected node is the fourth
        assertEquals(4, viewModel.countNodesUntilSelected(listOf(root, other)))
    }

    @Test
    fun treeWithoutSelectionOpensNothingAndStaysAtTheTop() {
        val root = node(1, false, node(2), node(3))
        val viewModel = WorkspaceViewModel()

        assertEquals(null, viewModel.findSelectedNodeAndExpand(listOf(root)))
        assertFalse(root.isSelectedNodeTree)
        assertEquals(0, viewModel.countNodesUntilSelected(listOf(root)))
    }
}
