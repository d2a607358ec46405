/*
 * Builds a titled list dialog once in the constructor; show can be called again to reopen it.
 */
package com.bravalia.qualetec.Utilis;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.bravalia.hindicalenders.R;

/**
 * Asks how often a social event repeats and hands the chosen period to the listener.
 */
public class DialogEventReccuring {

    public interface OnRecurringSelected {
        void onSelected(String period);
    }

    /**
     * These words are both the labels shown and the value passed to the listener; for example,
     * tapping the second row sends "Weekly".
     */
    private static final String[] PERIODS = {"Daily", "Weekly", "Monthly", "Yearly"};

    private final AlertDialog dialog;

    public DialogEventReccuring(Context context, OnRecurringSelected listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.select_reccuring_time)
                .setItems(PERIODS, (d, which) -> listener.onSelected(PERIODS[which]))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
