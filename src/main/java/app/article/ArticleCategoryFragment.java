/*
 * Displays a two-column grid of articles for the key passed in its arguments, with a blocking
 * progress dialog while loading. Once the view exists, the dialog is created and shown, the grid
 * is bound to the fragment's articles list, and the view model's LiveData is observed. Each
 * emission refills that list in place and then either refreshes the grid or shows the empty
 * message; the dialog is closed in both cases. Tapping an article while online may first show a
 * full-screen ad, then replaces the screen with the detail fragment for that id.
 */
package app.article;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.articlefeature.dataclass.Article;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import app.action.ClickHandler;
import app.article.ui.ArticleDetailFragment;
import app.databinding.RecyclerPanelBaseBinding;

public class ArticleCategoryFragment extends Fragment implements ClickHandler, ArticleAdapter.OnArticleClickListener, AdManager.DismissCallback {

    RecyclerPanelBaseBinding binding;
    List<Article> articles = new ArrayList<>();
    ArticleAdapter adapter;
    ArticleViewModel viewModel;
    ProgressDialog progressDialog;

    AdManager adManager;
    /**
     * Counts taps since the last full-screen ad; maybeShowFullAd compares it with the configured
     * count.
     */
    int adCounter = 0;

    /**
     * Nothing happens when the ad closes, because onArticleClick has already requested navigation
     * right after the show call.
     */
    @Override public void dismiss() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_category_list, container, false);
        binding.setItem(this);
        adManager = new AdManager(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog must exist before showProgress runs, and hideProgress does not check it for
        // null, so it is created first.
        initProgressDialog();
        showProgress();
        String dataKey = getDataKey();
        setupRecyclerView();
        loadArticles(dataKey);
    }

    private String getDataKey() {
        // Returns an empty string when the fragment has no arguments, and null when the arguments
        // lack the "dataKey" entry.
        return getArguments() != null ? getArguments().getString("dataKey") : "";
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter holds this same list instance, so the clear and addAll in onArticlesLoaded
        // change what it renders.
        adapter = new ArticleAdapter(articles, this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadArticles(String dataKey) {
        // The view lifecycle owner stops delivery once the view is destroyed. Each call here also
        // starts a new fetch in the view model.
        viewModel.loadArticles(requireContext(), dataKey).observe(getViewLifecycleOwner(), this::onArticlesLoaded);
    }

    private void onArticlesLoaded(List<Article> loadedArticles) {
        if (loadedArticles != null) {
            articles.clear();
            articles.addAll(loadedArticles);
            updateList();
        } else {
            showEmptyState();
        }
    }

    private void updateList() {
        // An empty result ends here, including the empty list the view model posts when the fetch
        // fails.
        if (articles == null || articles.size() == 0) {
            showEmptyState();
        } else {
            adapter.setArticles(articles);
            adapter.notifyDataSetChanged();
            hideProgress();
        }
    }

    private void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
        hideProgress();
    }

    private void showProgress() {
        // The dialog is not shown when it is already up or when the activity is finishing.
        if (progressDialog != null && !progressDialog.isShowing() && !requireActivity().isFinishing()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onArticleClick(String id) {
        if (Utils.isOnline(getContext())) {
            maybeShowFullAd();
            // The article id is passed to ArticleDetailFragment under the "dataKey" argument, the
            // same key this fragment reads for itself.
            Bundle bundle = new Bundle();
            bundle.putString("dataKey", id);
            Fragment fragment = new ArticleDetailFragment();
            bundle.putString("dataKey", id);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    // Shows a full-screen ad once every configured number of clicks
    private void maybeShowFullAd() {
        // With a configured count of 2, the first tap moves the counter from 0 to 1 and the second
        // from 1 to 2. The third tap matches, shows the ad and resets the counter to 0. A count of
        // 0 shows the ad on every tap.
        if (adCounter == PreferenceUtills.getInstance(requireContext()).getFullAdCount()) {
            if (adManager != null) adManager.showInterstitialWithDialog(requireActivity(), ArticleCategoryFragment.this);
            adCounter = 0;
        } else {
            adCounter++;
        }
    }

    @Override public void onDestroy() {
        // Releases the AdManager created in onCreateView.
        if (adManager != null) adManager.release();
        super.onDestroy();
    }
}
