package cn.obbenix.labour_services;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import org.koin.core.module.Module;

/**
 * The labour module's pieces that the shell starts or shows. Implemented by
 * LabourComponentInitImpl; Java so that callers can read the module as a property (module) or a call (getModule()).
 */
@Keep
public interface LabourComponentInitService {
    /** The labour module's Koin definitions. */
    Module getModule();

    /** The "find labour" tab. */
    Fragment getFindLabourFragment();

    /** Asks to confirm withdrawing the labour certification, then opens the auth page for [path]. */
    void showWithdrawAuthDialog(Context context, String path);
}
