/*
 * Shows three horizontal article rows (top articles, trending and featured) fed by
 * ArticleViewModel LiveData, plus banner and interstitial ads through AdManager. onCreate builds
 * the view model and the progress dialog. onViewCreated then shows the dialog, wires each
 * RecyclerView to an adapter that shares one of this fragment's lists, and observes the three
 * LiveData sources. Their handlers refill the lists, notify the adapters and dismiss the dialog.
 * When the device is online, taps open a category or detail fragment through HomeActivity, and
 * detail taps count toward the next interstitial.
 */
package app.articles;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.articlefeature.dataclass.Articles;
import com.bravalia.qualetec.articlefeature.dataclass.Datum;
import com.bravalia.qualetec.articlefeature.dataclass.TrendingArticle;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

import app.action.ClickHandler;
import app.article.ArticleCategoryFragment;
import app.article.ui.ArticleDetailFragment;
import app.ads.AdPreferences;
import app.databinding.ContentBaseBinding;
import ads.AdManager;
import trending.FeaturedAdapter;
import trending.TrendingAdapter;

public class ArticleFragment extends Fragment
        implements ClickHandler,
        ArticleAdapter.OnArticleClickListener,
        TrendingAdapter.OnTrendingClickListener,
        FeaturedAdapter.OnFeaturedClickListener, AdManager.DismissCallback {
    ContentBaseBinding binding;
    ArticleViewModel viewModel;
    ArticleAdapter adapter;
    TrendingAdapter trendingAdapter;
    FeaturedAdapter featuredAdapter;
    ProgressDialog progressDialog;
    /**
     * These three lists are handed to the adapters in setupRecyclerViews and are never replaced,
     * so clearing and refilling them is how new data reaches the rows.
     */
    List<Articles> articles = new ArrayList<>();
    List<Datum> trendingData = new ArrayList<>();
    List<Datum> featuredData = new ArrayList<>();
    private FrameLayout adContainer;
    private AdView adView;
    AdManager adManager = null;
    private boolean bannerLoaded = false;
    /**
     * Counts detail taps since the last interstitial; it is reset to 0 each time it reaches the
     * configured count while ads are enabled.
     */
    int fullAdCounter = 0;

    /**
     * Relies on createProgressDialog having run in onCreate; until then progressDialog is null.
     */
    private void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void createProgressDialog() {
        progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(R.string.loading));
        // The dialog is not cancelable, so only hideProgress or showEmptyState removes it.
        progressDialog.setCancelable(false);
    }

    private void onArticlesLoaded(List<Articles> articles) {
        // A null list shows the empty state; a non-null but empty list reaches the same state
        // through updateArticlesView.
        if ((articles != null)) {
            this.articles.clear();
            this.articles.addAll(articles);
            updateArticlesView();
        } else showEmptyState();
    }

    private void onTrendingLoaded(TrendingArticle trendingArticle) {
        if (trendingArticle != null) {
            this.trendingData.clear();
            this.trendingData.addAll(trendingArticle.data);
            updateTrendingView();
        } else {
            // With no trending result the lyEmpty section is hidden, and the progress dialog is
            // left for other sections to dismiss.
            binding.lyEmpty.setVisibility(View.GONE);
        }

    }

    private void onFeaturedLoaded(TrendingArticle trendingArticle) {
        if (trendingArticle != null) {
            this.featuredData.clear();
            this.featuredData.addAll(trendingArticle.data);
            updateFeaturedView();
        } else {
            // With no featured result the lyTabs section is hidden, and the dialog stays up.
            binding.lyTabs.setVisibility(View.GONE);
        }

    }

    private void setupRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvTop.setLayoutManager(layoutManager);
        adapter = new ArticleAdapter(articles, this);
        binding.rvTop.setAdapter(adapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(
                requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvRecent.setLayoutManager(layoutManager1);
        trendingAdapter = new TrendingAdapter(trendingData, this);
        binding.rvRecent.setAdapter(trendingAdapter);
        LinearLayoutManager featuredLayoutManager = new LinearLayoutManager(
                requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        featuredAdapter = new FeaturedAdapter(featuredData, this);
        binding.rvList.setAdapter(featuredAdapter);
        binding.rvList.setLayoutManager(featuredLayoutManager);

    }

    private void observeViewModel() {
        // Each getter call starts a new fetch. Observing with the view lifecycle owner detaches
        // these observers when the view is destroyed. Because the view model outlives the view, a
        // recreated view receives the last posted value at once.
        viewModel.getArticles(requireContext()).observe(getViewLifecycleOwner(), this::onArticlesLoaded);
        // The trending LiveData feeds onTrendingLoaded and the featured (most viewed) LiveData
        // feeds onFeaturedLoaded.
        viewModel.getTrendingArticles(requireContext()).observe(getViewLifecycleOwner(), this::onTrendingLoaded);
        viewModel.getFeaturedArticles(requireContext()).observe(getViewLifecycleOwner(), this::onFeaturedLoaded);

    }

    private void showEmptyState() {
        // Hides the top-articles title and row, shows the subtitle message in their place, and
        // ends the loading state.
        binding.tvTitle.setVisibility(View.GONE);
        binding.rvTop.setVisibility(View.GONE);
        binding.tvSubtitle.setVisibility(View.VISIBLE);
        hideProgress();
    }

    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            // Skips showing a dialog on an activity that is already finishing.
            if (!requireActivity().isFinishing()) {
                progressDialog.show();
            }
        }
    }

    private void updateFeaturedView() {
        // The empty branch hides the section without dismissing the dialog; only a non-empty
        // result ends loading here.
        if (featuredData == null || featuredData.size() == 0) {
            binding.lyTabs.setVisibility(View.GONE);
        } else {
            binding.lyTabs.setVisibility(View.VISIBLE);
            // Passes the same list instance the adapter was built with, then redraws the whole
            // row.
            featuredAdapter.setData(featuredData);
            featuredAdapter.notifyDataSetChanged();
            hideProgress();
        }
    }

    private void updateTrendingView() {
        if (trendingData == null || trendingData.size() == 0) {
            binding.lyEmpty.setVisibility(View.GONE);
        } else {
            binding.lyEmpty.setVisibility(View.VISIBLE);
            trendingAdapter.setData(trendingData);
            trendingAdapter.notifyDataSetChanged();
            hideProgress();
        }
    }

    private void updateArticlesView() {
        if (articles == null || articles.size() == 0) {
            showEmptyState();
        } else {
            adapter.setArticles(articles);
            adapter.notifyDataSetChanged();
            hideProgress();
        }
    }

    @Override
    public void onItemClick(final String dataKey) {
        // Offline taps only show a toast. Online taps replace the current screen with
        // ArticleCategoryFragment, carrying the tapped article's _id under the dataKey argument.
        // This requires the host activity to be HomeActivity.
        if (Utils.isOnline(getContext())) {
            Bundle bundle = new Bundle();
            bundle.putString("dataKey", dataKey);
            Fragment fragment = new ArticleCategoryFragment();
            bundle.putString("dataKey", dataKey);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Required by AdManager.DismissCallback; nothing happens when an ad is dismissed.
     */
    @Override
    public void dismiss() {
    }

    @Override
    public void onDetailClick(final String dataKey) {
        if (Utils.isOnline(getContext())) {
            // Counts the tap toward an interstitial before navigating, so an ad may show while
            // ArticleDetailFragment replaces this screen.
            showInterstitialAd();
            Bundle bundle = new Bundle();
            bundle.putString("dataKey", dataKey);
            Fragment fragment = new ArticleDetailFragment();
            bundle.putString("dataKey", dataKey);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With a stored count of 3, taps one and two only raise fullAdCounter. The third tap matches,
     * resets the counter to 0 and, if an AdManager exists, shows an interstitial with a dialog.
     * The counter is at least 1 when compared, so a stored count of 0 or less never matches.
     */
    public void showInterstitialAd() {
        fullAdCounter++;
        int fullAdCount = PreferenceUtills.getInstance(requireContext()).getFullAdCount();
        if (fullAdCounter == fullAdCount && !AdPreferences.getInstance(requireContext()).isAdFree()) {
            fullAdCounter = 0;
            if (adManager != null) {
                adManager.showInterstitialWithDialog(getActivity(), new AdManager.DismissCallback() {
                    @Override
                    public void dismiss() {

                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles clicks bound through the layout, which receives this fragment via setViewModel;
        // only the back icon is handled.
        switch (view.getId()) {
            case R.id.iv_back:
                requireActivity().onBackPressed();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model and its LiveData values survive view
        // recreation.
        viewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        createProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false);
        binding.setViewModel(this);
        adContainer = binding.adLayout.adContainer;
        adView = new AdView(getContext());
        adContainer.addView(adView);
        boolean isAdFree = AdPreferences.getInstance(requireContext()).isAdFree();
        if (!isAdFree) {
            adManager = new AdManager(requireContext());
            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The layout listener is never removed and fires on every layout pass;
                    // bannerLoaded limits the banner load to the first pass.
                    if (!bannerLoaded) {
                        bannerLoaded = true;

                        adManager.loadBannerAd(getActivity(),adView,getString(R.string.banner_test_adId),adContainer);
                    }
                }
            });
        } else {
            binding.adLayout.container.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (adManager != null) {
            adManager.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Creates the AdManager here if onCreateView did not, which is the ad-free case. It then
        // loads the simple banner into the layout's own adView on every resume.
        if (adManager == null) {
            adManager = new AdManager(requireContext());
        }
        adManager.loadSimpleBanner(null,binding.adLayout.adView,binding.adLayout.container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is shown before wiring. The adapters must exist before observing, because
        // LiveData may deliver a cached value immediately and the handlers call
        // notifyDataSetChanged on them.
        showProgress();
        setupRecyclerViews();
        observeViewModel();
        // On first creation adManager exists here only when ads are enabled, since onResume has
        // not yet run.
        if (adManager != null) {
            adManager.onInterstitialSkipped(requireContext());
        }
    }
}
