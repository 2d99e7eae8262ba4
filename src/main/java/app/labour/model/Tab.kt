/*
 * Status tab showing its name with a count; isExpand can be changed.
 */
package app.labour.model

data class Tab(
    val statusTab: StatusTabType? = null,
    val count: Int? = null,
    val statusTabName: String? = null,
    var isExpand: Boolean? = null,
){
     /**
      * Example: name "Done" and count 3 give "Done(3)"; a null shows as "null".
      */
     val displayText: String
        get() = "$statusTabName($count)"
}
