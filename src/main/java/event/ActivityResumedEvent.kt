package event

/** Posted on the EventBus when a screen comes to the front: its simple class name. */
data class ActivityResumedEvent(val activityName: String)
