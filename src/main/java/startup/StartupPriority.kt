package startup

/**
 * Order of a startup task among those started together: higher runs first, default 0.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class StartupPriority(val priority: Int)
