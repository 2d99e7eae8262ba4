package cn.obbenix.app.login.pojo

/**
 * 处理精细化数据
 */
fun List<BusinessProject>.handleSelectBusinessProjectSet(): Set<String> {
    // Keeps insertion order and drops duplicate entries.
    val selectBusinessProjectSet: MutableSet<String> = LinkedHashSet()
    for (businessProject in this) {
        // A project with state 0 is skipped along with all its children. A null code is stored as
        // an empty string.
        if (businessProject.children.isNullOrEmpty()) {
            if (businessProject.state != 0) {
                selectBusinessProjectSet.add(businessProject.code ?: "")
            }
        } else {
            if (businessProject.state != 0) {
                selectBusinessProjectSet.add(businessProject.code ?: "")
                businessProject.children?.forEach {
                    // Only children in state 2 are added, keyed as parent-child. For example, "A"
                    // with child "x" gives "A-x".
                    if (it.state == 2) {
                        selectBusinessProjectSet.add("${businessProject.code}-${it.code}")
                    }
                }
            }
        }
    }
    return selectBusinessProjectSet
}
