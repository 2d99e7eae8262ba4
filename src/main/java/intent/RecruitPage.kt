package intent

/** State of a search page. The results travel in [SearchEffect.SearchSucceeded]; the page keeps none of its own. */
class RecruitPage<T>
