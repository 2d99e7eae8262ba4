// Stand-in for the markdown renderer library's result callback (callback package, not served): what the app calls.
package callback

interface ResultCallback<T> {
    fun onSuccess(result: T)
}
