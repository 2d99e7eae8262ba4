/*
 * Adds a Kotlin extension, compiled into the DeleteTeamCategoryCauseKt class, that returns true
 * when a Cause list is non-empty.
 */
@file:JvmName("DeleteTeamCategoryCauseKt")

package cn.obbenix.resume.pojo

fun List<DeleteTeamCategoryCause.Cause>.isNotNull(): Boolean = this.isNotEmpty() && this.size > 0
