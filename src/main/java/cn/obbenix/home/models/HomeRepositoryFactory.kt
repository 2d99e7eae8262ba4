/*
 * A function object that builds a new HomeRepository on each invocation.
 */
package cn.obbenix.home.models

import cn.obbenix.home.repositories.HomeRepository

object HomeRepositoryFactory : () -> HomeRepository {
    override fun invoke(): HomeRepository = HomeRepository()
}
