package intent

/** The "complete your job wishes" page's state: it keeps nothing; the page reacts to [PerfectFindJobInfoSideEffect] alone. */
class PerfectFindJobInfoState
