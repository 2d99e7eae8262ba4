/*
 * Declares a TeamItem subtype that carries no data of its own.
 */
package cn.obbenix.resume.pojo

class TeamDetailOperate() : TeamItem() {


}
