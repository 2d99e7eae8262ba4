package contract

import cn.obbenix.app.login.pojo.Province

/** State of the region choice: the provinces with their cities and areas. */
data class AddressChoiceState(val provinceList: List<Province> = emptyList())
