/*
 * Lets implementing types supply a letter as a String.
 */
package cn.obbenix.ui.pojo

interface LetterGetter {
    fun letter(): String
}
