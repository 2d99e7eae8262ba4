package app.chat.model

/**
 * 搜索状态
 */
data class SearchState(
    val keyword: String = "",
    val searchResult: SearchResult? = null,
    val hasSearched: Boolean = false,
    val initiating: Boolean = false,
) {
    /**
     * The result is visible only when it resolved both a workspace and a role and no initiation is
     * in progress.
     */
    val isResultVisible: Boolean get() = searchResult != null && searchResult.hasWorkspaceAndRole && !initiating

    override fun toString(): String =
        "State(keyword=$keyword, searchResult=$searchResult, hasSearched=$hasSearched, initiating=$initiating)"
}
