/*
 * Dialog that shows privacy text with tappable links and two buttons, accept and close, whose
 * results go to a PrivacyListener. Back presses and outside touches are ignored, so the dialog
 * closes only through a button. When a listener is set, each button logs an analytics click,
 * dismisses the dialog and then calls the matching listener method. Without a listener, a tap does
 * nothing and the dialog stays open.
 */
package com.bravalia.qualetec.language_selection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.hindicalenders.R;

import java.util.Objects;

public class PrivacyFragment extends DialogFragment {

    /**
     * Package-private and never assigned in this class; while it is null, both buttons ignore
     * taps.
     */
    PrivacyListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface PrivacyListener {
        void onClose();
        void onAccept();
    }

    private void setupViews(View view) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.privacy_dailog_layout, null);
        TextView tvInfo = view.findViewById(R.id.tv_info);
        // LinkMovementMethod makes link spans in tv_info respond to taps; without it they are
        // drawn but do not open.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        Dialog alertDialog = new Dialog(requireActivity()) {
            @Override
            public void onBackPressed() {
            }
        };

        View btAccept = view.findViewById(R.id.bt_accept);
        btAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    Analytics.getInstance().logClick(R.id.bt_accept,"fa_privacy_policy_agreed",
                            "privacy_fragment");
                    // dismiss runs before onAccept, so the dialog is already being removed when
                    // the listener acts.
                    dismiss();
                    listener.onAccept();
                }
            }
        });

        View ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    Analytics.getInstance().logClick(R.id.iv_close,"fa_privacy_policy_closed",
                            "privacy_fragment");
                    dismiss();
                    listener.onClose();
                }
            }
        });

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setContentView(view);
        setupViews(view);

        Window window = Objects.requireNonNull(alertDialog.getWindow());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return alertDialog;
    }
}
