package action

/** What a BaseViewModel asks its page to show. */
enum class ViewActionType { LOADING, SUCCESS, ERROR }

data class ViewAction(val type: ViewActionType, val msg: CharSequence? = null)
