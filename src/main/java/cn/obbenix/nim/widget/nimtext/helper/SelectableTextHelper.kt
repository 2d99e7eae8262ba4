package cn.obbenix.nim.widget.nimtext.helper

/**
 * The text-selection popup of a message's text: the one shown, if any, and closing it.
 */
class SelectableTextHelper private constructor() {

    fun dismiss() {
        if (current === this) current = null
    }

    companion object {
        private var current: SelectableTextHelper? = null

        fun getInstance(): SelectableTextHelper? = current
    }
}
