/*
 * Loads the categories for the server language and shows their names in a plain list; a tap writes
 * the chosen category to preferences, sets RESULT_OK and closes the screen.
 */
package com.bravalia.qualetec.socialEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.dana.socialevent.beens.SocialCategory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.socialevent.api.SocialEventRepository;

/**
 * Picks the category of the event being created: the categories of the app language are listed,
 * and the one tapped is stored (as JSON under "eventCategoryBeen") for CreateSocialEventActivity
 * before this screen closes.
 */
public class SocialCategoryListingActivity extends AppCompatActivity {

    /**
     * Kept in the same order as the adapter's names, so one list position indexes both.
     */
    private final List<SocialCategory> categories = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the app's chosen language to this screen's resources.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_category_listing);
        ListView list = findViewById(R.id.category_list);
        ProgressBar progress = findViewById(R.id.category_progress);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The preference is written before finish, so the calling screen finds it when it
            // receives RESULT_OK.
            PreferenceUtills.getInstance(this).setStringPreference("eventCategoryBeen", new Gson().toJson(categories.get(position)));
            setResult(RESULT_OK);
            finish();
        });
        SocialEventRepository.getInstance().fetchCategories(result -> {
            progress.setVisibility(View.GONE);
            // Both lists are cleared and refilled together on each reply, so a repeated reply does
            // not duplicate rows and positions stay aligned.
            categories.clear();
            // A null result leaves an empty list with the progress bar hidden.
            if (result != null) categories.addAll(result);
            adapter.clear();
            for (SocialCategory category : categories) adapter.add(category.getCategoryName());
        }, Utils.getLanguageForServer(0), this);
    }
}
