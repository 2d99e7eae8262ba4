/*
 * Holds one category node parsed by Moshi and derives display data from its children, whose type
 * number marks their level. initShowType caches a display mode in showType by checking whether any
 * type-2 child has type-3 children, and getEngineerTypes branches on that field. The text
 * properties render matching children, and their own matching children, as one string joined with
 * 、.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    val code: String? = null,
    val name: String? = null,
    val type: Int = 1,
    val childCategoryList: List<ChildCategory>? = null,
    var showType: Int = -1, // 1默认 2 显示专业专业  , -1未解析类型
) {
    val organizeTypesShow: CharSequence?
        get() = getTypesShow(3)

    /**
     * Computes the mode only while it is still -1, so a value read from JSON or set by an earlier
     * call is kept.
     */
    fun initShowType() {
        if (showType == -1) {
            showType = showType()
        }
    }

    /** 1默认 2 显示专业专业 **/
    private fun showType(): Int {
        if (childCategoryList == null) return 1
        // 找出所有二级职业
        try {
            val workSkills =
                childCategoryList?.filter { it.type == 2 }
            if (workSkills.isNullOrEmpty()) return 1
            // 根据二级职业数量判断
            if (workSkills.size == 1) {
                //只有一个二级职业 根据下级是否包含专业 二级职业
                /** 只有存在工种3的，才可以获取工种**/
                if (workSkills[0].childCategoryList.isNullOrEmpty()) return 1
                // 不存在 type == 3 的下级时抛出 NoSuchElementException，返回 1
                workSkills[0].childCategoryList!!.first { it.type == 3 }
                return 2
            } else {
                // With several type-2 children, the first one that has a type-3 child yields 2; if
                // none has one, the result is 1.
                workSkills.forEach {
                    /** 只有存在工种3的，才可以获取工种**/
                    if (it.childCategoryList.isNullOrEmpty()) return@forEach
                    if (it.childCategoryList!!.firstOrNull { it.type == 3 } != null) {
                        return 2
                    }
                }
                return 1
            }
        } catch (e: java.util.NoSuchElementException) {
            return 1
        }catch (e: java.lang.NullPointerException) {
            return 1
        }
    }

    // 获取工种
    fun getEngineerTypes(): List<ChildCategory>? {
        // Either branch returns the direct type-4 children followed by the type-4 children of each
        // type-2 child, keeping the first entry per code. Entries with a null code therefore
        // collapse into one, and a null child list gives an empty list.
        if (showType == 1) {
            val engineerTypes = childCategoryList?.filter { it.type == 4 }
            val occupations = childCategoryList?.filter { it.type == 2 }
            val list = arrayListOf<ChildCategory>()
            list.addAll(childCategoryList?.filter { it.type == 4 } ?: emptyList())
            // 从职业分类中提取工种
            occupations?.map {
                it.childCategoryList?.filter { it.type == 4 }?.also { list.addAll(it) }
            }
            val distinct = list.distinctBy { it.code }.toMutableList()
            distinct.addAll(engineerTypes ?: emptyList())
            return distinct.distinctBy { it.code }
        } else {
            // 从职业分类中提取工种
            val occupations = childCategoryList?.filter { it.type == 2 }
            val engineerTypeList = mutableListOf<ChildCategory>()
            engineerTypeList.addAll(childCategoryList?.filter { it.type == 4 } ?: emptyList())
            // 从职业分类中提取工种
            occupations?.map {
                it.childCategoryList?.filter { it.type == 4 }?.also { engineerTypeList.addAll(it) }
            }
            return engineerTypeList.distinctBy { it.code }
        }
    }

    // 获取职业分类
    val workTypesShow: CharSequence?
        get() = getTypesShow(2)

    /**
     * Example with typeFilter 2: a type-2 child A with type-2 children B and C, plus a type-2
     * child D with none, gives A(B、C)、D. A null child list gives null, and no match gives an empty
     * string.
     */
    private fun getTypesShow(typeFilter: Int): CharSequence? {
        return childCategoryList?.let {
            val matched = it.filter { it.type == typeFilter }
            matched.map { category ->
                if (category.childCategoryList.isNullOrEmpty()) {
                    category.name
                } else {
                    val matchedChildren = category.childCategoryList!!.filter { it.type == typeFilter }
                    if (matchedChildren.isNullOrEmpty()) {
                        category.name
                    } else {
                        "${category.name}(${matchedChildren.map { it.name }.joinToString("、")})"
                    }
                }
            }.joinToString("、")
        }
    }
}
