/*
 * Lets a caller change a Koin definition's BeanDefinition after it is declared, then updates the
 * module's indexes for whatever the change may affect. If the qualifier changed, the primary type
 * is indexed again. Any secondary types are indexed. A singleton marked created-at-start is queued
 * for eager creation. A null options leaves everything as it is, and the same definition is
 * returned for chaining.
 */
package router

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory

/**
 * 执行可选配置，并根据配置结果重新登记
 */
fun <T> KoinDefinition<T>.configure(
    options: ((BeanDefinition<T>) -> Unit)?
): KoinDefinition<T> {
    if (options != null) {
        val bean = this.factory.beanDefinition
        // The qualifier is saved before options runs, so the primary type is indexed again only if
        // options changed it.
        val oldSharedKey = bean.qualifier
        options.invoke(bean)
        if (bean.qualifier != oldSharedKey) {
            this.module.indexPrimaryType(
                this.factory
            )
        }
        // Secondary types are indexed whenever any exist, not only when options added them.
        if (!bean.secondaryTypes.isEmpty()) {
            this.module
                .indexSecondaryTypes(this.factory)
        }
        // Only single-instance factories are queued for eager creation; for other factory kinds
        // the flag has no effect here.
        if (bean._createdAtStart && this.factory is SingleInstanceFactory<*>) {
            this.module
                .prepareForCreationAtStart(this.factory as SingleInstanceFactory<*>)
        }
    }
    return this
}
