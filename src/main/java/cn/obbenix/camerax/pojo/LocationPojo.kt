package cn.obbenix.camerax.pojo

/** A place near the device, as LocationActivity lists it: its name and its address. */
data class LocationPojo(
    val title: String? = null,
    val snippet: String? = null
)
