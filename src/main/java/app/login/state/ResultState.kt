/*
 * Immutable wrapper for one integer result, which defaults to 1.
 */
package app.login.state

data class ResultState(val result:Int = 1){
    override fun toString(): String {
        return "State(result=$result)"
    }
}
