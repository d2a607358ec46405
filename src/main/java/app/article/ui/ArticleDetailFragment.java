/*
 * Shows one article, chosen by a key in the fragment arguments, with its image, title, HTML
 * description or block list, related articles, related shop items, and a banner ad unless the user
 * is ad-free. onCreate builds the view model and progress dialog, onCreateView inflates the
 * binding and sets up the first banner load, and onViewCreated shows progress, wires the footer
 * button and lists, then observes the view model's LiveData. Each emission goes through
 * onArticleLoaded into bindArticle, which fills the views, picks a shop layout, installs the
 * font-size buttons and hides the progress. One fontSize field drives both the single text view
 * and the block adapter, and useTextSizeMode selects between them.
 */
package app.article.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.bravalia.qualetec.BharathCalendarShop;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.articlefeature.dataclass.DetailArticleData;
import com.bravalia.qualetec.articlefeature.dataclass.RelatedArticle;
import com.bravalia.qualetec.articlefeature.dataclass.RelatedItem;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.CustomTarget;

import app.action.ClickHandler;
import app.ads.AdPreferences;
import ads.AdManager;
import app.databinding.DetailScreenBinding;
import app.network2.CustomImageGetter;
import app.network2.PlainImageGetter;

/**
 * Besides showing the article, the fragment is the layout's click handler, set through
 * binding.setViewModel, and the listener that both related-content adapters call back into.
 */
public class ArticleDetailFragment extends Fragment implements ClickHandler, RelatedArticleAdapter.OnRelatedArticleClickListener, RelatedItemAdapter.RelatedItemListener {
    /**
     * Last non-null article delivered by the view model; shareArticle reads it, and the share row
     * only gets its listener once bindArticle has run with it set.
     */
    DetailArticleData article;

    ArticleDetailViewModel viewModel;

    DetailScreenBinding binding;

    ProgressDialog progressDialog;

    RelatedArticleAdapter relatedArticlesAdapter;

    RelatedItemAdapter relatedItemsAdapter;

    /**
     * Null while setupRecyclerViews builds the adapters; bindArticle later gives the adapters the
     * article's own lists.
     */
    List<RelatedArticle> relatedArticles;

    List<RelatedItem> relatedItems;
     /**
      * Created in onCreateView only for users who are not ad-free; otherwise onResume creates it
      * on first resume.
      */
     AdManager adLoader=null;
    /**
     * HTML description parsed into spans, later passed to the share helper; it stays null when the
     * article has no description.
     */
    Spannable description;
    private AdView adView;
    private  FrameLayout adContainer;
    /**
     * The global layout listener fires on every layout pass and is never removed, so this flag
     * makes the banner request run once.
     */
    private boolean adLoaded=false;

