package router

import or.b_2
import or.e
import rr.h

/**
 * 执行可选配置，并根据配置结果重新登记
 */
fun <T> e<T>.configure(
    options: ((b_2<T>) -> Unit)?
): e<T> {
    if (options != null) {
        val bean = this.a().c()
        val oldSharedKey = bean.e()
        options.invoke(bean)
        if (bean.e() != oldSharedKey) {
            this.b().f(
                this.a()
            )
        }
        if (!bean.g().isEmpty()) {
            this.b()
                .g(this.a())
        }
        if (bean.h() && this.a() is h) {
            this.b()
                .h(this.a() as h)
        }
    }
    return this
}
