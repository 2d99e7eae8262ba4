// Stand-in for the sectioned-list entity of a recycler helper library (com.joker.core, not served):
// a row is either a section header or a plain item, and its item type says which.
package com.joker.core.recycler.entity

interface SectionEntity {
    fun isHeader(): Boolean

    fun getItemType(): Int = if (isHeader()) HEADER_TYPE else NORMAL_TYPE

    companion object {
        const val HEADER_TYPE = -99
        const val NORMAL_TYPE = -100
    }
}
