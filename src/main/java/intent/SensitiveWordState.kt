package intent

/** The content check holds no state of its own; its answer comes as [SensitiveWordIntent.ShowResult]. */
class SensitiveWordState
