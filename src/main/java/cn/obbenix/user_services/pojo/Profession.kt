/*
 * Profession entry decoded through a Moshi-generated adapter that also serves as a SectionEntity
 * row. A header row is a Profession with id -1 and hot -1, made by createHeader and recognised by
 * isHeader. The display helpers return the name, an alias that is never null, and a pinyin
 * initial.
 */
package cn.obbenix.user_services.pojo

import com.joker.core.recycler.entity.SectionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profession(
    val id: Long = 0,
    val code: String? = null,
    var name: String? = null,
    var aliasName: String? = null,
    @Json(name = "isHot")
    var hot: Int = 0,
) : SectionEntity {

    fun getFirstLetter(): String? {
        return name.getPinYinFirstLetter()
    }

    fun getShowNameStr(): String? {
        return name
    }

    /**
     * Both a null and an empty alias give an empty string, so this method never returns null
     * despite its type.
     */
    fun getShowSecNameStr(): String? {
        if (aliasName.isNullOrEmpty()) {
            return ""
        }
        return aliasName
    }

    /**
     * 返回section条目类型
     */
    override fun getItemType(): Int = super.getItemType()

    /**
     * 返回是否是section分组
     */
    override fun isHeader(): Boolean = id == -1L && hot == -1

    /**
     * Not part of the JSON mapping; the generated adapter neither reads nor writes it.
     */
    @Json(ignore = true)
    var isSelected: Boolean = false

    val isHot: Boolean
        get() = (hot == 1)

    companion object {
        /**
         * 构建分组
         */
        fun createHeader(name: String?, aliasName: String? = null): Profession {
            // Sets both id and hot to -1, which is exactly the pair that isHeader tests.
            return Profession(-1, "", name, aliasName, -1)
        }
    }
}
