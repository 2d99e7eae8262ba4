package app.login.state

import cn.obbenix.app.login.pojo.ChoiceTab

/** 工种标签 */
data class WorkerSkillState(val workerSkills: List<ChoiceTab>?)
