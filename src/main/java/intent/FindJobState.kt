package intent

/** The find-jobs page keeps no state of its own: what it loads comes as [FindJobIntent] effects. */
class FindJobState
