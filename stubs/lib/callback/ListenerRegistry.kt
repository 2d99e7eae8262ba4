// Stand-in for the markdown renderer library's registry of the hooks that com.gallaren.afm.AppInitializer2 sets
// (callback package, not served): holds them for the renderer.
package callback

object ListenerRegistry {
    @JvmStatic
    var eventHandler: EventHandler? = null

    @JvmStatic
    var callback: Callback2? = null

    @JvmStatic
    var imageLoader: ImageLoader2? = null
}
