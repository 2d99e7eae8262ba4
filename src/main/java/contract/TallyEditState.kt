package contract

/**
 * State of the tally form (TallyEditViewModel): the pictures picked so far. [updateTime] changes
 * when the form's own data was changed in place and the screen has to show it again.
 */
data class TallyEditState(
    val pictures: List<String>?,
    val updateTime: Long = 0L,
)
