/*
 * Publishes a debug screen's state as uiState, combining the local MutableStateFlow with the
 * repository's first-consent-asked-at-time flow. The three lists are read from the repository
 * once, at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class ChangeViewModel(
	val repository: InAppSettings,
	val onOpenApplovinDebug: () -> Unit,
	val onOpenApplovinCreativeDebug: () -> Unit,
	val onShareLogs: (Any?) -> Unit,
) : ViewModel(), ViewModelProvider.Factory {

	val state = MutableStateFlow(
		AdsDebugState2()
	)

	/**
	 * combine emits only after both flows have emitted, so until then uiState holds the default
	 * AdsDebugState2. Each emission overwrites isFirstConsentAskedAtTime with the repository's
	 * latest value. Eagerly starts collecting in viewModelScope at once.
	 */
	val uiState: StateFlow<AdsDebugState2> = combine(
		state,
		repository.firstConsentAskedAtTimeFlow()
	) { uiState, adTime ->
		uiState.copy(isFirstConsentAskedAtTime = adTime)
	}.stateIn(viewModelScope, SharingStarted.Eagerly, AdsDebugState2())

	val firstList = repository.getFirstList()
	val secondList = repository.getSecondList()
	val thridList = repository.getThirdList()

	init {
		// The shown initializer copies the state without changing any field.
		val initializer: (AdsDebugState2) -> AdsDebugState2 = { it.copy() }
		state.value = initializer(state.value)
	}

}
