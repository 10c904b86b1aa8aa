/*
 * Builds a Compose debug screen that shows ad SDK state from a view model and turns each user
 * input into an InAppAdsSdkDebugActions value passed to a single onAction callback.
 * InAppAdsSdkDebugScreen collects the view model's state and hands it, with three lists, to
 * AdsDebugContent. AdsDebugContent keeps only UI-local state: which overlay is open and which
 * provider index is selected. Each action pairs a payload (an AdProviderInfo, the whole state,
 * typed text or null) with an event number, and several numbers are reused, so the receiver must
 * look at both. The four dialog composables keep no state of their own: their fields and switches
 * show the values passed in and report edits through callbacks, so what they show changes only
 * when new values come back down.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Connects the view model to AdsDebugContent, which takes only plain values and a callback and
 * does not depend on the view model.
 */
@Composable
fun InAppAdsSdkDebugScreen(vm: ChangeViewModel){
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and every
    // emission recomposes the screen with the new state.
    val state by vm.g.collectAsStateWithLifecycle()
    AdsDebugContent(
        state = state,
        listOfAdProviderTypes = vm.h,
        listOfAdLoadingTypes = vm.i,
        listOfInAppAdsSdkProvidersTypes = vm.j,
        onAction = vm::onAction
    )

}

/**
 * Never writes to state itself: every change goes out through onAction and comes back as a new
 * state. Its remembered flags reset whenever it leaves composition.
 */
