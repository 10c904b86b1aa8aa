/*
 * Holds every argument of one dialog composable call so the composition can run that call again
 * with the same values. invoke takes the Composer as its first argument, ignores the second, calls
 * the composable that variant selects and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2
{

	public final int changedFlags;

	public final String title;

	public final String message;

	public final String buttonText;

	public final boolean showIcon;

	public final boolean showDivider;

	public final Function1 onConfirm;

	public final Function1 onDismiss;

	public final Function1 onChange;

	public final Function1 onClick;

	public final Function0 onAction;

	public final int variant;

	/**
	 * The two ints come last, changedFlags before variant, in a different order from the field
	 * declarations. Swapping them at a call site would quietly select the wrong dialog.
	 */
	public ComposableLambdaWrapper(final String title, final String message, final String buttonText, final boolean showIcon, final boolean showDivider, final Function1 onConfirm, final Function1 onDismiss, final Function1 onChange, final Function1 onClick, final Function0 onAction, final int changedFlags, final int variant) {
		super();
		this.variant = variant;
		this.title = title;
		this.message = message;
		this.buttonText = buttonText;
		this.showIcon = showIcon;
		this.showDivider = showDivider;
		this.onConfirm = onConfirm;
		this.onDismiss = onDismiss;
		this.onChange = onChange;
		this.onClick = onClick;
		this.onAction = onAction;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {

		// variant 0 recomposes the interstitial dialog, any other value the AdMob dialog
		switch (this.variant) {
			case 0: {
				// The Composer cast fails with ClassCastException if the first argument is
				// anything else. Bit 0 is set on the stored flags before updateChangedFlags
				// converts them, the same way in both branches.
				DialogComposables.InterstitialDialog(this.title, this.message, this.buttonText, this.showIcon, this.showDivider, this.onConfirm, this.onDismiss, this.onChange, this.onClick, this.onAction, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
				return Unit.INSTANCE;
			}
			default: {
				DialogComposables.AdMobDialog(this.title, this.message, this.buttonText, this.showIcon, this.showDivider, this.onConfirm, this.onDismiss, this.onChange, this.onClick, this.onAction, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
				return Unit.INSTANCE;
			}

		}
	}
}
