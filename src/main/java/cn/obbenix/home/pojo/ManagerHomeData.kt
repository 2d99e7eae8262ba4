/*
 * Declares an abstract base type with no members, state or behaviour.
 */
package cn.obbenix.home.pojo

abstract class ManagerHomeData
