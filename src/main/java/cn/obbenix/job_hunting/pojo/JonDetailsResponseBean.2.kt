package cn.obbenix.job_hunting.pojo

/**
 * Field type tag values, declared const so they inline at compile time.
 */
const val FIELD_TYPE_STRING = "STRING"

const val FIELD_TYPE_PIC = "PIC"
