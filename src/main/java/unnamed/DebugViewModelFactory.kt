/*
 * Creates the ads debug screen's view model by passing the CallSettings repository and three
 * callbacks, two that open debug views and one that shares a log string, straight into
 * AdsDebugViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModelProvider.Factory for [AdsDebugViewModel].
 */
class DebugViewModelFactory(
    val repository: CallSettings,
    val onOpenApplovinDebug:          () -> Unit,
    val onOpenApplovinCreativeDebug:  () -> Unit,
    val onShareLogs:         (String)  -> Unit
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and extras and always builds a new AdsDebugViewModel; the unchecked cast
     * to T does not check it against the requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return AdsDebugViewModel(
            repository              = repository,
            onOpenApplovinDebug         = onOpenApplovinDebug,
            onOpenApplovinCreativeDebug = onOpenApplovinCreativeDebug,
            onShareLogs            = onShareLogs
        ) as T
    }
}
