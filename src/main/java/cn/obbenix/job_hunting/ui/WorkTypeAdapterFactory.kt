/*
 * Builds a new WorkTypeAdapter on every call and never reuses one.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.adapter.WorkTypeAdapter

object WorkTypeAdapterFactory : () -> WorkTypeAdapter {
    override fun invoke(): WorkTypeAdapter = WorkTypeAdapter()
}
