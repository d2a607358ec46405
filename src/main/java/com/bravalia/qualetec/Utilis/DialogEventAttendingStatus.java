package com.bravalia.qualetec.Utilis;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks whether the user will attend a social event; the listener gets the status as the server
 * takes it ("attending", "may be attending", "not attending").
 */
public class DialogEventAttendingStatus {

    public interface OnStatusSelected {
        void onSelected(String status);
    }

    /**
     * STATUSES and LABELS are parallel arrays. The label at index which is shown, and the status
     * at the same index is sent, so both must keep the same length and order. UiUtils.statusColor
     * matches these exact status strings.
     */
    private static final String[] STATUSES = {"attending", "may be attending", "not attending"};
    private static final String[] LABELS = {"Attending", "May be attending", "Not attending"};

    private final AlertDialog dialog;

    public DialogEventAttendingStatus(Context context, OnStatusSelected listener) {
        dialog = new AlertDialog.Builder(context)
                .setItems(LABELS, (d, which) -> listener.onSelected(STATUSES[which]))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
