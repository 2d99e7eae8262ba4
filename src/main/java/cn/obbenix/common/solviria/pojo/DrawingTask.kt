/*
 * Pairs one viewToken with its file tasks, which default to an empty list.
 */
package cn.obbenix.common.solviria.pojo

data class DrawingTask(
    val viewToken: String,
    val fileTasks: List<FileTask> = emptyList()
)
