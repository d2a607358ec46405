// Stand-in for MultiContactPicker (com.github.broakenmedia:MultiContactPicker), which no registry
// reachable here serves. The builder keeps only what the result needs; showPickerForResult opens
// the system phone-contact picker, and obtainResult turns its answer (a picked phone row, or a
// selection list under EXTRA_RESULT_SELECTION) into contacts.
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiContactPicker {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static Activity lastActivity;

    private MultiContactPicker() {
    }

    @SuppressWarnings("unchecked")
    public static List<ContactResult> obtainResult(Intent data) {
        if (data == null) return new ArrayList<>();
        if (data.hasExtra(EXTRA_RESULT_SELECTION)) {
            return (List<ContactResult>) data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        }
        List<ContactResult> results = new ArrayList<>();
        Uri uri = data.getData();
        if (uri == null || lastActivity == null) return results;
        String[] columns = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = lastActivity.getContentResolver().query(uri, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                results.add(new ContactResult(cursor.getString(0), cursor.getString(1),
                        Collections.singletonList(new RxContacts.PhoneNumber("", cursor.getString(2)))));
            }
        }
        return results;
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * This and the other styling, choice-mode, selection and animation setters below ignore
         * their argument, unlike the library, which applies them to its own picker screen.
         */
        public Builder theme(int theme) {
            return this;
        }

        public Builder hideScrollbar(boolean hide) {
            return this;
        }

        public Builder showTrack(boolean show) {
            return this;
        }

        public Builder searchIconColor(int color) {
            return this;
        }

        public Builder setChoiceMode(int mode) {
            return this;
        }

        public Builder handleColor(int color) {
            return this;
        }

        public Builder bubbleColor(int color) {
            return this;
        }

        public Builder bubbleTextColor(int color) {
            return this;
        }

        public Builder setTitleText(String title) {
            return this;
        }

        public Builder setSelectedContacts(ArrayList<ContactResult> selected) {
            return this;
        }

        public Builder setLoadingType(int type) {
            return this;
        }

        public Builder limitToColumn(LimitColumn column) {
            return this;
        }

        public Builder setActivityAnimations(int animationOpenEnter, int animationOpenExit,
                                             int animationCloseEnter, int animationCloseExit) {
            return this;
        }

        public void showPickerForResult(int requestCode) {
            lastActivity = activity;
            // The system picker returns a single phone row, so at most one contact comes back,
            // unlike the library's multi-select screen.
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCode);
        }
    }
}
