/*
 * Holds one category node with a nested list of child categories, each tagged by an integer type,
 * and derives display text and filtered lists from that tree. The two text getters go through
 * getTypesShow, while engineerTypes gathers type-4 entries from the first two levels. The mutable
 * showType starts at -1 and holds 1 or 2 only after initShowType runs, so engineerTypes reads it
 * correctly only after that call. The class is Serializable and has a generated Moshi adapter.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Category(
    val code: String? = null,
    val name: String?  = null,
    val type: Int = 1,
    val childCategoryList: List<ChildCategory>? = null,
    // -1 until initShowType() computes it
    var showType: Int = -1
):Serializable {
    /**
     * Evaluated on every read with type 2, so it reflects the current childCategoryList.
     */
    val workTypesShow: CharSequence?
        get() = this.getTypesShow(2)

   /**
    * The same as workTypesShow but for type 3.
    */
   val organizeTypesShow:CharSequence?
            get() = this.getTypesShow(3)

    // Type-4 children plus the type-4 children of type-2 children, distinct by code
   val engineerTypes:List<ChildCategory>?
            get() {
                val workTypes= this.childCategoryList?.filter { it.type == 2 }
                val engineerTypes = mutableListOf<ChildCategory>()
                engineerTypes.addAll(this.childCategoryList?.filter { it.type == 4 }?: listOf())
                workTypes?.forEach { category ->
                    val engineerChildType = category.childCategoryList?.filter { it.type == 4 }
                    engineerChildType?.let {
                        engineerTypes.addAll(it)
                    }
                }

                // With showType 1, the direct type-4 children are added again, and distinctBy
                // drops the repeats.
                if (showType == 1) {
                   val types = this.childCategoryList?.filter { it.type == 4 }
                    return (engineerTypes + (types ?: listOf())).distinctBy { it.code }
                }

                // distinctBy keeps the first entry per code, so direct type-4 children win over
                // equal codes found under type-2 children.
                return engineerTypes.distinctBy { it.code }
            }


    /**
     * Computes showType once, while it is still unset (-1).
     */
     fun initShowType() {
        if (showType == -1) {
            showType = showType()
        }
    }

    // 2 if a type-2 child has a type-3 sub-child, otherwise 1
  private fun showType():Int {
        // A null child list maps to null and returns 1 below.
        val childList = try  {
            this.childCategoryList?.filter {
                it.type == 2
            }
        } catch (e: NoSuchElementException) {
            listOf<ChildCategory>()
        }
        if(childList == null){
            return 1
        }

        if(childList.isEmpty()) {
            return 1
        } else if (childList.size == 1) {
            try {
                // first throws NoSuchElementException when no sub-child has type 3, which returns
                // 1 below; a null sub-list gives null and also returns 1.
                val operate = childList[0].childCategoryList?.first {
                    it.type == 3
                }
                return if(operate == null) {
                    1
                } else {
                    2
                }
            } catch (e: NoSuchElementException) {
                return 1
            } catch (e: NullPointerException) {
                return 1
            }
        } else {
            // With several type-2 children, one of them having a type-3 sub-child is enough to
            // give 2.
            var show = 1
            childList.forEach {
               val find =  it.childCategoryList?.firstOrNull {
                   it.type == 3
                }
                if (find != null) {
                    show = 2
                }
            }
            return show
        }
    }


    // Names of the children of the given type, each followed by its matching sub-children in parentheses
    private fun getTypesShow(type:Int):CharSequence? {
        // Example for type 2: child "A" with sub-children "x"(type 2) and "y"(type 3) becomes
        // "A(x)", and a child with no matching sub-children shows just its name; the parts are
        // joined by U+3001.
        val types  = this.childCategoryList?.filter {
            it.type == type
        }?.map {
            it.childCategoryList?.takeIf { categories ->
                categories.isNotEmpty()
            }?.let { categories ->
                categories.filter { it.type == type }
                    .takeIf { names -> names.isNotEmpty() }
                    ?.let { names -> "${it.name}(${names.map { category -> category.name }.joinToString("\u3001")})" }
                    ?: it.name
            } ?: it.name

        }?.joinToString("\u3001")
        // This is null when childCategoryList is null, and an empty string when no child matches.
        return  types
    }
}
