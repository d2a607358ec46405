/*
 * Shows the detail page for one festival, chosen by the "dataKey" string argument. onViewCreated
 * shows a blocking progress dialog, builds the three horizontal and vertical lists with no data
 * yet, and observes the view model's LiveData for that key. Each emission goes through
 * bindFestivalDetail into fields, and populateViews then fills the header, image, HTML article,
 * lists, music child fragments and share button, hiding any section with nothing to show; null
 * data shows the empty note instead. Clicks on related items open another detail fragment on the
 * back stack or start the category activity, after a connectivity check. The music list and the
 * music controller child fragments talk only through this fragment's two callbacks.
 */
package app.festival2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdView;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.DailyStatusCategory;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.FestivalDetailData;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.RelatedArticle;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.UpcomingFestival;
import com.bravalia.qualetec.festival_feature.festivaldetail.music.FestivalMusicControllerFragment;
import com.bravalia.qualetec.festival_feature.festivaldetail.music.MusicListFragment;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

import app.action.ClickHandler;
import ads.AdManager;
import app.ads.AdPreferences;
import app.article.ui.ArticleDetailFragment;
import app.databinding.DetailFragmentBinding;
import app.festival.FestivalImageGetter;

/**
 * Registers itself as the listener for the three list adapters and both music child fragments, so
 * every item click and track event lands in one of the callbacks below.
 */
public class FestivalDetailFragment extends Fragment implements ClickHandler, FestivalRelatedArticleAdapter.OnRelatedArticleClickListener, DailyStatusCategoryAdapter.OnCategoryClickListener, UpcomingFestivalAdapter.OnFestivalClickListener, MusicListFragment.TrackSelectionListener, FestivalMusicControllerFragment.MusicControllerListener {
    /**
     * Assigned in onCreateView, so every method that touches the views must run after the view
     * exists.
     */
    DetailFragmentBinding binding;
    /**
     * Parsed article text, kept so both share paths can send it; while it is null they send an
     * empty string.
     */
    Spannable description;
    /**
     * Latest non-null data from the view model; it stays null until the first such emission.
     */
    FestivalDetailData festivalDetail;
    FestivalDetailViewModel viewModel;
    /**
     * Both child fragments are created once with this fragment as their listener and reused for
     * every emission.
     */
    FestivalMusicControllerFragment musicController = new FestivalMusicControllerFragment(this);
    MusicListFragment musicPlayer = new MusicListFragment(this);
    /**
     * Created in onViewCreated; dismissProgress assumes it already exists.
     */
    ProgressDialog progressDialog;
    String dataKey;
    FestivalRelatedArticleAdapter relatedAdapter;
    /**
     * The three lists start null, so the adapters are first built with null and only get real data
     * through their setters in populateViews.
     */
    List<RelatedArticle> relatedArticles;
    DailyStatusCategoryAdapter dailyStatusAdapter;
    List<DailyStatusCategory> dailyStatusCategories;

