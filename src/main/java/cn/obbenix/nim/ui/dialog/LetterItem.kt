package cn.obbenix.nim.ui.dialog

/** A row that LetterItemDecoration groups under its first letter. */
interface LetterItem {
    fun letter(): String
}
