/*
 * Shows a page asking users to help translate the app, with a back button that closes the page and
 * a help button that opens a mail app on the translation address with a set subject. If no app can
 * take the mail, the address is shown in a long toast instead, so the user can still copy it by
 * hand.
 */
package com.bravalia.qualetec.translationHelp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.hindicalenders.R;

/**
 * Asks users to help translate the app; the button opens a mail to the team.
 */
public class TranslationHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation_help);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_help_translate).setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto: uri restricts the chooser to apps that handle that
            // scheme, and the address comes from a string resource.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.translation_help_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.translation_help_subject));
            try {
                // startActivity throws ActivityNotFoundException when no mail app is installed;
                // the catch below keeps the page from crashing.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getString(R.string.translation_help_email), Toast.LENGTH_LONG).show();
            }
        });
    }
}
