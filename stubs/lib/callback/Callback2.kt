// Stand-in for the markdown renderer library's general callback type (callback package, not served); the app passes none.
package callback

interface Callback2
