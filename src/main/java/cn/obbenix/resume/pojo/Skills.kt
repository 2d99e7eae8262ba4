/*
 * Turns a profession's flat list of Subset entries into a nested map. convertToSkill sorts entries
 * by level and hangs level 3 entries under level 2 entries by matching parent_code to code. It
 * then hangs level 2 entries under the remaining entries the same way. Those remaining entries are
 * each passed through convertToTag and returned under the profession's id and name.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Skills(val profession_id: Int?, val profession_name: String?, val subset: MutableList<Subset>)  {
    fun convertToSkill(): Map<String, Any?> {
        //将传递过来的技能标签转为友好结构
        val level2List = arrayListOf<Subset>() //二级列表
        val level3List = arrayListOf<Subset>() //三级列表
        val tagList = arrayListOf<Subset>() //其他节点存放至这

        //根据level字段进行分类存放
        this.subset.forEach {
            when (it.level) {
                2 -> level2List.add(it)
                3 -> level3List.add(it)
                else -> tagList.add(it)
            }
        }
        //然后根据父code找到预定父节点然后添加至父节点的children属性中 根级节点则添加标签列表
        level3List.forEach {
            try {
                // first takes the earliest match when codes repeat, and an entry with no parent is
                // left out of the returned tree.
                val item = level2List.first { l2 -> l2.code == it.parent_code }
                if (item.children == null) item.children = arrayListOf()
                // The identity check keeps repeated calls from adding the same entry twice,
                // because children lists persist on the Subset objects.
                if (item.children?.any { c -> c === it } != true) item.children?.add(it)
            } catch (e: NoSuchElementException) {
                //找不到父节点时忽略
            }
        }
        level2List.forEach {
            try {
                // Only entries outside levels 2 and 3 can be parents here. For example, root A
                // plus level 2 entry B with parent_code A gives A.children = [B].
                val item = tagList.first { tag -> tag.code == it.parent_code }
                if (item.children == null) item.children = arrayListOf()
                if (item.children?.any { c -> c === it } != true) item.children?.add(it)
            } catch (e: NoSuchElementException) {
                //找不到父节点时忽略
            }
        }
        // Clearing only empties these lists, and the entries stay reachable through the children
        // lists they were added to.
        level2List.clear()
        level3List.clear()

        //将处理完的标签根节点从添加标签列表添加至工种列表中
        val tagMap = tagList.map {
            if (it.children == null) it.children = arrayListOf()
            it.convertToTag()
        }
        tagList.clear()

        return mapOf(
            "id" to profession_id,
            "name" to profession_name,
            "children" to tagMap
        )
    }
}
