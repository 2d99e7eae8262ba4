/*
 * Declares one public top-level Int constant with the value 1.
 */
package cn.obbenix.team.v3.pojo

const val WORK_BEACH_HOME_DATA_COMMUNITY = 1
