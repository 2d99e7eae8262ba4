/*
 * Declares the empty common supertype that TeamResumeItem stores as its item.
 */
package cn.obbenix.resume.pojo

abstract class TeamItem() {
}
