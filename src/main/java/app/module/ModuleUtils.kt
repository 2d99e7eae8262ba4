/*
 * Helpers for module graphs: flattening modules with their transitive includes, and raising
 * DecodeException for a duplicate definition.
 */
package app.module

import app.bean.BeanFactory
import app.error.DecodeException

object ModuleUtils {

    // walks the modules and their includes, each module once
    @JvmStatic
    fun resolveModules(modules: List<Module>): Set<Module> {
        val resolved: MutableSet<Module> = LinkedHashSet()
        // Reversed so removeLast pops the first given module first; e.g. [A, B] with A including C
        // yields A, C, B.
        val stack = ArrayDeque(modules.asReversed())
        while (stack.isNotEmpty()) {
            val module = stack.removeLast()
            // add returns false for a module already seen, which skips duplicates and ends include
            // cycles.
            if (!resolved.add(module)) continue
            for (include in module.includes) {
                if (include !in resolved) stack.add(include)
            }
        }
        return resolved
    }

    @JvmStatic
    @PublishedApi
    internal fun throwAlreadyDefined(factory: BeanFactory<*>, mapping: String) {
        throw DecodeException("Already existing definition for ${factory.beanDefinition} at $mapping")
    }
}
