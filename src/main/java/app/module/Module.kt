/*
 * Collects bean registrations for a module. Factories are added through addFactory. The mappings
 * table maps a composite string key to a BeanFactory: indexPrimary fills it for a definition's
 * primary type, and indexSecondary fills it for each secondary type. Both go through putMapping.
 * Other modules listed in includes are expanded by ModuleUtils.resolveModules.
 */
package app.module

import app.bean.BeanFactory
import app.bean.LoadSirContract
import app.key.Key
import app.reflect.ClassKeyResolver
import uuid.ClassNameResolver
import uuid.newUuid

class Module(
    val _createdAtStart: Boolean = false,
) {
    /**
     * Generated once per instance; equals and hashCode use only this, so two modules with
     * identical contents are still unequal.
     */
    private val name = newUuid(ClassNameResolver)
    var factories = LinkedHashSet<LoadSirContract<*>>()
        private set

    val mappings = LinkedHashMap<String, BeanFactory<*>>()

    val qualifiers = LinkedHashSet<Key>()

    val includes = mutableListOf<Module>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Module) return false
        return name == other.name
    }

    fun indexPrimary(instanceFactory: BeanFactory<*>): Unit {
        val definition = instanceFactory.beanDefinition
        val kc = definition.primaryType
        val primary = definition.key
        val secondary = definition.scopeKey
        // mapping key: <type>:<key>:<scope key>
        val mapping = "${ClassKeyResolver.resolveKey(kc)}:${primary?.value ?: ""}:$secondary"
        putMapping(mapping, instanceFactory)
    }

    fun indexSecondary(instanceFactory: BeanFactory<*>): Unit {
        val definition = instanceFactory.beanDefinition
        // Each secondary type gets its own entry pointing at the same factory, with the same key
        // and scope key as the primary entry.
        for (kc in definition.secondaryTypes) {
            val primary = definition.key
            val secondary = definition.scopeKey
            val mapping = "${ClassKeyResolver.resolveKey(kc)}:${primary?.value ?: ""}:$secondary"
            putMapping(mapping, instanceFactory)
        }
    }

    fun addFactory(instanceFactory: LoadSirContract<*>) {
        factories.add(instanceFactory)
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    @PublishedApi
    internal fun putMapping(mapping: String, factory: BeanFactory<*>): Unit {
        // Plain put, so a second factory under the same mapping replaces the first without any
        // error.
        mappings[mapping] = factory
    }

}