    /**
     * Set only when exactly one related item with a link is shown in the footer card; while null,
     * the footer button does nothing.
     */
    String affiliateUrl=null;
    private float initialScale = 1.0f;
    private Boolean defaultFlag=false;
    /**
     * Becomes true only in bindArticle's plain-text branch; the block-list buttons check it to
     * decide whether to resize the text view or the adapter.
     */
    private Boolean useTextSizeMode=defaultFlag;
    /**
     * Text size in sp; the buttons keep it between 17 and 20, and the starting 18 is labelled
     * 100%.
     */
    private float fontSize=18.f;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_detail_fragement, container, false);
        binding.setViewModel(this);
          adContainer = binding.headerInclude.adContainer;
         // The new AdView is added to the header container, and this is the view the one-time
         // banner load below fills.
         adView = new AdView(getContext());
         adContainer.addView(adView);
        if (!AdPreferences.getInstance(requireContext()).isAdFree()) {
            adLoader=new AdManager(requireContext());
            // The banner request waits for the container's first layout pass instead of running
            // during inflation.
            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!adLoaded) {
                        adLoaded = true;
                        adLoader.loadBannerAd(getActivity(), adView, getString(R.string.banner_test_adId),adContainer);
                    }
                }
            });
        }else {
            // Ad-free users get the whole header ad container removed from layout.
            binding.headerInclude.container.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled here; clicks from any other bound view fall through.
        if (view.getId() == R.id.iv_back)
            requireActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it survives configuration changes.
        viewModel = new ViewModelProvider(this).get(ArticleDetailViewModel.class);
        // The dialog is built here because showProgress runs in onViewCreated and needs it ready;
        // the activity is attached by this point, so requireActivity is valid.
        createProgressDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress shown here is hidden by bindArticle at its end or by showError.
        showProgress();
        setupShareButton();
        String dataKey = getDataKey();
        // The adapters must exist before loadArticle, because bindArticle calls setArticles and
        // setItems on them when data arrives.
        setupRecyclerViews();
        loadArticle(dataKey);
    }

    private void hideProgress() {
        // Relies on onCreate having built progressDialog; it is not null-checked here, unlike in
        // showProgress.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void createProgressDialog() {
        progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
    }

    /**
     * A null article from the view model counts as a failed load and switches to the error view.
     */
    private void onArticleLoaded(DetailArticleData article) {
        if (article != null) {
            this.article = article;
            bindArticle();
        } else {
            showError();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad-free users arrive here with no loader, so one is created before the resume banner
        // request.
        if (adLoader==null) {
            adLoader=new AdManager(requireContext());

        }
            // Runs on every resume, filling the layout's own adView in the header, not the AdView
            // built in onCreateView.
            adLoader.loadSimpleBanner(null,binding.headerInclude.adView,binding.headerInclude.container);

    }

    private void setupRecyclerViews() {
        // A horizontal grid with span count 1 lays the related articles out as a single scrolling
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        binding.listTwo.setLayoutManager(gridLayoutManager);

        relatedArticlesAdapter = new RelatedArticleAdapter(relatedArticles, this);
        binding.listTwo.setAdapter(relatedArticlesAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.listThree.setLayoutManager(linearLayoutManager);

        relatedItemsAdapter = new RelatedItemAdapter(relatedItems, this);
        binding.listThree.setAdapter(relatedItemsAdapter);
    }

    private void loadArticle(String dataKey) {
        // Observing with the view lifecycle owner ends the observation when the view is destroyed,
        // and a recreated view observes again through onViewCreated.
        viewModel.fetchArticle(requireContext(), dataKey).observe(getViewLifecycleOwner(), data -> onArticleLoaded(data));
    }

    private void setupShareButton() {
        // The footer's left area opens the single featured shop item in the in-app shop activity,
        // flagged as affiliate; offline taps show a toast instead.
        binding.footerInclude.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Utils.isOnline(requireContext())) {
                    if(affiliateUrl!=null) {
                        Intent intent = new Intent(requireActivity(), BharathCalendarShop.class);
                        intent.putExtra("url", affiliateUrl);
                        intent.putExtra("affiliate", true);
                        requireActivity().startActivity(intent
                        );
                    }
                }else
                    Toast.makeText(requireContext(),getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * No bounds are checked here; the button listeners test the 17 to 20 range before calling this
     * or increaseFontSize.
     */
    public void decreaseFontSize() {
        fontSize -= 1;
        }


    public String getDataKey() {
        // Reads the same "dataKey" argument that onArticleClick writes when it opens a related
        // article.
        return getArguments() != null ? getArguments().getString("dataKey") : "";
    }

    public void increaseFontSize() {
        fontSize += 1;
        }


    /**
     * Called by RelatedItemAdapter for a tapped item. When online with a non-null url, it logs the
     * click and opens the url in the shopping app if that package is installed, otherwise in the
     * in-app shop activity. Online with a null url does nothing, and offline shows a toast.
     */
    @Override
    public void openAmazonItem(String url) {
        if(Utils.isOnline(requireContext())) {
            if (url != null) {
                Analytics.getInstance().logClick(5, "fa_amz_article_item_click", "article_detail_fragment");
                if(Utils.isPackageInstalled(requireActivity(), "in.amazon.mShop.android.shopping"))
                    Utils.redirectToAmazonApp(url,requireActivity());
                else if (Utils.isPackageInstalled(requireActivity(),"in.amazon.mShop.android.shopping")) {
                    Utils.redirectToAmazonApp(url,requireActivity());
                }
                else {
                    Intent intent = new Intent(requireActivity(), BharathCalendarShop.class);
                    intent.putExtra("url", url);
                    intent.putExtra("affiliate", true);
                    startActivity(intent
                    );
                }
                }
        }
        else {
            Toast.makeText(requireContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the whole scrolling content and shows the error text in its place, then drops the
     * progress dialog.
     */
    private void showError() {
        binding.scrollView.setVisibility(View.GONE);
        binding.textSix.setVisibility(View.VISIBLE);
        hideProgress();
    }

    /**
     * With an image, Glide loads it as a Bitmap and the share runs once it is ready; without one,
     * only text is shared. Progress stays up during the image load and is hidden on success, on
     * load failure, or if the share call throws.
     */
    private void shareArticle() {
        if (article.image != null) {
            showProgress();
            Glide.with(this)
                    .asBitmap()
                    .load(article.image)
                    .into(new CustomTarget<Bitmap>() {

                        // Nothing to release, since the bitmap is only used inside
                        // onResourceReady.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            hideProgress();
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {


                            try {
                                Utils.shareArticleOnWhatsapp(requireActivity(), article.name, description, resource, 0);
                                hideProgress();
                            } catch (Exception e) {
                                hideProgress();
                                e.printStackTrace();
                            }
                        }
                    });
        } else
            shareArticleText();
    }

    /**
     * Same share call as the image path, with a null bitmap, so only the name and parsed
     * description are sent.
     */
    private void shareArticleText() {
        showProgress();
        try {
            Utils.shareArticleOnWhatsapp(requireActivity(), article.name, description, null, 0);
            hideProgress();
        } catch (Exception e) {
            hideProgress();
            e.printStackTrace();
        }
    }

    private void showProgress() {
        // The dialog is skipped if it was never created, is already showing, or the activity is
        // finishing, which avoids showing a dialog on a closing window.
        if (progressDialog != null)
            if (!progressDialog.isShowing() && !requireActivity().isFinishing())
                progressDialog.show();
    }

    /**
     * Fills every section from article in one pass. The shop area has three outcomes: more than
     * one item with the affiliate preference on shows the list row, exactly one shows the footer
     * card, and anything else hides both. The description is either a single HTML text view or a
     * block list, and the font buttons are wired for whichever is used.
     */
    private void bindArticle() {
        if (article != null) {
            if (article.relatedArticles != null) {
                this.relatedArticles = article.relatedArticles;
                relatedArticlesAdapter.setArticles(relatedArticles);
                relatedArticlesAdapter.notifyDataSetChanged();
            }
            // An empty or missing related-article list hides that whole row; for example, size 0
            // hides rowThree even though the adapter was updated with an empty list.
            if (article.relatedArticles == null || article.relatedArticles.size() == 0)
                binding.rowThree.setVisibility(View.GONE);

            // Trace with two items: rowFour shows and rowTwo hides here, and the single-item test
            // below fails, so rowTwo is hidden again. With one item, this test fails and hides
            // rowFour, and the next block shows rowTwo.
            if (PreferenceUtills.getInstance(requireContext()).getAmazonAffiliate() && article.relatedItems != null && article.relatedItems.size() > 1) {
                Analytics.getInstance().logClick(5, "fa_amz_article_launch", "article_detail_fragment");
                binding.rowFour.setVisibility(View.VISIBLE);
                binding.rowTwo.setVisibility(View.GONE);
                relatedItems = article.relatedItems;
                // The cast needs the list to be an ArrayList at runtime, or a ClassCastException
                // is thrown.
                relatedItemsAdapter.setItems((ArrayList<RelatedItem>) relatedItems);
                relatedItemsAdapter.notifyDataSetChanged();
            } else
                binding.rowFour.setVisibility(View.GONE);

            if (PreferenceUtills.getInstance(requireContext()).getAmazonAffiliate() && article.relatedItems != null && article.relatedItems.size() == 1) {
                Analytics.getInstance().logClick(0, "fa_amz_article_launch", "article_detail_fragment");
                // Each field of the single item is checked on its own, so a missing field just
                // leaves that footer view at its layout default.
                if (article.relatedItems.get(0) != null && article.relatedItems.get(0).image != null){
                    Glide.with(CalendarApplication.getAppInstance())
                            .load(article.relatedItems.get(0).image)
                            .into(binding.footerInclude.icon);}
                if (article.relatedItems.get(0) != null && article.relatedItems.get(0).name != null)
                    binding.footerInclude.titleText.setText(article.relatedItems.get(0).name);
                if (article.relatedItems.get(0) != null && article.relatedItems.get(0).price != null) {
                    SpannableString spanStr = new SpannableString(article.relatedItems.get(0).price);
                    // The strikethrough spans the whole original price string, from index 0 to its
                    // length; the discounted price goes into the subtitle.
                    spanStr.setSpan(new StrikethroughSpan(), 0, article.relatedItems.get(0).price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.footerInclude.valueText.setText(spanStr);
                }
                if (article.relatedItems.get(0) != null && article.relatedItems.get(0).discountedPrice != null)
                    binding.footerInclude.subtitleText.setText(article.relatedItems.get(0).discountedPrice);
                if (article.relatedItems.get(0) != null && article.relatedItems.get(0).link != null)
                    affiliateUrl = article.relatedItems.get(0).link;

                binding.footerInclude.actionButton.setText(getString(R.string.native_buy));
                binding.rowFour.setVisibility(View.GONE);
                binding.rowTwo.setVisibility(View.VISIBLE);
            } else
                binding.rowTwo.setVisibility(View.GONE);

            // The article name fills two places, textFour and the title text.
            if (article.name != null)
                binding.textFour.setText(article.name);
            if (article.image != null)
                Glide.with(CalendarApplication.getAppInstance())
                        .load(article.image)
                        .into(binding.imageOne);
            if (article.name != null)
                binding.titleText.setText(article.name);

            // This parse uses CustomImageGetter and sets the text, but the view is hidden right
            // after; only the no-blocks branch below shows textFive again.
            if (article.description != null) {

                    CustomImageGetter imageGetter = new CustomImageGetter(binding.textFive, getContext());

                    description = (Spannable) Html.fromHtml(article.description, imageGetter,null);
                    binding.textFive.setText(description);

                    binding.textFive.setVisibility(View.GONE);
            }
            // No description blocks (null or size 0) means the description shows as one HTML text
            // view; otherwise the blocks go to a vertical DescriptionAdapter list.
            if (article.descriptionBlocks == null || article.descriptionBlocks.size() <= 0) {
                binding.listOne.setVisibility(View.GONE);
                if (article.description != null) {
                    PlainImageGetter plainImageGetter = new PlainImageGetter(binding.textFive, getContext());
                    // This second parse uses PlainImageGetter and replaces the description that
                    // sharing will use.
                    description = (Spannable) Html.fromHtml(article.description, plainImageGetter, null);

                    binding.textFive.setText(description);
                    // Starts at the current fontSize, 18 on first bind.
                    binding.textFive.setTextSize(fontSize);
                    binding.textFive.setVisibility(View.VISIBLE);
                    useTextSizeMode=true;
                    binding.textOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The floor is 17: at 18 a tap gives 17 and the label "75%", and at 17
                            // taps are ignored. The sizes map as 20 to 150%, 19 to 125%, 18 to
                            // 100% and 17 to 75%. Exact float comparison works because whole steps
                            // from 18.0 are exact.
                            if (fontSize > 17) {
                                decreaseFontSize();
                                binding.textFive.setTextSize(fontSize);
                                if (fontSize == 20.0f) {
                                    binding.footerText.setText("150%");
                                } else if (fontSize == 19.0f) {
                                    binding.footerText.setText("125%");
                                }
                                if (fontSize == 18.0f) {
                                    binding.footerText.setText("100%");
                                } else if (fontSize == 17.0f) {
                                    binding.footerText.setText("75%");
                                }
                            }
                        }


                    });

                    binding.textTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The ceiling is 20: from 19 a tap gives 20 and "150%", and further
                            // taps are ignored.
                            if (fontSize < 20.0f) {
                                increaseFontSize();
                                binding.textFive.setTextSize(fontSize);
                                if (fontSize == 20.0f) {
                                    binding.footerText.setText("150%");
                                } else if (fontSize == 19.0f) {
                                    binding.footerText.setText("125%");
                                }
                                if (fontSize == 18.0f) {
                                    binding.footerText.setText("100%");
                                } else if (fontSize == 17.0f) {
                                    binding.footerText.setText("75%");
                                }
                            }

                        }

                    });

                } else
                    binding.textFive.setVisibility(View.GONE);
            } else {
                // The adapter keeps its own text size, and fontSize mirrors it here only for the
                // 17 to 20 limits and the percentage label.
                DescriptionAdapter adapter = new DescriptionAdapter(article.descriptionBlocks, requireActivity());
                binding.listOne.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                binding.listOne.setAdapter(adapter);
                binding.textOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (fontSize > 17) {
                            // useTextSizeMode is only set by the plain-text branch, so it is true
                            // here only if an earlier bindArticle call took that branch.
                            if (useTextSizeMode) {
                                decreaseFontSize();
                                binding.textFive.setTextSize(fontSize);
                            } else {
                                decreaseFontSize();
                                adapter.decreaseTextSize();
                            }
                            if (fontSize == 20.0f) {
                                binding.footerText.setText("150%");
                            } else if (fontSize == 19.0f) {
                                binding.footerText.setText("125%");
                            }
                            if (fontSize == 18.0f) {
                                binding.footerText.setText("100%");
                            } else if (fontSize == 17.0f) {
                                binding.footerText.setText("75%");
                            }
                        }
                    }
                });

                binding.textTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (fontSize < 20.0f) {
                            if (useTextSizeMode) {
                                increaseFontSize();
                                binding.textFive.setTextSize(fontSize);
                            } else {
                                // the adapter is resized before the stored size changes
                                adapter.increaseTextSize();
                                increaseFontSize();
                            }
                            if (fontSize == 20.0f) {
                                binding.footerText.setText("150%");
                            } else if (fontSize == 19.0f) {
                                binding.footerText.setText("125%");
                            }
                            if (fontSize == 18.0f) {
                                binding.footerText.setText("100%");
                            } else if (fontSize == 17.0f) {
                                binding.footerText.setText("75%");
                            }
                        }
                    }
                });
            }

            // The share row checks connectivity before shareArticle, and shows the no-network
            // toast otherwise.
            binding.rowFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isOnline(getContext()))
                        shareArticle();
                    else
                        Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                }
            });
            // Binding is done, so the progress shown in onViewCreated is dismissed.
            hideProgress();
        } else
            showError();
    }

    @Override
    public void onArticleClick(String url) {
        if (Utils.isOnline(getContext())) {
            Bundle args = new Bundle();
            args.putString("dataKey", url);

            Fragment fragment = new ArticleDetailFragment();
            args.putString("dataKey", url);
            fragment.setArguments(args);

            getParentFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack("tag").commit();
        } else
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
    }
}
