/*
 * Shows a four-column grid of gods from the activity-scoped GodListViewModel and opens
 * MantraActivity for the tapped god, with banner and interstitial ads unless the user is ad-free.
 * onCreateView sets up the layout and banner, then onViewCreated creates the view model and
 * adapter before observing the list, so the observer always has both. Each LiveData value either
 * fills the grid or switches to an empty or offline message.
 */
package com.bravalia.qualetec.mantra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdView;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;
import com.lanmevo.mantra.data.entity.GodModel;

import java.util.List;

import app.action.ClickHandler;
import app.ads.AdPreferences;
import app.databinding.MatchListBinding;
import ads.AdManager;

public class GodListFragment extends Fragment implements ClickHandler, GodGridAdapter.OnGodGridClickListener, AdManager.DismissCallback {
    GodGridAdapter adapter;
    MatchListBinding binding;
    private FrameLayout adContainer;
    private AdView adView;
    /**
     * Stays null for ad-free users until onResume, which creates it either way;
     * maybeShowInterstitialAd and onDestroy check for null.
     */
    AdManager interstitialAd = null;
    /**
     * God taps since the last interstitial; reset to zero each time one is shown.
     */
    int adCounter = 0;
    GodListViewModel viewModel;
    /**
     * Set inside the layout listener, which stays registered and fires on later layout passes too;
     * this flag turns those calls into no-ops.
     */
    private boolean bannerLoaded = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_god_list, container, false);
        binding.setViewModel(this);
        adContainer = binding.headerView.adContainer;
        adView = new AdView(getContext());
        adContainer.addView(adView);

        if (!AdPreferences.getInstance(requireContext()).isAdFree()) {
            interstitialAd = new AdManager(requireContext());
            // Load the banner only once, after the container has been laid out
            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!bannerLoaded) {
                        bannerLoaded = true;
                        interstitialAd.loadBannerAd(getActivity(), adView, getString(R.string.banner_test_adId), adContainer);
                    }
                }
            });

        } else {
            binding.headerView.container.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        // Scoped to the activity, so this view model and its list are shared within that activity
        // and survive the fragment being recreated.
        viewModel = new ViewModelProvider(requireActivity()).get(GodListViewModel.class);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with a null list, which the adapter counts as zero items until the first LiveData
        // value arrives.
        adapter = new GodGridAdapter(null, requireActivity(), this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onGodClick(int position, GodModel godModel) {
        Intent intent;
        if (AdPreferences.getInstance(requireContext()).isAdFree()) {
            Analytics.getInstance().logClickCatId(0, "fa_music_listing_category_click", godModel.getGodName(), "godlist_fragment");
            intent = new Intent(requireActivity(), MantraActivity.class);
        } else {
            Analytics.getInstance().logClickCatId(0, "fa_music_listing_category_click", godModel.getGodName(), "godlist_fragment");

            // Runs before startActivity, so the interstitial call and the navigation happen on the
            // same tap.
            maybeShowInterstitialAd();
            intent = new Intent(requireActivity(), MantraActivity.class);
        }
        // The whole GodModel is passed as the god extra, so it has to be Serializable or
        // Parcelable for this putExtra call.
        startActivity(intent.putExtra("god", godModel));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            Analytics.getInstance().logClick(0, "fa_music_listing_back_click", "godlist_fragment");
            requireActivity().onBackPressed();
        }
    }

    /**
     * Example with a configured count of 3: taps one to three raise adCounter to 1, 2 and 3, the
     * fourth tap matches and shows the ad and resets it, so an ad appears on every fourth tap; a
     * count of 0 shows one on every tap.
     */
    private void maybeShowInterstitialAd() {
        if (interstitialAd != null) {
            // Show the interstitial when the counter reaches the configured count, otherwise just count up
            if (adCounter == PreferenceUtills.getInstance(requireContext()).getFullAdCount()) {
                interstitialAd.showInterstitialWithDialog(requireActivity(), this);
                adCounter = 0;
            } else {
                adCounter++;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy so the ad manager's resources end with the fragment.
        if (interstitialAd != null) {
            interstitialAd.release();
        }
        super.onDestroy();
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Recreates the manager if missing and requests the header banner again on every resume.
        if (interstitialAd == null) {
            interstitialAd = new AdManager(requireContext());
        }
        interstitialAd.loadSimpleBanner(null, binding.headerView.adView, binding.headerView.container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        observeGodList();
        if (interstitialAd != null) {
            interstitialAd.onInterstitialSkipped(requireContext());
        }
    }

    private void observeGodList() {
        Log.e("getGodList", "1");
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again when it is recreated.
        viewModel.godList.observe(this.getViewLifecycleOwner(),
                godModels -> showGodList(godModels));
    }

    private void showGodList(List<GodModel> list) {
        if (list != null && list.size() > 0) {
            showContent();
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setGods(list);
        } else {
            showEmptyState();
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void showContent() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.tabsView.setLoading(false);
        binding.emptyText.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.tabsView.setLoading(false);
        // Online with no data shows emptyText; offline shows titleView instead, so the two
        // messages never appear together.
        if (Utils.isOnline(requireContext())) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.VISIBLE);
        }
    }
}
