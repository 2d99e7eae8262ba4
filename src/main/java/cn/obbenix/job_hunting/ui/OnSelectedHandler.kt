/*
 * Selection listener that reloads recruit data; the selected index is ignored.
 */
package cn.obbenix.job_hunting.ui

class OnSelectedHandler(private val fragment: PublishRecruitFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.loadRecruitData()
    }
}
