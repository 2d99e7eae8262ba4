/*
 * Holds a group task count and a display type, and turns them into one line of notice text.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectGroupTaskOrderNum(
    val num: Int,
    val showType: Int
) {
    /**
     * Returns empty text when num is 0 or showType is outside 1 to 3. For example, num 2 with
     * showType 3 gives the in-progress line ending in a newline.
     */
    fun getTypeText(): String {
        var typeText  = ""
        if(num==0){
            typeText  = ""
        }else when (showType) {
            1 -> {
                typeText =  "${num} 份 小组任务待接受\n"
            }
            2 -> {
                typeText =  "${num} 份 小组任务待分发\n"
            }
            3 -> {
                typeText =  "${num} 份 小组任务正在进行中\n"
            }
        }
        return typeText
    }
}
