/*
 * Text and selection helpers for ExpandBean trees, where state 0 means unselected and any other
 * state counts as selected. handleInvokeSelectData sets states from a set of selected codes, and
 * toShowText and getItemText render the selected nodes. resetState clears the tree and
 * removeUnSelectPart prunes it.
 */
@file:JvmName("ExpandBeanKt")

package cn.obbenix.app.login.pojo

import android.graphics.Color
import android.text.SpannableStringBuilder
import app.ext.createColorSpan

fun ExpandBean.getItemText(checkState: Boolean = true): CharSequence {
    // With checkState false the top level includes every child, but getChildrenText still keeps
    // only nonzero-state descendants below that level.
    val isParent = if (checkState) children()?.filter { it.state() != 0 } else children()
    return if (isParent.isNullOrEmpty()) {
        name() ?: ""
    } else {
        val sb = StringBuilder()
        sb.append(name())
        val subStr = getChildrenText(isParent)
        subStr?.let { sb.append(it) }
        // Example: name A with selected children B and C gives A(B、C), and the range 1..6 covers
        // the parenthesised part.
        val startIndex = name()?.length ?: 0
        val endIndex = sb.length
        sb.createColorSpan(
            IntRange(startIndex, endIndex),
            Color.parseColor("#73000000")
        )
    }
}

private fun getChildrenText(list: List<ExpandBean>?): CharSequence? {
    if (list.isNullOrEmpty()) {
        return null
    }
    return StringBuilder().apply {
        append("(")
        list.forEachIndexed { index, p ->
            append(p.name())
            val subList = p.children()?.filter { it.state() != 0 }
            val subStr = getChildrenText(subList)
            subStr?.let {
                append(subStr)
            }
            if (index != list.lastIndex) {
                append("、")
            }
        }
        append(")")
    }.toString()
}

/**
 * Mutates every item in place and casts each one to BusinessProject, throwing ClassCastException
 * for any other ExpandBean. The returned list holds only items left with a nonzero state.
 */
fun List<ExpandBean>.handleInvokeSelectData(selectCategorys: Set<String>): List<ExpandBean> {
    if (selectCategorys.isEmpty()) {
        this.map { item ->
            item as BusinessProject
            item.children?.map {
                it.state = 0
                it
            }
            item.state = 0
            item
        }
    } else {
        this.map { item ->
            item as BusinessProject
            if (item.children.isNullOrEmpty()) {
                // 不展开, 只有是否选中 0 或 2
                item.state = if (selectCategorys.contains(item.code ?: "")) 2 else 0
            } else {
                // Child keys have the form parentCode-childCode. Example: selection {P, P-a} for P
                // with children a and b gives a = 2, b = 0, and P = 1 as a partial selection; P-a
                // alone, without P, leaves all three at 0.
                if (selectCategorys.contains(item.code ?: "")) {
                    item.children?.map {
                        it.state = if (selectCategorys.contains("${item.code}-${it.code}")) 2 else 0
                        it
                    }
                    item.state = if (item.children?.isEmpty() == true) {
                        2
                    } else {
                        if (item.children?.all { it.state == 2 } == true) {
                            2
                        } else {
                            1
                        }
                    }
                } else {
                    item.children?.forEach { it.state = 0 }
                    item.state = 0
                }
            }
            item
        }
    }
    return this.filter { it.state() != 0 }.toMutableList()
}

/**
 * Recurses depth first through every level, setting each node's state to 0.
 */
fun resetState(list: List<ExpandBean>?) {
    list?.forEach {
        it.setStateValue(0)
        resetState(it.children())
    }
}

fun List<ExpandBean>.toShowText(): CharSequence {
    if (isEmpty()) return ""
    val spannableSB = SpannableStringBuilder()
    val selectList = this.filter { it.state() != 0 }
    selectList.forEachIndexed { index, item ->
        spannableSB.append(item.getItemText())
        if (index != selectList.lastIndex) {
            spannableSB.append("、")
        }
    }
    return spannableSB
}

/**
 * Prunes in place through the iterator, so the list must support removal. A removed node's subtree
 * goes with it, and only kept nodes are descended into.
 */
fun removeUnSelectPart(children: MutableList<out ExpandBean>?) {
    if (children.isNullOrEmpty()) return
    val iterator = children.iterator()
    while (iterator.hasNext()) {
        val expandBean = iterator.next()
        if (expandBean.state() == 0) {
            iterator.remove()
            continue
        } else {
            removeUnSelectPart(expandBean.children())
        }
    }
}
