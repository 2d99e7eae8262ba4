/*
 * Sets the pay status LiveData to 2 after a launch; postValue can be called from any thread.
 */
package cn.obbenix.pay.viewmodel

class PostInstallCompleteLambda(
    private val viewModel: PayViewModelV2,
) {
    fun run() {
        viewModel.payStatusLiveData.postValue(2)
    }
}
