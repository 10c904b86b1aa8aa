/*
 * Builds a text Selection from anchors obtained through the layout's k() and j() results, marked
 * crossed when e() returns CrossStatus.CROSSED. The only constructor sets mode 0, which returns
 * that selection directly. Any other mode passes it, along with the layout, to
 * SelectionAdjustmentKt.e.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjuster implements SelectionAdjustment
{
	public final int mode;

	public SelectionAdjuster() {
		super();
		this.mode = 0;
	}

	@Override
	public final Selection adjust(final SelectionLayout selectionLayout) {
		switch (this.mode) {
			case 0:
				return new Selection(selectionLayout.k().a(selectionLayout.k().c), selectionLayout.j().a(selectionLayout.j().d), selectionLayout.e() == CrossStatus.CROSSED);
			default:
				return SelectionAdjustmentKt.e(new Selection(selectionLayout.k().a(selectionLayout.k().c), selectionLayout.j().a(selectionLayout.j().d), selectionLayout.e() == CrossStatus.CROSSED), selectionLayout);
		}
	}
}
