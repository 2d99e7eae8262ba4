/*
 * Builds display text for a selection list: names are joined by "、" inside parentheses, and each
 * name is followed by its own nested text built recursively.
 */
@file:JvmName("EditTeamCategoryKt")

package cn.obbenix.resume.pojo

private fun getChildrenText(selectList: List<ExpandBean>?): CharSequence? {
    if (selectList != null && selectList.isNotEmpty()) {
        return buildString {
            append("(")
            selectList.forEachIndexed { index, expandBean ->
                append(expandBean.name())
                // 添加二级
                getChildrenText(expandBean.children()?.filter {
                    it.state() != 0
                })?.let {
                    append(it)
                }

                if (index != selectList.lastIndex) {
                    append("、")
                }
            }
            append(")")
        }
    }
    return null
}
