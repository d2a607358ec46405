/*
 * Non-cancellable dialog that lists the available languages in a two-column grid with English
 * first and passes the tapped code to a listener before closing. onCreate fills languageItems from
 * Utils.getAllAvailableLanguage. The lifecycle calls onCreate before onCreateDialog, so the
 * adapter built in setupRecycler receives the filled list. Taps reach onLanguageSelected through
 * LanguageAdapter, which forwards the code and then dismisses the dialog.
 */
package com.bravalia.qualetec.language_selection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

import com.bravalia.qualetec.calendar.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class LanguageSettingFragment extends DialogFragment implements LanguageAdapter.LanguageSelectionListener {

    public final String fragmentTag = "language_frag";
    /**
     * Set only by the one-argument constructor and not stored in the fragment arguments. When the
     * no-argument constructor is used, it stays null and a tap only dismisses the dialog.
     */
    private LanguageSelectionListener listener;
    private final ArrayList<LanguageItem> languageItems = new ArrayList<>();

    public LanguageSettingFragment(LanguageSelectionListener listener) {
        this.listener = listener;
    }

    public LanguageSettingFragment() {
    }

    public interface LanguageSelectionListener {
        void onLanguageChosen(String languageCode);
    }

    private void setupRecycler(View view) {
        RecyclerView rvLanguage = view.findViewById(R.id.rv_language_selection);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvLanguage.setLayoutManager(layoutManager);
        rvLanguage.addItemDecoration(new GridSpacingItemDecoration(2, 30, 30));
        LanguageAdapter adapter = new LanguageAdapter(languageItems, this);
        rvLanguage.setAdapter(adapter);
    }

    public static LanguageSettingFragment newInstance(LanguageSelectionListener listener) {
        return new LanguageSettingFragment(listener);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.fragment_dialog_language_selection, null);
        // Back presses are swallowed and outside touches do not cancel, so the dialog closes only
        // through a language tap.
        Dialog alertDialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
            }
        };
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setContentView(view);
        setupRecycler(view);

        // The layout is applied after setContentView, and requireNonNull throws if the dialog has
        // no window.
        Window window = Objects.requireNonNull(alertDialog.getWindow());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return alertDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> languageMap = Utils.getAllAvailableLanguage();
        LanguageItem english = null;
        // HashMap key order is unspecified, so the non-English entries may appear in a different
        // order from run to run. The translation is looked up by the language's name, not by its
        // code.
        for (String code : languageMap.keySet()) {
            LanguageItem item = new LanguageItem();
            item.setCode(code);
            item.setName(languageMap.get(code));
            item.setTranslation(Constants.I_LANGUAGE_TRASNLATION.get(languageMap.get(code)));
            // The match ignores case; if several keys match, only the last one seen is kept and
            // the others are dropped from the list.
            if (code.equalsIgnoreCase("english")){
                english = item;
            }else {
                languageItems.add(item);
            }
        }
        // Inserted at index 0 so English heads the grid.
        languageItems.add(0, english);
    }

    @Override
    public void onLanguageSelected(String languageCode) {
        if (listener != null) {
            listener.onLanguageChosen(languageCode);
        }
        dismiss();
    }
}
