/*
 * Declares an empty subclass of TeamItem that adds no members.
 */
package cn.obbenix.resume.pojo

class TeamDetailAuthHint : TeamItem()
