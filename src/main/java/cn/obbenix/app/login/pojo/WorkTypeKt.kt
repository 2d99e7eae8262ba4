/*
 * Copies selection states onto one WorkType tree from another, matching nodes level by level by
 * skillTagCode.
 */
@file:JvmName("WorkTypeKt")

package cn.obbenix.app.login.pojo

fun copyStateFromOther(originalList: MutableList<WorkType>?, modifyWorkType: MutableList<WorkType>?) {
    // A null or empty list on either side returns early and leaves the existing states untouched.
    if (originalList.isNullOrEmpty() || modifyWorkType.isNullOrEmpty()) return
    originalList.forEach {
        // The first modify node with an equal skillTagCode is taken; two null codes also match.
        val matchedWorkType = modifyWorkType.find { workType ->
            it.skillTagCode == workType.skillTagCode
        }
        if (matchedWorkType == null) {
            it.setStateValue(0)
        } else {
            // Children are resolved before the parent is scored. Example: a matched leaf child A
            // and an unmatched child B give A 2, B 0, and the parent 1.
            copyStateFromOther(it.skillTags, matchedWorkType.skillTags)
            it.skillTags?.let { matchedList ->
                if (matchedList.isNotEmpty()) {
                    if (matchedList.all { child -> child.state() == 2 }) {
                        it.setStateValue(2)
                    } else {
                        // 半选
                        it.setStateValue(1)
                    }
                } else {
                    it.setStateValue(2)
                }
            } ?: run {
                it.setStateValue(2)
            }
        }
    }
}
