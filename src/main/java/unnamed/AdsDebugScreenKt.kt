/*
 * Renders an ad debug screen and routes every edit through a single callback. AdProvidersContent
 * holds no data of its own apart from one local flag for the settings overlay. It reads each shown
 * value from AdsDebugState and reports each edit or button press as an AdsDebugAction.
 * AdsDebugScreen collects the view model's state, passes it to AdProvidersContent and dispatches
 * each action. Most actions update the view model first and then write the same value to
 * viewModel.repository.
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
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

// ---------------------------------------------------------------------------
// AdProvidersContent
// ---------------------------------------------------------------------------

@Composable
fun AdProvidersContent(
    state: AdsDebugState,
    listOfAdProviderTypes: List<AdProvider>,
    listOfAdLoadingTypes: List<AdLoadingType>,
    onAction: (AdsDebugAction) -> Unit,
) {
    // Overlay visibility lives only in this composition through remember, not in AdsDebugState. It
    // is never sent to the view model and goes back to hidden when this composable leaves the
    // composition.
    var isShowSettings by remember { mutableStateOf(false) }

    // The outer column scrolls the whole screen, so the key card, provider pickers, buttons and
    // debug log may be taller than the display.
    Column(
        modifier            = Modifier.fillMaxSize()
            .background(color = Color.White, shape = RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Holds one AdUnitIdCard per ad unit. Each card shows its id and enabled flag from state,
        // and sends its toggle and its text edits as two separate AdsDebugAction types.
        Card(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 5.dp)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = "Ad Keys", modifier = Modifier.padding(10.dp), fontWeight = FontWeight.Bold)
                // Routing depends on which action each lambda builds, not on the card's name. This
                // card's toggle is sent as EnabledFlagChanged and its text as PromptChanged, which
                // AdsDebugScreen stores through setEnabledFlag and setPrompt. Changing the action
                // a card emits changes which repository setter stores its value.
                AdUnitIdCard(name = "Applovin Native", id = state.applovinNativeId, enabled = state.applovinNativeEnabled, onEnable = { onAction(AdsDebugAction.EnabledFlagChanged(it)) }, onChange = { onAction(AdsDebugAction.PromptChanged(it)) })
                // The Mrec toggle is sent as SoundChanged and its id as HintChanged. The Amazon
                // card below uses AutoStartChanged and CaptionChanged.
                AdUnitIdCard(name = "Applovin Mrec", id = state.applovinMrecId, enabled = state.applovinMrecEnabled, onEnable = { onAction(AdsDebugAction.SoundChanged(it)) }, onChange = { onAction(AdsDebugAction.HintChanged(it)) })
                AdUnitIdCard(name = "Applovin Amazon", id = state.applovinAmazonId, enabled = state.applovinAmazonEnabled, onEnable = { onAction(AdsDebugAction.AutoStartChanged(it)) }, onChange = { onAction(AdsDebugAction.CaptionChanged(it)) })

                // The GAM toggles are sent as DarkModeChanged and AnimatedChanged, and their ids
                // as LabelChanged and AliasChanged.
                AdUnitIdCard(name = "GAM Native", id = state.gamNativeId, enabled = state.gamNativeEnabled, onEnable = { onAction(AdsDebugAction.DarkModeChanged(it)) }, onChange = { onAction(AdsDebugAction.LabelChanged(it)) })
                AdUnitIdCard(name = "GAM Mrec", id = state.gamMrecId, enabled = state.gamMrecEnabled, onEnable = { onAction(AdsDebugAction.AnimatedChanged(it)) }, onChange = { onAction(AdsDebugAction.AliasChanged(it)) })

                // The AdMob toggles are sent as VibrateChanged, FlagChanged and CompactChanged,
                // and their ids as IconChanged, ColorChanged and NicknameChanged.
                AdUnitIdCard(name = "AdMob Native", id = state.admobNativeId, enabled = state.admobNativeEnabled, onEnable = { onAction(AdsDebugAction.VibrateChanged(it)) }, onChange = { onAction(AdsDebugAction.IconChanged(it)) })
                AdUnitIdCard(name = "AdMob Dynamic", id = state.admobDynamicId, enabled = state.admobDynamicEnabled, onEnable = { onAction(AdsDebugAction.FlagChanged(it)) }, onChange = { onAction(AdsDebugAction.ColorChanged(it)) })
                AdUnitIdCard(name = "AdMob Mrec", id = state.admobMrecId, enabled = state.admobMrecEnabled, onEnable = { onAction(AdsDebugAction.CompactChanged(it)) }, onChange = { onAction(AdsDebugAction.NicknameChanged(it)) })
            }
        }

        // Both pickers list the names from listOfAdProviderTypes. The chosen name is mapped back
        // with first, which takes the earliest provider when names repeat and throws
        // NoSuchElementException when none matches. A pick in this card sends AddProvider.
        AdProviderTypeCard(title = "Primary provider", selected = state.primaryProvider.name, items = listOfAdProviderTypes.map { it.name }, onSelect = { selected -> onAction(AdsDebugAction.AddProvider(listOfAdProviderTypes.first { it.name == selected })) })
        // Uses the same name lookup, but a pick here sends RemoveProvider. The selection shown
        // comes from state.secondaryProvider.
        AdProviderTypeCard(title = "Secondary provider", selected = state.secondaryProvider.name, items = listOfAdProviderTypes.map { it.name }, onSelect = { selected -> onAction(AdsDebugAction.RemoveProvider(listOfAdProviderTypes.first { it.name == selected })) })

        // Only flips the local overlay flag; nothing goes through onAction.
        Button(
            onClick  = { isShowSettings = !isShowSettings },
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth(),
            content  = AdButtonLabels.showSettingsContent,
        )

        // Save, Settings and Reset each send a plain action object, and AdsDebugScreen decides
        // what each one does.
        Button(
            onClick  = { onAction(AdsDebugAction.SaveClick) },
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth(),
            content  = AdButtonLabels.saveContent,
        )

        Button(
            onClick  = { onAction(AdsDebugAction.SettingsClick) },
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth(),
            content  = AdButtonLabels.settingsContent,
        )

        Button(
            onClick  = { onAction(AdsDebugAction.Reset) },
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth(),
            content  = AdButtonLabels.resetContent,
        )

        // The debug text is read from the state of the latest recomposition and carried inside the
        // action.
        Button(
            onClick  = { onAction(AdsDebugAction.ResponseInfo(state.debugText)) },
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth(),
            content  = AdButtonLabels.responseInfoContent,
        )

        // The fixed 500dp height gives the inner scrolling column a bounded height. Compose
        // rejects a vertically scrollable child measured with the unbounded height that the outer
        // verticalScroll passes down.
        Card(
            modifier = Modifier.fillMaxWidth().height(500.dp).padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp),
            colors   = CardDefaults.cardColors(containerColor = Color.LightGray),
        ) {
            // Lets the user select and copy the debug text.
            SelectionContainer {
                Column(
                    modifier            = Modifier.padding(10.dp).fillMaxWidth().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(state.debugText)
                }
            }
        }
    }

    // Drawn after the scrolling column, not inside it
    if (isShowSettings) {
        // The overlay reads its fields from state and reports edits as actions, in the same way as
        // the main column. It receives null for both alias and onAlias, so it gets no alias value
        // or alias handler. onClose only clears the local flag and sends no action.
        AdLoadingSettingsCard(
            greeting         = state.greeting,
            title            = state.title,
            subtitle         = state.subtitle,
            footer           = state.footer,
            enabled          = state.enabled,
            secure           = state.secure,
            tag              = state.tag,
            alias            = null,
            adLoadingTypes   = listOfAdLoadingTypes,
            theme            = state.theme,
            onGreeting       = { onAction(AdsDebugAction.GreetingChanged(it)) },
            onTitle          = { onAction(AdsDebugAction.TitleChanged(it)) },
            onSubtitle       = { onAction(AdsDebugAction.SubtitleChanged(it)) },
            onFooter         = { onAction(AdsDebugAction.FooterChanged(it)) },
            onEnabled        = { onAction(AdsDebugAction.EnabledChanged(it)) },
            onSecure         = { onAction(AdsDebugAction.SecureChanged(it)) },
            onTag            = { onAction(AdsDebugAction.TagChanged(it)) },
            onAlias          = null,
            onTheme          = { onAction(AdsDebugAction.ThemeChanged(it)) },
            onClose          = { isShowSettings = false },
        )
    }
}

// ---------------------------------------------------------------------------
// AdsDebugScreen
// ---------------------------------------------------------------------------

@Composable
fun AdsDebugScreen(viewModel: AdsDebugViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default. In the background, updates pause and the last value stays on screen.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // This lambda is the one place actions reach the view model and repository. A typical branch
    // calls the view model handler first and then the repository setter with the same value.
    AdProvidersContent(
        state = state,
        listOfAdProviderTypes = viewModel.adProviderTypes,
        listOfAdLoadingTypes  = viewModel.adLoadingTypes,
        onAction = { action ->
            when (action) {
                is AdsDebugAction.GreetingChanged -> {
                    // For example, GreetingChanged("hi") calls onGreetingChanged("hi") and then
                    // setGreeting("hi").
                    viewModel.onGreetingChanged(action.value)
                    viewModel.repository.setGreeting(action.value)
                }

                is AdsDebugAction.SubtitleChanged -> {
                    viewModel.onSubtitleChanged(action.value)
                    viewModel.repository.setSubtitle(action.value)
                }

                is AdsDebugAction.FooterChanged -> {
                    viewModel.onFooterChanged(action.value)
                    viewModel.repository.setFooter(action.value)
                }

                is AdsDebugAction.TitleChanged -> {
                    viewModel.onTitleChanged(action.value)
                    viewModel.repository.setTitle(action.value)
                }

                is AdsDebugAction.HintChanged -> {
                    viewModel.onHintChanged(action.value)
                    viewModel.repository.setHint(action.value)
                }

                is AdsDebugAction.CaptionChanged -> {
                    viewModel.onCaptionChanged(action.value)
                    viewModel.repository.setCaption(action.value)
                }

                is AdsDebugAction.LabelChanged -> {
                    viewModel.onLabelChanged(action.value)
                    viewModel.repository.setLabel(action.value)
                }

                is AdsDebugAction.ThemeChanged -> {
                    viewModel.onThemeChanged(action.value)
                    viewModel.repository.setTheme(action.value)
                }

                is AdsDebugAction.PromptChanged -> {
                    viewModel.onPromptChanged(action.value)
                    viewModel.repository.setPrompt(action.value)
                }

                is AdsDebugAction.AliasChanged -> {
                    viewModel.onAliasChanged(action.value)
                    viewModel.repository.setAlias(action.value)
                }

                is AdsDebugAction.IconChanged -> {
                    viewModel.onIconChanged(action.value)
                    viewModel.repository.setIcon(action.value)
                }

                is AdsDebugAction.FlagChanged -> {
                    viewModel.onFlagChanged(action.value)
                    viewModel.repository.setFlag(action.value)
                }

                is AdsDebugAction.CompactChanged -> {
                    viewModel.onCompactChanged(action.value)
                    viewModel.repository.setCompact(action.value)
                }

                is AdsDebugAction.ColorChanged -> {
                    viewModel.onColorChanged(action.value)
                    viewModel.repository.setColor(action.value)
                }

                is AdsDebugAction.NicknameChanged -> {
                    viewModel.onNicknameChanged(action.value)
                    viewModel.repository.setNickname(action.value)
                }

                is AdsDebugAction.TagChanged -> {
                    viewModel.onTagChanged(action.value)
                    viewModel.repository.setTag(action.value)
                }

                // Reset: clear repository then fire ViewModel reset event
                AdsDebugAction.Reset -> {
                    viewModel.repository.clear()
                    viewModel.onReset()
                }

                is AdsDebugAction.SaveClick   -> viewModel.onSaveClick()
                AdsDebugAction.SettingsClick -> viewModel.onSettingsClick()
                is AdsDebugAction.ResponseInfo    -> viewModel.onResponseInfo(action.value)
                is AdsDebugAction.SoundChanged -> {
                    viewModel.onSoundChanged(action.value)
                    viewModel.repository.setSound(action.value)
                }

                is AdsDebugAction.AutoStartChanged -> {
                    viewModel.onAutoStartChanged(action.value)
                    viewModel.repository.setAutoStart(action.value)
                }

                is AdsDebugAction.EnabledFlagChanged -> {
                    viewModel.onEnabledFlagChanged(action.value)
                    viewModel.repository.setEnabledFlag(action.value)
                }

                is AdsDebugAction.AnimatedChanged -> {
                    viewModel.onAnimatedChanged(action.value)
                    viewModel.repository.setAnimated(action.value)
                }

                is AdsDebugAction.VibrateChanged -> {
                    viewModel.onVibrateChanged(action.value)
                    viewModel.repository.setVibrate(action.value)
                }

                is AdsDebugAction.EnabledChanged -> {
                    viewModel.onEnabledChanged(action.value)
                    viewModel.repository.setEnabled(action.value)
                }

                is AdsDebugAction.DarkModeChanged -> {viewModel.onDarkModeChanged(action.value)
                    viewModel.repository.setDarkMode(action.value)}

                is AdsDebugAction.AddProvider       -> {
                    // The chosen AdProvider object is passed to both the view model and the
                    // repository.
                    viewModel.onAddProvider(action.value)
                    viewModel.repository.addProvider(action.value)
                }

                is AdsDebugAction.RemoveProvider    -> {
                    // Picks from the "Secondary provider" card arrive here as RemoveProvider and
                    // are removed from both the view model and the repository.
                    viewModel.onRemoveProvider(action.value)
                    viewModel.repository.removeProvider(action.value)
                }

                is AdsDebugAction.SecureChanged -> {
                    viewModel.onSecureChanged(action.value)
                    viewModel.repository.setSecure(action.value)
                }
            }
        },
    )
}
