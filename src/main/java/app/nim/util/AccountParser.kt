/*
 * Turns an account string into a PersonAccount, or returns null when the string does not match the
 * expected pattern.
 */
package app.nim.util

import cn.obbenix.nim.pojo.AppTypeEnum
import cn.obbenix.nim.pojo.PersonAccount
import java.util.regex.Pattern

/**
 * For example, ab12_cmp_34 gives id 12, project 34 and CMP, while ab12_cm gives id 12, no project
 * and CM.
 */
private val ACCOUNT_PATTERN = Pattern.compile("^[a-zA-Z]+(\\d+)_cm(p?)_?(\\d+)?\$")

fun String.parseAccount(): PersonAccount? {
    val find = ACCOUNT_PATTERN.matcher(this)
    if (!find.find()){
        return null
    }
    val id = find.group(1) ?: return null
    val projectId = when (find.group(3)){
        null -> null
        else -> find.group(3)
    }?.toLong()
    val type = when(find.group(2).isNullOrEmpty()){
        true -> {
            AppTypeEnum.CM
        }
        false -> {
            AppTypeEnum.CMP
        }
    }
    return PersonAccount(id, projectId, type)
}
