/*
 * Exposes the state for a screen that binds or edits a bank card, as LiveData the UI observes. The
 * title and the shown card number are MediatorLiveData that recompute whenever editMode or
 * maskCardNumber changes. The card number and real name are read once from the session when the
 * view model is built. canSubmit follows the bank name text and turns true only when it is
 * non-empty.
 */
package cn.obbenix.user.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.pojo.manager.UserSessionManager
import cn.obbenix.user.repositories.BankCardRepository
import cn.obbenix.user_services.pojo.BankInfo
import v0.StringMasker

class BankCardViewModel : BaseViewModel() {
    /**
     * Each lazy property calls its companion factory once, on first access, so one view model
     * keeps one instance of each.
     */
    val loadingData by lazy { createLoadingData() }

    val repository by lazy { createRepository() }

    /**
     * Resolved through RouteNavigator on first access, not at construction.
     */
    val commService by lazy { createCommService() }

    var bankInfo = MutableLiveData<BankInfo?>()

    val editMode = MutableLiveData<Boolean>()

    /**
     * Has no value until editMode is first set, because the mediator only recomputes when its
     * source emits.
     */
    val title = MediatorLiveData<String>().also {
        val observer = Observer<Boolean> { editMode ->
            it.updateTitle(editMode)
        }
        it.addSource(this.editMode, observer)
    }

    /**
     * Read once at construction, so later changes to the session user are not reflected here.
     */
    val userRealName = UserSessionManager.instance.userInfo?.realName

    /**
     * Starts as true, so an active observer of displayCardNumber first gets the masked form.
     */
    val maskCardNumber = MutableLiveData(true)

    /**
     * Null when the session has no user or no card number; otherwise the result of StringMasker
     * with the arguments 3 and 3.
     */
    val maskedCardNumber = UserSessionManager.instance.userInfo?.cardNumber?.let {
        StringMasker.mask(it, 3, 3)
    }
    val cardNumber = UserSessionManager.instance.userInfo?.cardNumber
    val displayCardNumber = MediatorLiveData<String?>().also {
        val observer = Observer<Boolean> { masked ->
            it.updateDisplayCard(masked)
        }
        it.addSource(this.maskCardNumber, observer)
    }


    val pendingData by lazy { createPendingData() }

    private val bankNameData by lazy { createBankNameData() }

    /**
     * Set to false up front, so the submit state is defined before any bank name arrives.
     */
    val canSubmit = MediatorLiveData<Boolean>().also {
        it.value = false
        val observer = Observer<String> {
            onBankNameChanged(it)
        }
        // Reading getBankNameSource() here forces the lazy bankNameData, so the source exists as
        // soon as canSubmit is built.
        it.addSource(getBankNameSource(), observer)
    }

    /**
     * The UI writes the typed bank name into this object, which is the same instance canSubmit
     * listens to.
     */
    fun getBankNameSource(): MutableLiveData<String> {
        return bankNameData
    }

    private fun onBankNameChanged(name: String) {
        canSubmit.value = name.isNotEmpty()
    }

    private fun MutableLiveData<String?>.updateDisplayCard(masked: Boolean) {
        // Either value may be null when the session has no card number.
        value = if (masked) maskedCardNumber else cardNumber
    }

    private fun MediatorLiveData<String>.updateTitle(
        editMode: Boolean
    ) {
        value = if (editMode) "修改银行卡" else "绑定银行卡"
    }

    companion object {
        private fun createLoadingData(): MutableLiveData<Any> {
            return MutableLiveData()
        }

        private fun createRepository(): BankCardRepository {
            return BankCardRepository()
        }

        private fun createCommService(): CommRepositoryService =
            RouteNavigator.getInstance().getService(CommRepositoryService::class.java)

        private fun createPendingData(): MutableLiveData<Any> {
            return MutableLiveData()
        }

        private fun createBankNameData(): MutableLiveData<String> {
            return MutableLiveData()
        }
    }


}
