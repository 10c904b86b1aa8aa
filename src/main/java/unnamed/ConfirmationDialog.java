/*
 * Shows a two-button confirmation dialog as soon as it is constructed. The constructor stores
 * texts, colors and the listener, then calls show(), which runs onCreate to inflate the layout,
 * apply texts and colors, wire the button handlers and size the window. setLoading swaps the
 * buttons for a progress bar and back, clearing and reinstalling the click handlers. Listener is
 * the callback pair a caller supplies, and the back key reaches it only while busy is true.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.ViewUtil;

public class ConfirmationDialog extends Dialog
{
    public static final int DEFAULT_FLAGS = 0;
    public final int negativeColor;
    public final String negativeLabel;
    public final int positiveColor;
    public final String positiveLabel;
    public boolean busy = false;
    public Listener listener;
    public ConstraintLayout rootLayout;
    public ProgressBar progressBar;
    public TextView titleView;
    public TextView messageView;
    public TextView positiveButton;
    public TextView negativeButton;
    public final String title;
    public final String message;

    /**
     * Every field must be assigned before show(), because show() triggers onCreate, which reads
     * the title, message, labels and colors. Moving the assignments after show() would leave
     * onCreate reading null texts and zero colors.
     */
    public ConfirmationDialog(final Context context, final String title, final String message, final String positiveLabel, final String negativeLabel, final int positiveColor, final int negativeColor, final Listener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.positiveColor = positiveColor;
        this.negativeColor = negativeColor;
        this.listener = listener;
        this.show();
    }

    /**
     * In loading mode the buttons are hidden with INVISIBLE rather than GONE, so they keep their
     * layout space, and their handlers are cleared so a tap does nothing. Leaving loading installs
     * new handlers with codes 2 and 3, which replace the 0 and 1 set in onCreate.
     */
    public final void setLoading(final boolean b) {
        if (b) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.negativeButton.setVisibility(View.INVISIBLE);
            this.positiveButton.setVisibility(View.INVISIBLE);
            this.positiveButton.setOnClickListener(null);
            this.negativeButton.setOnClickListener(null);
        }
        else {
            this.progressBar.setVisibility(View.GONE);
            this.negativeButton.setVisibility(View.VISIBLE);
            this.positiveButton.setVisibility(View.VISIBLE);
            this.positiveButton.setOnClickListener(new ButtonClickListener(this, 2));
            this.negativeButton.setOnClickListener(new ButtonClickListener(this, 3));
        }
    }

    @Override
    public final void onBackPressed() {
        // While busy, back goes to the negative callback instead of dismissing, so the dialog
        // stays open unless that callback closes it.
        if (this.busy) {
            this.listener.onNegativeClick(this);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView, or
        // the platform throws.
        this.requestWindowFeature(1);
        // Outside taps do not dismiss the dialog, so only the buttons or the back key end it.
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.cdo_dialog_confirm);
        this.rootLayout = (ConstraintLayout)this.findViewById(R.id.constLayout);
        this.titleView = (TextView)this.findViewById(R.id.title);
        this.messageView = (TextView)this.findViewById(R.id.message);
        this.positiveButton = (TextView)this.findViewById(R.id.positive);
        this.negativeButton = (TextView)this.findViewById(R.id.negative);
        this.progressBar = (ProgressBar)this.findViewById(R.id.progress);
        this.titleView.setText(this.title);
        this.messageView.setText(this.message);
        this.positiveButton.setText(this.positiveLabel);
        this.negativeButton.setText(this.negativeLabel);
        this.rootLayout.setBackgroundColor(com.calldorado.CalldoradoApplication.t(this.getContext()).e().r());
        this.titleView.setTextColor(com.calldorado.CalldoradoApplication.t(this.getContext()).e().t());
        this.messageView.setTextColor(CalldoradoApplication.t(this.getContext()).e().n());
        this.positiveButton.setTextColor(this.positiveColor);
        this.negativeButton.setTextColor(this.negativeColor);
        this.positiveButton.setOnClickListener(new ButtonClickListener(this, 0));
        this.negativeButton.setOnClickListener(new ButtonClickListener(this, 1));
        ViewUtil.m(this.getContext(), this.positiveButton);
        ViewUtil.m(this.getContext(), this.negativeButton);
        try {
            // The width is 90% of the screen width, truncated: a 1080-pixel display gives 972. The
            // attributes are copied first so that only the width changes, and any failure is
            // logged while the dialog keeps its default size.
            final int n = (int)(this.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            final int heightPixels = this.getContext().getResources().getDisplayMetrics().heightPixels;
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(this.getWindow().getAttributes());
            layoutParams.width = n;
            this.getWindow().setAttributes(layoutParams);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Calling this last shows the buttons, hides the progress bar and replaces the click
        // handlers set just above.
        this.setLoading(false);
    }

    public interface Listener
    {
        void onPositiveClick(final ConfirmationDialog dialog);

        void onNegativeClick(final ConfirmationDialog dialog);
    }
}