@Composable
fun AdsDebugContent(
    state: AdsDebugState2,
    listOfAdProviderTypes: List<AdProviderInfo>,
    listOfAdLoadingTypes: List<AdFormats>,
    listOfInAppAdsSdkProvidersTypes: List<AdFormats>,

    onAction: (InAppAdsSdkDebugActions) -> Unit
) {

    // When true, AdTypesCard is shown at the end of this function. The first plain button sets it
    // and that card's onDismiss clears it.
    val flag1 = remember { mutableStateOf(false) }

    // Index into listOfInAppAdsSdkProvidersTypes that picks the dialog. It must be a valid index
    // whenever showDialog is true, because the when below reads the list at this index directly.
    val n = remember { mutableIntStateOf(0) }
    // Works together with n: AdKeysCard receives both, and each of the five dialogs clears it
    // through onDismiss.
    val showDialog = remember { mutableStateOf(false) }

    // Used by the open button and by every onDismiss. Writing the state value triggers the
    // recomposition that adds or removes the matching overlay.
    fun setFlag(checkedKey: MutableState<Boolean>, isChecked: Boolean) {
        checkedKey.value = isChecked
    }

    // verticalScroll lets the cards, the five buttons and the 500 dp log card grow taller than the
    // screen.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.Gray)
        .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

        // Shared padding and full width for the five action buttons below.
        val modifierStiles = Modifier
            .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
            .fillMaxWidth()

        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 5.dp)) {
            // The dialog chosen after this Column is the entry of listOfInAppAdsSdkProvidersTypes
            // at index n.
            AdKeysCard(
                listOfInAppAdsSdkProvidersTypes,
                showDialog,
                n
            )
        }

        // Each provider card sends the provider whose name was picked. They differ only in the
        // event number: 1 here and 0 for the secondary card.
        AdProviderTypeCard(
            title = "Primary provider",
            selectedItem = state.E.a,
            items = listOfAdProviderTypes.map { it.a },
            onItemSelected = { selected -> onAction(InAppAdsSdkDebugActions(listOfAdProviderTypes.first { it.a == selected },1)) }
        )

        // Both cards look up the provider by name with first, which throws NoSuchElementException
        // if no entry has that name; with duplicate names the earliest match is sent.
        AdProviderTypeCard(
            title = "Secondary provider",
            selectedItem = state.F.a,
            items = listOfAdProviderTypes.map { it.a },
            onItemSelected = { selected -> onAction(InAppAdsSdkDebugActions(listOfAdProviderTypes.first { it.a == selected }, 0)) }
        )

        // This is the only button that changes local UI state instead of sending an action: it
        // makes AdTypesCard appear.
        Button(onClick = { setFlag(flag1,true) }, modifier = modifierStiles ) {
            Text(text = DebugButtonLabels.a, fontSize = 15.sp)
        }

        // The pair (null, 0) is also sent by the MREC dialog's onAdUnitIdList and (null, 1) by its
        // onTestClicked. The receiver sees identical actions from these controls.
        Button(onClick = { onAction(InAppAdsSdkDebugActions(null,0)) }, modifier = modifierStiles ) {
            Text(text = DebugButtonLabels.b, fontSize = 15.sp)
        }

        Button(onClick = { onAction(InAppAdsSdkDebugActions(null,1)) }, modifier = modifierStiles ) {
            Text(text = DebugButtonLabels.c, fontSize = 15.sp)
        }

        // Event 2 with a null payload comes only from this button; the GAM dialog also sends 2,
        // but with typed text.
        Button(onClick = { onAction(InAppAdsSdkDebugActions(null,2)) }, modifier = modifierStiles ) {
            Text(text = DebugButtonLabels.d, fontSize = 15.sp)
        }

        // Sends the whole current state with event 0, the same number used by the secondary
        // provider card, the (null, 0) button and the MREC dialog's first switch; only the payload
        // tells them apart.
        Button(onClick = { onAction(InAppAdsSdkDebugActions(state,0)) }, modifier = modifierStiles ) {
            Text(text = DebugButtonLabels.e, fontSize = 15.sp)
        }

        // The fixed 500 dp height bounds this card inside the scrolling Column, so its content is
        // measured with a finite height.
        Card(colors = CardDefaults.cardColors(containerColor = Color.White),
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp)
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp)){
            SelectableTextCard(state)
        }
    }

    // Settings dialog of the provider at the index kept in n
    if (showDialog.value) {
        // when is a statement here, so any AdFormats value without a branch shows nothing while
        // showDialog stays true. Example: with the list [GAM, MREC] and n = 1, the MREC branch
        // opens AdMobDialog.
        when (listOfInAppAdsSdkProvidersTypes[n.intValue]){
            AdFormats.GAM ->{
                // Text edits send the new text with events 2, 3 and 4. Switch changes drop the
                // Boolean and send null with 5, 6 and 7.
                ProviderDialog(
                    title = "Gam",
                    appOpenAdUnitId = state.i,
                    bannerAdUnitId = state.j,
                    mrecAdUnitId = state.k,
                    isImpressionLogEnabled = state.v,
                    isEventTaggingEnabled = state.w,
                    isListOfAdUnitIdEnabled = state.x,
                    onTestClicked = {onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 2))},
                    onMediatorInitialized = {onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 3))},
                    onSuccessfullAdOpened = { onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 4))},
                    onImpressionLogChanged = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 5))},
                    onEventTaggingEnabled = { onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 6))},
                    onAdUnitIdList = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 7))},
                    onDismiss = {setFlag(showDialog,false) }
                )
            }

            AdFormats.APPLOVIN -> {
                // Same layout as the GAM dialog, but it reads state f, g, h, s, t and u and sends
                // events 8 to 13 in the same order.
                ProviderDialog(
                    title = "Applovin",
                    appOpenAdUnitId = state.f,
                    bannerAdUnitId = state.g,
                    mrecAdUnitId = state.h,
                    isImpressionLogEnabled = state.s,
                    isEventTaggingEnabled = state.t,
                    isListOfAdUnitIdEnabled = state.u,
                    onTestClicked = {onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 8))},
                    onMediatorInitialized = {onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 9))},
                    onSuccessfullAdOpened = { onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 10))},
                    onImpressionLogChanged = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 11))},
                    onEventTaggingEnabled = { onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 12))},
                    onAdUnitIdList = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 13))},
                    onDismiss = {setFlag(showDialog,false) }
                )
            }

            AdFormats.MREC -> {
                // AdMobDialog sends its first field's text as event 27 and its second field's text
                // as event 28. Its two switches send (null, 0) and (null, 1), the same pairs as
                // the plain buttons.
                AdMobDialog(
                    adUnitId = state.l,
                    additionalAdUnitId = state.m,
                    isImpressionLogEnabled = state.y,
                    isEventTaggingEnabled = state.z,
                    onImpressionLogChanged = {onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 27))},
                    onEventTaggingEnabled = { onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 28))},
                    onAdUnitIdList = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 0))},
                    onTestClicked = { onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 1))},
                    onDismiss = {setFlag(showDialog,false) }
                )
            }

            AdFormats.APP_OPEN -> {
                // Typing sends the text with event 25, and the switch sends (null, 26).
                AppOpenDialog(
                    adUnitId = state.n,
                    isEventTaggingEnabled = state.A,
                    onEventTaggingEnabled = { onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 25))},
                    onAdUnitIdList = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 26))},
                    onDismiss = {setFlag(showDialog,false) }
                )
            }

            AdFormats.INTERSTITIAL -> {
                // The first field sends (text, 22) and the second sends (text, 23). The impression
                // switch sends (null, 24) and the tagging switch sends (null, 21).
                InterstitialDialog(
                    adUnitId = state.o,
                    additionalAdUnitId = state.p,
                    isImpressionLogEnabled = state.B,
                    isEventTaggingEnabled = state.C,
                    onTestClicked = {onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 22))},
                    onEventTaggingEnabled = { onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 24))},
                    onAdUnitIdList = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 21))},
                    onImpressionLogChanged = {onAction(InAppAdsSdkDebugActions(state =  it, typeOfEvent = 23))},
                    onDismiss = {setFlag(showDialog,false) }
                )
            }
        }
    }

    if(flag1.value){
        // All seven callbacks send a null payload with events 14 to 20, so nothing the callbacks
        // receive is forwarded.
        AdTypesCard(
            adSdkType = state.a,
            isTestAdsEnabled = state.b,
            isSdkInitialized = state.c,
            isAdapterStatusesLogged = state.d,
            cachedAdsInfo = state.q,
            isAdInCache = state.r,
            listOfTypeOfAd = listOfAdLoadingTypes,
            selectedTypeOfAd = state.D,
            onAdSdkTypeChanged = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 14))},
            onTestAdsEnabledChange = { onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 15))},
            onSdkInitializedChange = { onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 16))},
            onAdapterStatusesLoggedChange = { onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 17))},
            onAddInCacheClicked = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 18))},
            onPrintCacheListClicked = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 19))},
            onDeleteAdsClicked = {onAction(InAppAdsSdkDebugActions(state =  null, typeOfEvent = 20))},
            onDismiss = { setFlag(flag1,false) }
        )
    }
}

