package intent

/** The find-workers page keeps no state of its own: what it loads comes as [FindWorkerIntent] effects. */
class FindWorkerState
