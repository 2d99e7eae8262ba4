/*
 * Keeps a process-wide registry of startup results, keyed by the b_2 class that produced each one
 * and reached through a lazily created singleton. putResult stores a result, and isInitialized and
 * getResult later look it up by the same class key. config is a separate field that the registry
 * does not touch.
 */
package startup

import com.rousetime.android_startup.b_2
import model.StartupConfig
import model.StartupResult
import java.util.concurrent.ConcurrentHashMap

class StartupManager {
    /**
     * A concurrent map lets results be put and read from different threads; a second put for the
     * same class replaces the first.
     */
    private val results = ConcurrentHashMap<Class<out b_2<*>>, StartupResult<*>>()
    var config: StartupConfig? = null

    fun isInitialized(zClass: Class<out b_2<*>>): Boolean {
        return results.containsKey(zClass)
    }

    /**
     * Returns null when no result is stored for the class.
     */
    fun <T> getResult(zClass: Class<out b_2<*>>): T? {
        return results[zClass]?.getResult() as? T
    }

    fun putResult(zClass: Class<out b_2<*>>, result: StartupResult<*>) {
        results[zClass] = result
    }

    companion object {
        /**
         * Kotlin lazy initializes under synchronization by default, so getInstance hands every
         * caller the same instance.
         */
        private val instance: StartupManager by lazy {
            StartupManager()
        }

        fun getInstance(): StartupManager {
            return instance
        }
    }
}
