/*
 * Supplies the grouping letter that LetterItemDecoration compares between neighbouring list items.
 */
package cn.obbenix.app.login.pojo

interface LetterGetter {
    fun letter(): String
}
