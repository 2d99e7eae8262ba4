package cn.obbenix.book_keeping.pojo

/**
 * Each value repeats its constant name, so name and value match.
 */
enum class ContentType(val value: String) {
    WORKSPACEINFO("WORKSPACEINFO"),//WORKSPACEINFO 项目空间
    TASKINFO("TASKINFO"),//TASKINFO 任务任务
}
