package cn.obbenix.app.login.ui.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ext.showAppToast
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.pojo.get
import json.JsonHolder
import kotlinx.coroutines.launch

/**
 * Opens TeamCategoryDialog for a category that the page hands in as JSON ("teamCategory", or
 * "category" from other parts): loads that category's tree (its scopes and projects) by code, then
 * shows the dialog; the dialog's result JSON goes to the selection listener. Holds no view itself
 * and leaves when the dialog closes.
 */
class TeamCategoryDialogContainer : DialogFragment() {

    private var onSelection: ((String) -> Unit)? = null

    fun setOnSelectionListener(listener: (String) -> Unit) {
        onSelection = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = false
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is TeamCategoryDialog) leave()
            }
        }, false)
        (childFragmentManager.findFragmentByTag(TeamCategoryDialog::class.java.simpleName) as? TeamCategoryDialog)?.let {
            it.setResultCallback { result -> onSelection?.invoke(result) }
            return
        }
        val json = arguments?.getString("teamCategory") ?: arguments?.getString("category")
        val code = json?.let { runCatching { JsonHolder.moshi.adapter(TeamCategory::class.java).lenient().fromJson(it) }.getOrNull() }?.code
        lifecycleScope.launch {
            // 2: the team category tree
            runCatching { AuthRepository().fetchTeamCategory(2, code, null).get() }
                .onSuccess { category ->
                    TeamCategoryDialog().apply {
                        arguments = bundleOf("teamCategory" to category, "type" to (this@TeamCategoryDialogContainer.arguments?.getInt("type", 1) ?: 1))
                        setResultCallback { result -> onSelection?.invoke(result) }
                    }.show(childFragmentManager, TeamCategoryDialog::class.java.simpleName)
                }
                .onFailure {
                    showAppToast(it.message)
                    leave()
                }
        }
    }

    private fun leave() {
        if (isAdded && !parentFragmentManager.isStateSaved) parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