/**
 * Shows three text fields, each followed by a switch. The fields call onTestClicked,
 * onMediatorInitialized and onSuccessfullAdOpened with the new text, and the switches call
 * onImpressionLogChanged, onEventTaggingEnabled and onAdUnitIdList, in that order.
 */
@Composable
fun ProviderDialog(
    title: String,
    appOpenAdUnitId: String,
    bannerAdUnitId: String,
    mrecAdUnitId: String,
    isImpressionLogEnabled: Boolean,
    isEventTaggingEnabled: Boolean,
    isListOfAdUnitIdEnabled: Boolean,
    onTestClicked: (String) -> Unit,
    onMediatorInitialized: (String) -> Unit,
    onSuccessfullAdOpened: (String) -> Unit,
    onImpressionLogChanged: (Boolean) -> Unit,
    onEventTaggingEnabled: (Boolean) -> Unit,
    onAdUnitIdList: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // With default DialogProperties, onDismissRequest fires on back press or on a tap outside the
    // dialog. The caller must clear its own flag, or the dialog stays open.
    Dialog(onDismissRequest = { onDismiss() }) {
        Card {
            Column(modifier = Modifier.padding(10.dp)) {
                Text(text = title)
                // The field shows only the value passed in. If the caller's state does not change
                // after onTestClicked, each keystroke is undone on the next recomposition.
                OutlinedTextField(value = appOpenAdUnitId, onValueChange = onTestClicked, modifier = Modifier.fillMaxWidth())
                Switch(checked = isImpressionLogEnabled, onCheckedChange = onImpressionLogChanged)
                OutlinedTextField(value = bannerAdUnitId, onValueChange = onMediatorInitialized, modifier = Modifier.fillMaxWidth())
                Switch(checked = isEventTaggingEnabled, onCheckedChange = onEventTaggingEnabled)
                OutlinedTextField(value = mrecAdUnitId, onValueChange = onSuccessfullAdOpened, modifier = Modifier.fillMaxWidth())
                Switch(checked = isListOfAdUnitIdEnabled, onCheckedChange = onAdUnitIdList)
            }
        }
    }
}

