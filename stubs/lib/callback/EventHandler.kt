// Stand-in for the markdown renderer library's event handler type (callback package, not served); the app passes none.
package callback

interface EventHandler
