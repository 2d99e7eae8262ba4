package records

/**
 * Where a row of the records pages stands in its day group: [indexInGroup] (-1 when not found),
 * [groupSize] rows in the group, [dateText] the group's date as shown.
 */
data class RecordsGroupInfo(val indexInGroup: Int, val groupSize: Int, val dateText: String)
