/*
 * Holds a string-keyed registry map built by ClassNameResolver.newMap() next to the given
 * DependencyContainer.
 */
package app.di

import container.DependencyContainer
import uuid.ClassNameResolver

class ScopeHolder(container: DependencyContainer) {

    val registry: Map<String, Any> = ClassNameResolver.newMap()

    val container: DependencyContainer = container
}
