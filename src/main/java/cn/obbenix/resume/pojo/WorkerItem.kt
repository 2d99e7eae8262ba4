/*
 * Declares WorkerItem, an empty abstract class that only subclasses can instantiate.
 */
package cn.obbenix.resume.pojo

abstract class WorkerItem
