/*
 * Declares one contract: implementers return a String from letter().
 */
package cn.obbenix.resume.pojo

interface LetterGetter {

    fun letter(): String

}
