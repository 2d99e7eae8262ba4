/*
 * Creates a new SectionAdapter each time it is invoked.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.ui.section.SectionAdapter

object SectionProvider : () -> SectionAdapter {
    override fun invoke(): SectionAdapter {
        return SectionAdapter()
    }
}
