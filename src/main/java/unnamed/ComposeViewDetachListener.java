/*
 * Forwards the pooling container's release event to the held AbstractComposeView by calling its c
 * method.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewDetachListener implements PoolingContainerListener {
    public final AbstractComposeView view;

    public ComposeViewDetachListener(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }

    @Override
    public final void onRelease() {
        this.view.c();
    }
}
