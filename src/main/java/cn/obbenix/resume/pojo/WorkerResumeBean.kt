/*
 * Declares four top-level Int constants with distinct values 1 to 4.
 */
package cn.obbenix.resume.pojo

const val WORKER_INFO_SELF = 1

const val WORKER_INFO_OTHER = 2

const val WORKER_FIND_JOB_SELF = 3

const val WORKER_FIND_JOB_OTHER = 4
