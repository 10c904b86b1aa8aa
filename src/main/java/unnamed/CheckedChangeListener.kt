/*
 * Reacts to a CompoundButton check change, with the behavior picked by kind. Each branch casts
 * target, so target must be a Chip when kind is 0 and a StateLegislationActivity otherwise.
 */
package unnamed

import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.Toast
import com.calldorado.ThirdPartyLibraries
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.settings.StateLegislationActivity
import com.google.android.material.chip.Chip
import java.util.Locale

public class CheckedChangeListener(target: KeyEvent.Callback, kind: Int) : CompoundButton.OnCheckedChangeListener {

	// 0: forwards the change to the chip's listeners, otherwise handles the data sell switch
	val kind: Int = kind
	val target: KeyEvent.Callback = target


	override fun onCheckedChanged(buttonView: CompoundButton,
	                              isChecked: Boolean) {
		when (kind) {
			0 -> {
				val chip = target as Chip
				// Each chip listener is called only when set. j receives the chip itself, while i
				// receives the original buttonView.
				if (chip.j != null) {
					chip.j.onCheckedChanged(chip, isChecked)
				}
				if (chip.i != null) {
					chip.i.onCheckedChanged(buttonView, isChecked)
				}
			}
			else -> {
				val activity = target as StateLegislationActivity
				if (isChecked) {
					// The event name is the state name in lowercase under Locale.ROOT, with spaces
					// turned into underscores. For example, "New York" becomes the suffix
					// "new_york".
					StatsReceiver.broadcastStats(activity,
						"yourstateprivacyrights_legislation_settings_enabled_"+ activity.mStateSelected.stateName.lowercase(
							Locale.ROOT
						).replace(
							" ",
							"_"
						),
						null)
					AppLogger.e(
						"DataCollectionDebug",
						"setupDataSellSwitch:switch is checked on, setDataSellAccepted to false"
					)
					// Checking the switch opts out. The false value is saved under
					// "ccpaHostAppConfig" before the libraries are updated and consent is reset,
					// and the dialog result gets false last.
					activity.mPermissionsConfig.dataSellAccepted = false
					activity.mPermissionsConfig.saveValue("ccpaHostAppConfig", false, false, false)
					ThirdPartyLibraries.updateLibraries(activity)
					ThirdPartyLibraries.updateLibraryConsent(activity)
					ConsentResetter.reset(activity)
					Toast.makeText(
						activity, "Your personal data sharing is disabled.",
						Toast.LENGTH_LONG
					)
						.show()
					// The safe call skips reporting when no dialog result callback is set.
					activity.mLegislationDialogResult?.onResult(false)
				} else {
					AppLogger.e(
						"DataCollectionDebug",
						"setupDataSellSwitch:switch is checked off, setDataSellAccepted to true"
					)
					// Unchecking stores true and reports true, but it does not update libraries,
					// reset consent or show a toast.
					activity.mPermissionsConfig.dataSellAccepted = true
					activity.mPermissionsConfig.saveValue("ccpaHostAppConfig", true, false, false)
					activity.mLegislationDialogResult?.onResult(true)
				}
			}
		}
	}

}
