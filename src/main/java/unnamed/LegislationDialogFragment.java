/*
 * Shows a consent dialog whose text depends on whether the user is inside the USA, then hands the
 * user's choice to whatever callback is stored on CalldoradoApplication.t(context).t. The user
 * value travels in the fragment arguments, so a fragment rebuilt through the empty constructor
 * gets it back in onCreate. onCreateView picks the message from that value. Both buttons end in
 * answer, which reports the choice first and dismisses the dialog second. The opener must set the
 * callback before a button is tapped; otherwise the choice is not delivered.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.LegislationUtil;
import com.velvatra.fileexplorer.files.filetools.R;

/**
 * The legal consent dialog about US privacy rights, opened from the guide screen's privacy link
 * when the user is (or may be) in the USA. The answer goes to the callback the opener set on
 * CalldoradoApplication.t(context).t, as true (accept) or false (decline).
 */
public class LegislationDialogFragment extends DialogFragment {
    /**
     * Key shared by the constructor, which writes the arguments, and onCreate, which reads them
     * back.
     */
    private static final String ARG_USER = "legislationUser";

    /**
     * Stays null when the fragment is built with the empty constructor and has no arguments.
     * onCreateView then shows the unknown-country message, because only INSIDE_USA selects the
     * other one.
     */
    public LegislationUtil.USALegislationUser user;

    /**
     * Used by the fragment manager when it re-creates the dialog; the user comes back from the
     * arguments.
     */
    public LegislationDialogFragment() {
    }

    public LegislationDialogFragment(LegislationUtil.USALegislationUser user) {
        this.user = user;
        Bundle args = new Bundle();
        args.putSerializable(ARG_USER, user);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the one-argument constructor sets the field directly. After the fragment is
        // re-created it is null here and is restored from the serialized argument.
        if (this.user == null && getArguments() != null) {
            this.user = (LegislationUtil.USALegislationUser) getArguments().getSerializable(ARG_USER);
        }
        // The user has to choose; back and outside taps do not close it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_legislation, container, false);
        TextView title = view.findViewById(R.id.legislation_title);
        TextView message = view.findViewById(R.id.legislation_message);
        Button accept = view.findViewById(R.id.legislation_accept);
        Button decline = view.findViewById(R.id.legislation_decline);
        title.setText(R.string.legislation_title);
        // Inside the USA the user's state rights apply; with no known country they may apply.
        message.setText(this.user == LegislationUtil.USALegislationUser.INSIDE_USA
                ? R.string.legislation_message : R.string.legislation_message_unknown);
        accept.setText(R.string.legislation_accept);
        decline.setText(R.string.legislation_decline);
        // Both buttons go through answer, so reporting and closing happen in a single place.
        accept.setOnClickListener(v -> answer(true));
        decline.setOnClickListener(v -> answer(false));
        return view;
    }

    /**
     * Reports first, then dismisses. With no attached context or no callback set, the choice is
     * not delivered, but the dialog still closes.
     */
    private void answer(boolean accepted) {
        Context context = getContext();
        if (context != null) {
            CalldoradoApplication.LegislationCallback callback = CalldoradoApplication.t(context).t;
            if (callback != null) {
                callback.c(accepted);
            }
        }
        // The state-loss variant lets the dismiss go through even when it comes after the activity
        // has saved its state.
        dismissAllowingStateLoss();
    }
}