    //Upcoming Festivals
    UpcomingFestivalAdapter upcomingAdapter;
    List<UpcomingFestival> upcomingFestivals;
    private AdView adView;
    /**
     * Stays null in ad-free mode; onResume uses that to skip banner loading.
     */
    AdManager adManager = null;
    /**
     * A global layout listener fires on every layout pass, so this flag limits the load to the
     * first pass.
     */
    private boolean adLoaded = false;
    private FrameLayout adContainer;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the view model to this fragment keeps it across configuration changes; it must
        // exist before loadFestivalDetail observes it.
        viewModel = new ViewModelProvider(this).get(FestivalDetailViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_festival_detail, container, false);
        // Gives the layout's binding expressions access to this fragment.
        binding.setDetailModel(this);
        adContainer =  binding.adLayout.adContainer;
        // The AdView is added to the container even in ad-free mode; only the outer ad layout is
        // hidden in that case.
        adView = new AdView(getContext());
        adContainer.addView(adView);
        if (!AdPreferences.getInstance(requireContext()).isAdFree()) {
            adManager = new AdManager(requireContext());
            // Load the banner once, after the container has been laid out
            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!adLoaded) {
                        adLoaded = true;
                        // The listener is never removed, so later layout passes still call it but
                        // return at the flag check.
                        adManager.loadBannerAd(
                                getActivity(),
                                adView,
                                getString(R.string.banner_test_adId),
                                adContainer
                        );
                    }
                }
            });
        } else {
            binding.adLayout.container.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        // In ad-free mode onCreateView leaves adManager null, so no banner is requested here.
        if (adManager == null) {
            return;
        }
        // Runs on every resume, so coming back to this screen requests a banner again, this time
        // into the layout's own adView.
        adManager.loadSimpleBanner(null, binding.adLayout.adView,binding.adLayout.container);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the dialog must exist before showProgress, the key must be read before
        // loading, and the adapters must exist before data arrives because populateViews calls
        // their setters.
        initProgressDialog();
        showProgress();
        dataKey = getDataKey();
        setupRecyclerViews();
        loadFestivalDetail();
    }

    private void dismissProgress() {
        // Dismissing only a showing dialog lets the load, error and share paths all call this
        // without tracking state.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private String getDataKey() {
        // Returns "" when there are no arguments, and null when arguments exist but hold no
        // "dataKey", because Bundle.getString returns null for a missing key.
        String dataKey = "";
        if (getArguments() != null) {
            try {
                dataKey = getArguments().getString("dataKey");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dataKey;
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
    }

    /**
     * Called once per LiveData emission. A list field is only overwritten when the new data
     * carries that list, so an emission without one keeps the previous list.
     */
    private void bindFestivalDetail(FestivalDetailData data) {
        if (data != null) {
            festivalDetail = data;

            if (festivalDetail.relatedArticles != null) {
                relatedArticles = new ArrayList<>();
                relatedArticles = data.relatedArticles;
            }
            if (festivalDetail.dailyStatusCategory != null) {
                dailyStatusCategories = new ArrayList<>();
                dailyStatusCategories = data.dailyStatusCategory;
            }
            if (festivalDetail.upcomingFestival != null) {
                upcomingFestivals = new ArrayList<>();
                upcomingFestivals = data.upcomingFestival;
            }
            populateViews();
        } else {
            showErrorState();
        }
    }

    /**
     * replace swaps the same controller instance into the frame, so calling this on each emission
     * does not stack copies.
     */
    private void setupMusicController() {
        FragmentTransaction tra = getChildFragmentManager().beginTransaction();
        tra.replace(R.id.musicFrame_layout_music_controller, musicController);
        tra.commit();
    }

    /**
     * The isAdded check means the list is added and given its arguments only once; later emissions
     * do not refresh the bhajan, mantra and shloka lists.
     */
    private void setupMusicPlayer() {
        Bundle bundle = new Bundle();
        if (festivalDetail != null && !musicPlayer.isAdded()) {
            bundle.putSerializable("bhajan", festivalDetail.bhajans);
            bundle.putSerializable("mantras", festivalDetail.mantras);
            bundle.putSerializable("shloka", festivalDetail.shlokas);
            musicPlayer.setArguments(bundle);
            FragmentTransaction tra = getChildFragmentManager().beginTransaction();
            tra.add(R.id.musicFrame_layout, musicPlayer);
            // The add is recorded on the child back stack under "FestivalDetail".
            tra.addToBackStack("FestivalDetail");
            tra.commit();
        }
    }

    private void setupRecyclerViews() {
        // A one-span horizontal grid lays the items out in a single row that scrolls sideways.
        GridLayoutManager relatedLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        binding.rvRelatedArticle.setLayoutManager(relatedLayoutManager);
        relatedAdapter = new FestivalRelatedArticleAdapter(relatedArticles, this);
        binding.rvRelatedArticle.setAdapter(relatedAdapter);
        // Turning off nested scrolling leaves vertical scrolling to the outer scroll view.
        ViewCompat.setNestedScrollingEnabled(binding.rvRelatedArticle, false);

        GridLayoutManager dailyLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        binding.rvDailyStatus.setLayoutManager(dailyLayoutManager);
        dailyStatusAdapter = new DailyStatusCategoryAdapter(dailyStatusCategories, this);
        binding.rvDailyStatus.setAdapter(dailyStatusAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.rvDailyStatus, false);

        LinearLayoutManager upcomingLayoutManager = new LinearLayoutManager(getContext());
        binding.rvUpcomingFestival.setLayoutManager(upcomingLayoutManager);
        upcomingAdapter = new UpcomingFestivalAdapter(upcomingFestivals, this, getContext());
        binding.rvUpcomingFestival.setAdapter(upcomingAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.rvUpcomingFestival, false);
        ViewCompat.setNestedScrollingEnabled(binding.scrollView, false);
    }

    private void loadFestivalDetail() {
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // and a new view observes again.
        viewModel.fetchFestivalDetail(requireContext(), dataKey).observe(getViewLifecycleOwner(), data -> {
                    bindFestivalDetail(data);
        });
    }

    /**
     * Margins are in pixels and are applied only when the view's layout params support margins;
     * otherwise nothing changes. For example, onTrackSelected passes bottom = 280, which leaves
     * 280 px under the scroll view for the controller frame.
     */
    private void setMargins2(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Replaces the whole content with the empty note and ends the loading dialog.
     */
    private void showErrorState() {
        binding.scrollView.setVisibility(View.GONE);
        binding.emptyNote.setVisibility(View.VISIBLE);
        dismissProgress();
    }

    /**
     * If there is an image, Glide fetches it as a bitmap and sends it with the text. Without an
     * image, only the text is shared. The dialog is dismissed on success, on a sharing exception
     * and on a failed image load.
     */
    private void shareOnWhatsapp() {
        if (festivalDetail.image != null) {
            showProgress();
            // Glide tied to the fragment cancels the request when the fragment stops or is
            // destroyed.
            Glide.with(FestivalDetailFragment.this).asBitmap().load(festivalDetail.image).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    dismissProgress();
                }


                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        com.bravalia.qualetec.Utilis.Utils.shareArticleOnWhatsapp(requireActivity(),
                                festivalDetail.name,
                                description != null ? description.toString() : "", resource, 0);
                        dismissProgress();
                    } catch (Exception e) {
                        dismissProgress();
                        e.printStackTrace();
                    }
                }

            });
        } else shareTextOnly();
    }

    private void showNoNetwork() {
        Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
    }

    /*-----------------------------------    UI related   ---------------------------------------*/
    private void populateViews() {
        // Each field is checked on its own, so partial data still renders whatever is present.
        if (festivalDetail != null) {
            if (festivalDetail.name != null) binding.tvAppBarHeader.setText(festivalDetail.name);
            if (festivalDetail.image != null)
                Glide.with(CalendarApplication.getAppInstance()).load(festivalDetail.image).into(binding.ivArticleImage);
            if (festivalDetail.name != null) binding.cvArticleName.setText(festivalDetail.name);
            if (festivalDetail.article != null) {
                FestivalImageGetter imageGetter = new FestivalImageGetter(binding.tvArticleDetail, getContext());
                // The image getter lets inline images in the HTML load into the text view; the
                // parsed result is kept in description for sharing.
                description = (Spannable) Html.fromHtml(festivalDetail.article.description, imageGetter, null);
                binding.tvArticleDetail.setText(description);
                binding.tvArticleDetail.setFocusable(true);
            } else
                binding.articleLayout.setVisibility(View.GONE);
            // An empty or missing list hides its whole section, and no branch here shows that
            // section again.
            if (relatedArticles != null && relatedArticles.size() != 0) {
                relatedAdapter.setArticles(relatedArticles);
                relatedAdapter.notifyDataSetChanged();
            } else
                binding.layoutRelatedArticles.setVisibility(View.GONE);
            if (dailyStatusCategories != null && dailyStatusCategories.size() != 0) {
                dailyStatusAdapter.setCategories(dailyStatusCategories);
                dailyStatusAdapter.notifyDataSetChanged();
            } else
                binding.layoutDailyStatus.setVisibility(View.GONE);
            if (upcomingFestivals != null && upcomingFestivals.size() != 0) {
                upcomingAdapter.setFestivals(upcomingFestivals);
                upcomingAdapter.notifyDataSetChanged();
            } else
                binding.layoutUpcomingFestival.setVisibility(View.GONE);


            // The list fragment has to hold the track data before the controller is placed; the
            // controller receives tracks through onTrackSelected.
            setupMusicPlayer();
            setupMusicController();
            // The share listener is attached only once data has been bound, so taps before that do
            // nothing.
            binding.lyShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isOnline(getContext())) shareOnWhatsapp();
                    else
                        Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                }
            });
            // The dialog closes only after every section has been filled.
            dismissProgress();
        } else {
            showErrorState();
        }
    }

    /**
     * Passes a null bitmap so only the name and text are sent.
     */
    private void shareTextOnly() {
        showProgress();
        try {
            com.bravalia.qualetec.Utilis.Utils.shareArticleOnWhatsapp(requireActivity(),
                            festivalDetail.name,
                            description != null ? description.toString() : "", null, 0);
            dismissProgress();
        } catch (Exception e) {
            dismissProgress();
            e.printStackTrace();
        }
    }

    private void showProgress() {

        // Skipping show when the activity is finishing avoids attaching a dialog window to an
        // activity that is being torn down.
        if (progressDialog != null && !progressDialog.isShowing() && !requireActivity().isFinishing())
            progressDialog.show();
    }
    /*------------------------------------   Callbacks    ----------------------------------------*/

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; other ids are ignored.
        int id = v.getId();
        if (id == R.id.iv_back) {
            requireActivity().onBackPressed();
        }
    }

    /**
     * Opens another instance of this fragment for the clicked festival. It uses add rather than
     * replace, so the current page stays underneath and back returns to it.
     */
    @Override
    public void onFestivalClick(String guid) {
        if (Utils.isOnline(getContext())) {
            FestivalDetailFragment fragment = new FestivalDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dataKey", guid);

            fragment.setArguments(bundle);
            fragment.setArguments(bundle);
            getParentFragmentManager().beginTransaction()
                    .add(R.id.main_container, fragment)
                    .addToBackStack("tag")
                    .commit();
        } else {
            showNoNetwork();
        }
    }

    /**
     * Passes the category guid under "screenNumber", along with name and language, to the category
     * activity.
     */
    @Override
    public void onCategoryClick(DailyStatusCategory category) {
        if (Utils.isOnline(getContext())) {
            Intent intent = new Intent(requireContext(), CategoryDetailsPageActivity.class);
            Bundle b = new Bundle();
            b.putString("screenNumber", category.guid);
            b.putString("name", category.name);
            b.putString("language", category.language);
            intent.putExtras(b);
            startActivity(intent);
        } else {
            showNoNetwork();
        }
    }

    /**
     * Opens the article in main_container on the back stack, with the guid as its "dataKey".
     */
    @Override
    public void onArticleClick(String guid) {
        if (Utils.isOnline(getContext())) {
            Bundle bundle = new Bundle();
            bundle.putString("dataKey", guid);
            ArticleDetailFragment fragment = new ArticleDetailFragment();
            bundle.putString("dataKey", guid);
            fragment.setArguments(bundle);
            getParentFragmentManager().beginTransaction()
                    .add(R.id.main_container, fragment)
                    .addToBackStack("tag")
                    .commit();
        } else {
            showNoNetwork();
        }
    }

    /**
     * Called by the music list: the controller plays the chosen track, and the controller frame is
     * shown with room made for it under the scroll view.
     */
    @Override
    public void onTrackSelected(int trackNumber) {
        musicController.selectTrack(trackNumber);
        setMargins2(binding.scrollView, 0, 0, 0, 280);
        binding.musicFrameLayoutMusicController.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the controller when the track changes, so the list's selection stays in step with
     * playback.
     */
    @Override
    public void onTrackChanged(String id) {
        musicPlayer.updateSelectedId(id);
    }
}
