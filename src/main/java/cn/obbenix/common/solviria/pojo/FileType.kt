/*
 * The kind of file a FileTask refers to; FileTask defaults to FILE.
 */
package cn.obbenix.common.solviria.pojo

enum class FileType {
    JSON,
    FILE,
    IMAGE
}
