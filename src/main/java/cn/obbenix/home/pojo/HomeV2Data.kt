/*
 * Integer codes for the manager home sections; all five values are distinct.
 */
package cn.obbenix.home.pojo

const val MANAGER_PERSONNEL_MANAGEMENT = 2
const val MANAGER_SALARY_INFO = 1
const val MANAGER_TASK_INFO = 3
const val MANAGER_EXAMINE = 4
const val MANAGER_ERROR_DATA = 5