/**
 * AdsDebugContent does not pass a title, so the default is shown.
 */
@Composable
fun AdMobDialog(
    title: String = "AdMob",
    adUnitId: String,
    additionalAdUnitId: String,
    isImpressionLogEnabled: Boolean,
    isEventTaggingEnabled: Boolean,
    onImpressionLogChanged: (String) -> Unit,
    onEventTaggingEnabled: (String) -> Unit,
    onAdUnitIdList: (Boolean) -> Unit,
    onTestClicked: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = { onDismiss() }) {
        Card {
            Column(modifier = Modifier.padding(10.dp)) {
                Text(text = title)
                OutlinedTextField(value = adUnitId, onValueChange = onImpressionLogChanged, modifier = Modifier.fillMaxWidth())
                // This switch shows isImpressionLogEnabled but reports through onAdUnitIdList; the
                // second switch shows isEventTaggingEnabled and reports through onTestClicked.
                Switch(checked = isImpressionLogEnabled, onCheckedChange = onAdUnitIdList)
                OutlinedTextField(value = additionalAdUnitId, onValueChange = onEventTaggingEnabled, modifier = Modifier.fillMaxWidth())
                Switch(checked = isEventTaggingEnabled, onCheckedChange = onTestClicked)
            }
        }
    }
}

/**
 * One field and one switch, with the title defaulting to AppOpen.
 */
@Composable
fun AppOpenDialog(
    title: String = "AppOpen",
    adUnitId: String,
    isEventTaggingEnabled: Boolean,
    onEventTaggingEnabled: (String) -> Unit,
    onAdUnitIdList: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = { onDismiss() }) {
        Card {
            Column(modifier = Modifier.padding(10.dp)) {
                Text(text = title)
                // Typed text goes to onEventTaggingEnabled, and the switch below reports through
                // onAdUnitIdList.
                OutlinedTextField(value = adUnitId, onValueChange = onEventTaggingEnabled, modifier = Modifier.fillMaxWidth())
                Switch(checked = isEventTaggingEnabled, onCheckedChange = onAdUnitIdList)
            }
        }
    }
}

@Composable
fun InterstitialDialog(
    title: String = "Interstitial",
    adUnitId: String,
    additionalAdUnitId: String,
    isImpressionLogEnabled: Boolean,
    isEventTaggingEnabled: Boolean,
    onTestClicked: (String) -> Unit,
    onImpressionLogChanged: (String) -> Unit,
    onEventTaggingEnabled: (Boolean) -> Unit,
    onAdUnitIdList: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = { onDismiss() }) {
        Card {
            Column(modifier = Modifier.padding(10.dp)) {
                Text(text = title)
                OutlinedTextField(value = adUnitId, onValueChange = onTestClicked, modifier = Modifier.fillMaxWidth())
                // This switch shows isImpressionLogEnabled but reports through
                // onEventTaggingEnabled; the last switch shows isEventTaggingEnabled and reports
                // through onAdUnitIdList.
                Switch(checked = isImpressionLogEnabled, onCheckedChange = onEventTaggingEnabled)
                OutlinedTextField(value = additionalAdUnitId, onValueChange = onImpressionLogChanged, modifier = Modifier.fillMaxWidth())
                Switch(checked = isEventTaggingEnabled, onCheckedChange = onAdUnitIdList)
            }
        }
    }
}
