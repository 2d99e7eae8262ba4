/*
 * Narrows the skill-tag tree of a WorkTypeWrapper held in point to the entries whose skillTagCode
 * equals tagCode, plus copies of their ancestors. modifyWorkType resets the private tempList
 * accumulator and starts the recursive toWorkType walk. The walk returns the entries kept at each
 * level and appends copied parent tags to tempList, which becomes the result's skillTags.
 */
package cn.obbenix.app.login.pojo

data class SearchWorkTypeBean(
    val point: Any? = null,
    val title: String? = null,
    val disable: Boolean = false,
    val selected: Boolean = false,
    var subTitle: String? = null,
    var tagCode: String? = null
) {
    private var tempList: MutableList<WorkType>? = null

    private fun toWorkType(
        source: List<WorkType>?,
        bean: SearchWorkTypeBean,
        tag: WorkType? = null
    ): MutableList<WorkType>? {
        if (source.isNullOrEmpty()) return null
        val tempList = mutableListOf<WorkType>()
        source.forEach {
            // A fresh copy of the parent is passed down, so the recursion can set its skillTags to
            // the filtered children without changing the source tree.
            val skillTags = if (it.skillTags.isNullOrEmpty()) null else {
                WorkType(
                    parentSkillTagCode = it.parentSkillTagCode,
                    skillTagCode = it.skillTagCode,
                    skillTagName = it.skillTagName,
                    skillTags = it.skillTags
                ).let { tag ->
                    toWorkType(it.skillTags, bean, tag)
                }
            }
            if (it.skillTagCode == bean.tagCode) {
                tempList.add(
                    WorkType(
                        parentSkillTagCode = it.parentSkillTagCode,
                        skillTagCode = it.skillTagCode,
                        skillTagName = it.skillTagName,
                        skillTags = skillTags
                    )
                )
            }
            // Picks up ancestor copies that deeper calls already put in the accumulator, which
            // links this level's entry to them.
            this.tempList?.forEach { workType ->
                if (it.skillTagCode == workType.skillTagCode) {
                    tempList.add(workType)
                }
            }
        }

        if (tempList.isNotEmpty()) {
            if (tag != null) {
                this.tempList?.let {
                    tag.skillTags = tempList
                    it.add(tag)
                }
            } else {
                // At the top level, the identity check stops entries already added by deeper calls
                // from being appended twice.
                this.tempList?.let { acc ->
                    acc.addAll(tempList.filterNot { w -> acc.any { e -> e === w } })
                }
            }
        } else if (tag != null && tag.skillTagCode == bean.tagCode) {
            this.tempList?.add(tag)
        }
        return tempList
    }

    /**
     * Example: tree A→B→C with tagCode C leaves the accumulator as [copy of B holding C, copy of A
     * holding that B].
     */
    internal fun modifyWorkType(): WorkTypeWrapper? {
        this.tempList = mutableListOf()
        (this.point as? WorkTypeWrapper)?.also {
            toWorkType(it.skillTags, this)
        } ?: return null
        return WorkTypeWrapper(
            professionId = (this.point as WorkTypeWrapper).professionId,
            professionName = (this.point as WorkTypeWrapper).professionName,
            skillTags = tempList
        )
    }
}
