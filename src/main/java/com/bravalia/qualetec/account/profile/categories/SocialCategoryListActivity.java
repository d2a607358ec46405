/*
 * Lets the user pick interest categories from a two-column grid and saves them on the stored user.
 * onCreate runs populateUi first because it creates the adapter and the view model that the
 * category callback then uses; the callback fills the adapter and hides the progress bar.
 * selectedCategoryNames holds category ids, is seeded from the saved interests and is the same
 * list the adapter reads, so taps edit it in place.
 */
package com.bravalia.qualetec.account.profile.categories;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.RecyclerProgressBinding;
import app.share.ShareViewModel;
import app.socialevent.api.SocialEventRepository;

import com.dana.socialevent.beens.SocialCategory;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

public class SocialCategoryListActivity extends AppCompatActivity {

    RecyclerProgressBinding binding;
    SocialCategoryAdapter adapter;
    SocialCategoryAdapter.CategoryClickListener categoryListener;
    SocialEventRepository.CategoriesCallback listener;
    UserBeeen user = new UserBeeen();
    List<String> selectedCategoryNames = new ArrayList<>();
    ShareViewModel viewModel;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Saves only the loaded categories whose ids are selected, so an empty list is stored if the
     * callback has not delivered data yet; the activity then closes.
     */
    public void continues(View view) {
        user.setInerestedCategory(adapter.getSelectedCategories());
        Utils.setUserBeen(user);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_category_list);
        populateUi();
        listener = new SocialEventRepository.CategoriesCallback() {
            @Override
            public void onSuccess(List<SocialCategory> categoryList) {
                adapter.updateCategories(categoryList);
                binding.progress.setVisibility(View.GONE);
            }
        };

        viewModel.forwardResult(listener);
    }

    private void populateUi() {
        // Replaces the blank user created at field setup with the stored one before any of its
        // fields are read.
        user = Utils.getUserBeen();
        if (user.getFirstName() != null) {
            binding.tvUsername.setText(getString(R.string.hello) + " " + user.getFirstName());
        } else {
            binding.tvUsername.setText(getString(R.string.hello));
        }


        // Null or empty saved interests leave the id list empty, so no row starts checked.
        if (user.getInterestedCategory() != null && user.getInterestedCategory().size() > 0) {
            for (SocialCategory cat : user.getInterestedCategory()
            ) {
                selectedCategoryNames.add(cat.get_id());
            }
        }

        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvContent.setLayoutManager(layoutManager);
        categoryListener = new SocialCategoryAdapter.CategoryClickListener() {
            @Override
            public void onCategoryRemoved(SocialCategory category) {
                // List.remove(Object) drops only the first equal id, so an id added twice would
                // still count as selected.
                selectedCategoryNames.remove(category.get_id());
            }

            @Override
            public void onCategoryAdded(SocialCategory category) {
                selectedCategoryNames.add(category.get_id());

            }
        };

        // The adapter starts empty and shares selectedCategoryNames by reference rather than
        // copying it.
        adapter = new SocialCategoryAdapter(new ArrayList<>(), selectedCategoryNames, categoryListener);
        binding.rvContent.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(ShareViewModel.class);

    }
}
