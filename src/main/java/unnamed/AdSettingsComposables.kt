/*
 * Stateless Compose cards for editing ad-loading settings. Each composable receives the current
 * values as parameters and reports edits only through its callbacks, so the caller owns the state
 * and must pass updated values back before any field, checkbox or label changes on screen. The
 * only state held locally is whether a dropdown menu is open. Optional parameters decide which
 * controls appear, and choices from lists are reported either as the chosen item or as its index.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

object AdSettingsComposables {

    /**
     * Numeric settings travel as raw strings. Text is passed to the callbacks unparsed and
     * unvalidated, so the caller must handle empty or non-numeric input.
     */
    @Composable
    fun AdLoadingSettingsCard(
        preloadAmount: String,
        failThreshold: String,
        backFillDelay: String,
        initialBackFillDelay: String,
        shouldFill: Boolean,
        isPreloadEnabled: Boolean? = null,
        adUnitId: String? = null,
        isBackFillEnabled: Boolean? = null,
        adLoadingTypeList: List<AdLoadingType>,
        selectedAdLoadingType: AdLoadingType,
        onPreloadAmountChanged: (String) -> Unit,
        onFailThresholdChanged: (String) -> Unit,
        onBackFillDelayChanged: (String) -> Unit,
        onInitialBackFillDelayChanged: (String) -> Unit,
        onIsPreloadEnabledToggle: (Boolean) -> Unit,
        onAdUnitIdChanged: ((String) -> Unit)? = null,
        onAdProviderTypeChanged: ((Int) -> Unit)? = null,
        onShouldFillToggle: ((Boolean) -> Unit)? = null,
        onAdLoadingTypeChanged: (AdLoadingType) -> Unit,
        onDismissRequest: () -> Unit
    ) {
        // remember keeps the menu-open flag across recompositions. It starts closed whenever the
        // dialog enters composition.
        val showDropdown = remember { mutableStateOf(false) }
        // Tapping outside or pressing back only calls onDismissRequest. The caller must stop
        // composing this card for the dialog to close.
        Dialog(onDismissRequest = { onDismissRequest() }) {
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(10.dp)) {

                Column(modifier = Modifier.padding(10.dp)) {
                    TextField(value = preloadAmount, onValueChange = onPreloadAmountChanged)
                    TextField(value = failThreshold, onValueChange = onFailThresholdChanged)
                    TextField(value = backFillDelay, onValueChange = onBackFillDelayChanged)
                    TextField(value = initialBackFillDelay, onValueChange = onInitialBackFillDelayChanged)
                    // A null isPreloadEnabled renders as unchecked, but taps still reach
                    // onIsPreloadEnabledToggle.
                    Checkbox(checked = isPreloadEnabled ?: false, onCheckedChange = onIsPreloadEnabledToggle)
                    if (isBackFillEnabled != null) {
                        // With onCheckedChange set to null, this checkbox only displays the value
                        // and ignores taps. It is shown only when a non-null value is supplied.
                        Checkbox(checked = isBackFillEnabled, onCheckedChange = null)
                    }
                    // The ad unit field appears only when both the value and its callback are
                    // given. Supplying just one hides it.
                    if (adUnitId != null && onAdUnitIdChanged != null) {
                        TextField(value = adUnitId, onValueChange = onAdUnitIdChanged)
                    }
                    // shouldFill is always required, but its checkbox is shown only when a toggle
                    // callback is supplied.
                    if (onShouldFillToggle != null) {
                        Checkbox(checked = shouldFill, onCheckedChange = onShouldFillToggle)
                    }
                    Box {
                        TextButton(onClick = { showDropdown.value = true }) {
                            // The label shows the caller's selected type. That type need not
                            // appear in adLoadingTypeList.
                            Text(selectedAdLoadingType.name)
                        }
                        DropdownMenu(
                            expanded = showDropdown.value,
                            onDismissRequest = { showDropdown.value = false }
                        ) {
                            // Picking an entry reports the type and then closes the menu. The
                            // label updates only after the caller passes the new selection back.
                            // An empty list opens an empty menu.
                            adLoadingTypeList.forEach { adLoadingType ->
                                DropdownMenuItem(
                                    text = { Text(adLoadingType.name) },
                                    onClick = {
                                        onAdLoadingTypeChanged(adLoadingType)
                                        showDropdown.value = false
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the selected provider as its position in providerNames, not as its name, so the
     * caller must map the index back. selectedProvider is shown as given and is not checked
     * against the list.
     */
    @Composable
    fun AdProviderTypeCard(
        label: String,
        selectedProvider: String,
        providerNames: ArrayList<String>,
        onAdProviderTypeChange: (Int) -> Unit,
    ) {
        val expandedState = remember { mutableStateOf(false) }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 5.dp)
        ) {
            Column(modifier = Modifier.padding(10.dp)) {
                Text(label)
                Box {
                    TextButton(onClick = { expandedState.value = true }) {
                        Text(selectedProvider)
                    }
                    DropdownMenu(
                        expanded = expandedState.value,
                        onDismissRequest = { expandedState.value = false }
                    ) {
                        // For example, picking the third name calls onAdProviderTypeChange(2) and
                        // then closes the menu.
                        providerNames.forEachIndexed { index, name ->
                            DropdownMenuItem(
                                text = { Text(name) },
                                onClick = {
                                    onAdProviderTypeChange(index)
                                    expandedState.value = false
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun AdUnitIdCard(
        label: String,
        adUnitId: String,
        shouldFill: Boolean,
        onAdUnitIdChange: (String) -> Unit,
        onShouldFillCheckBoxToggle: (Boolean) -> Unit
    ) {
        // The row fills the parent's available space, and SpaceBetween pushes the checkbox to the
        // far end.
        Row(
            modifier = Modifier.fillMaxSize().padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text field all the width the checkbox leaves over.
            TextField(
                value = adUnitId,
                onValueChange = { onAdUnitIdChange(it) },
                modifier = Modifier.weight(1f),
                label = { Text(label) }
            )

            // Checkbox changes are forwarded as is. The box stays unchanged until the caller
            // passes a new shouldFill.
            Checkbox(checked = shouldFill, onCheckedChange = { onShouldFillCheckBoxToggle(it) })
        }
    }

}
