/*
 * Defines distinct item type values 0 through 7. JvmName fixes the Java class name that holds
 * these constants.
 */
@file:JvmName("TeamResumeItemKt")

package cn.obbenix.resume.pojo

const val TEAM_ITEM_AUTH_HINT = 0

const val TEAM_ITEM_HEADER = 1

const val TEAM_ITEM_OWNER_SELF = 2

const val TEAM_ITEM_OWNER_OTHER = 3

const val TEAM_ITEM_INFO = 4

const val TEAM_ITEM_OPERATE = 5

const val TEAM_ITEM_OPERATE_LEADER = 6

const val TEAM_ITEM_CATEGORY = 7
