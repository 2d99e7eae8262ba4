/*
 * Lists editable worker fields, each with a Chinese title, input prompt and optional unit;
 * WORKING_INTRO has none.
 */
package cn.obbenix.job_hunting.pojo

enum class EditWorkerType(val title: String, val description: String, val unit: String? = null) {
    WORKING_AGE("工龄", "请输入工龄（0-99年）", "年"),
    WORKING_HEIGHT("身高", "请输入身高（120-220厘米）", "厘米"),
    WORKING_WEIGHT("体重", "请输入体重（30-200公斤）", "公斤"),
    WORKING_INTRO("介绍", "请介绍你自己（如工作经验、性格特点等）" +
            "或你的团队（男女占比、技工普工占比、数量，工作经历、工作经验等）"),
}
