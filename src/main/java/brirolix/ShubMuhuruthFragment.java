/*
 * Shows a month of muhuruth entries in five tabs, lets the user step one month at a time, and
 * shares the current tab as text or as an image. onViewCreated builds the views, takes the month
 * from the arguments or today, and then either fetches or, for 2027 months without a pro flag,
 * opens SubsriptionActivity. Tabs 0–3 receive one list per tab from ShubMuhuruthViewModel's
 * LiveData through showMuhuruths and refreshList. Tab 4 loads separately through
 * NamakaranViewModel. The calendar, selectedTab, selectedTitle and muhuruthEmpty are shared by the
 * tab listener, the prev/next handler and the share callbacks.
 */
package brirolix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.ShareOprionDailog;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.panchang_API.NamakaranViewModel;
import com.bravalia.qualetec.panchang_API.ShubMuhuruthCallback;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;
import com.bravalia.qualetec.subsription.SubsriptionActivity;
import com.bravalia.hindicalenders.R;

import app.action.ClickHandler;
import ads.AdManager;
import app.databinding.NamCustomTabLayoutBinding;
import app.databinding.TabbedListBinding;
import app.ads.AdPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements ClickHandler so the data-bound layout routes clicks to onClick, IShareOprionDailog to
 * receive the share dialog's text or image choice, and AdManager.DismissCallback through an empty
 * dismiss().
 */
public class ShubMuhuruthFragment extends Fragment implements ClickHandler, ShareOprionDailog.IShareOprionDailog, AdManager.DismissCallback {
    RelatedItemAdapter adapter;
    AdManager adManager;
    TabbedListBinding binding;
    Calendar calendar;
    /**
     * One inner list per tab position, indexed by selectedTab. showMuhuruths replaces it as a
     * whole. refreshList and shareAsText check its size before indexing, so a list that is too
     * short reads as empty.
     */
    List<List<ShubMuhuruthBean>> muhuruthLists = new ArrayList();
    private final String tag = "ShubFragment";
    private final String vehiclePurchaseTitle = "Vehicle Purchase Muhuruth";
    private final String propertyPurchaseTitle = "Property Purchase Muhuruth";
    private final String gruhaPraveshTitle = "Gruha Pravesh Muhuruth";
    private final String marriageTitle = "Marriage Muhuruth";
    private final String namkaranTitle = "Namkaran Muhuruth";
    /**
     * Gates both share callbacks: while TRUE, onShareImageClick and onShareTextclick return
     * without sharing. refreshList and loadNamakaranMuhuruths keep it in step with what is shown.
     */
    Boolean muhuruthEmpty = Boolean.FALSE;
    /**
     * Copy of the latest non-empty namakaran list, kept only for shareAsText; the namakaran
     * observer feeds the adapter directly.
     */
    List<ShubMuhuruthBean> namakaranMuhuruths = new ArrayList();
    /**
     * Position of the selected tab, 0–4. The value 4 switches every load and share path to the
     * namakaran data.
     */
    int selectedTab = 0;
    /**
     * Prefix of the shared text and label passed to the adapter. It keeps this default until a tab
     * selection replaces it with one of the title constants.
     */
    String selectedTitle = "Vehicle Muhuruth";
    /**
     * Month names from R.array.months, indexed by Calendar.MONTH (0–11) in updateDateTitle, so the
     * array needs at least twelve entries.
     */
    String[] months = null;
    ShubMuhuruthViewModel shubViewModel;
    NamakaranViewModel namakaranViewModel;
    /**
     * Counts month-navigation clicks toward the next interstitial. It is reset when the threshold
     * is reached and in onResume.
     */
    int adClickCount = 0;
    ProgressDialog progressDialog;

    /**
     * Replaces the calendar set in setupViews with a Calendar stored under the "ShubFragment" key,
     * the same key this fragment puts on SubsriptionActivity intents. With no arguments or no such
     * value, the current date stays.
     */
    private void loadArguments() {
        if (getArguments() == null || getArguments().getSerializable("ShubFragment") == null) {
            return;
        }
        this.calendar = (Calendar) getArguments().getSerializable("ShubFragment");
    }

    /**
     * Needs progressDialog from createProgressDialog, so it must run only after setupViews. It
     * does nothing when the dialog is hidden, so each fail and load path can call it without
     * checking first.
     */
    private void dismissProgress() {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Renders a view into a new bitmap of its current size. It paints the view's background first,
     * or opaque white when there is none (-1 is 0xFFFFFFFF). The view must already be laid out,
     * because Bitmap.createBitmap rejects a zero width or height. ARGB_4444 stores 16 bits per
     * pixel.
     */
    private Bitmap captureViewBitmap(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(-1);
        }
        view.draw(canvas);
        return createBitmap;
    }

    /**
     * The order of steps matters. The binding must already exist from onCreateView. The calendar
     * is set to now before loadArguments may overwrite it. Both view models are scoped to the
     * activity, so data fetched earlier in the same activity is shared with this fragment.
     */
    private void setupViews() {
        createProgressDialog();
        setupTabs();
        this.shubViewModel = new ViewModelProvider(requireActivity()).get(ShubMuhuruthViewModel.class);
        this.namakaranViewModel = new ViewModelProvider(requireActivity()).get(NamakaranViewModel.class);
        this.months = getResources().getStringArray(R.array.months);
        // Starts with no items; refreshList or the namakaran observer fills it.
        this.adapter = new RelatedItemAdapter(null, getActivity());
        this.binding.headerSection.secondText.setText(getString(R.string.shubhmuhurth));
        this.binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerList.setAdapter(this.adapter);
        this.calendar = Calendar.getInstance();
        loadArguments();
    }

    private void createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(requireActivity());
        this.progressDialog = progressDialog;
        progressDialog.setMessage(getString(R.string.loading));
        this.progressDialog.setCancelable(false);
    }

    /**
     * Builds one custom tab view per title, restyles tabs as the selection changes, and maps
     * positions 0–4 to titles and loads. The five-entry icons array is indexed by the title index,
     * so R.array.tab_titles must not hold more than five titles.
     */
    private void setupTabs() {
        int[] icons = {R.drawable.nam_ic_vehicle, R.drawable.nam_ic_property, R.drawable.nam_ic_griha_pravesh, R.drawable.nam_ic_marriage, R.drawable.nam_ic_namakaran};
        String[] stringArray = getResources().getStringArray(R.array.tab_titles);
        // 0 is TabLayout.MODE_SCROLLABLE.
        this.binding.tabLayout.setTabMode(0);
        final int activeColor = ContextCompat.getColor(requireContext(), R.color.muhurath_tab_text_active);
        final int inactiveColor = ContextCompat.getColor(requireContext(), R.color.muhurath_tab_text_inactive);
        for (int i = 0; i < stringArray.length; i++) {
            NamCustomTabLayoutBinding tabBinding = NamCustomTabLayoutBinding.inflate(LayoutInflater.from(requireContext()));
            tabBinding.icon.setImageResource(icons[i]);
            tabBinding.title.setText(stringArray[i]);
            TabLayout.Tab tab = this.binding.tabLayout.newTab();
            tab.setCustomView(tabBinding.getRoot());
            this.binding.tabLayout.addTab(tab);
        }
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Restyles the chosen tab, logs its analytics event, and records its position and
            // title. Tabs 0–3 are then redrawn from muhuruthLists by refreshList. Tab 4 returns
            // early after starting its own load, so refreshList never sees index 4 from here.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String title;
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.setBackgroundResource(R.drawable.nam_back_tab_selected);
                    ((TextView) customView.findViewById(R.id.tab_title)).setTextColor(activeColor);
                    ((ImageView) customView.findViewById(R.id.tab_icon)).setColorFilter(activeColor, PorterDuff.Mode.SRC_IN);
                }
                switch (tab.getPosition()) {
                    case 0:
                        Analytics.getInstance().logClick(0, "fa_vehicle_brirolix_click", "shubmuhurath_fragment");
                        ShubMuhuruthFragment.this.selectedTab = 0;
                        title = ShubMuhuruthFragment.this.vehiclePurchaseTitle;
                        break;
                    case 1:
                        Analytics.getInstance().logClick(0, "fa_property_brirolix_click", "shubmuhurath_fragment");
                        ShubMuhuruthFragment.this.selectedTab = 1;
                        title = ShubMuhuruthFragment.this.propertyPurchaseTitle;
                        break;
                    case 2:
                        Analytics.getInstance().logClick(0, "fa_griha_pravesh_brirolix_click", "shubmuhurath_fragment");
                        ShubMuhuruthFragment.this.selectedTab = 2;
                        title = ShubMuhuruthFragment.this.gruhaPraveshTitle;
                        break;
                    case 3:
                        Analytics.getInstance().logClick(0, "fa_vivah_brirolix_click", "shubmuhurath_fragment");
                        ShubMuhuruthFragment.this.selectedTab = 3;
                        title = ShubMuhuruthFragment.this.marriageTitle;
                        break;
                    case 4:
                        // Namakaran muhuruths come from their own view model
                        Analytics.getInstance().logClick(0, "fa_namakaran_brirolix_click", "shubmuhurath_fragment");
                        ShubMuhuruthFragment.this.selectedTab = 4;
                        ShubMuhuruthFragment.this.selectedTitle = ShubMuhuruthFragment.this.namkaranTitle;
                        ShubMuhuruthFragment.this.loadNamakaranMuhuruths();
                        return;
                    default:
                        return;
                }
                // Reached only for positions 0–3.
                ShubMuhuruthFragment.this.selectedTitle = title;
                ShubMuhuruthFragment.this.refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirrors onTabSelected's styling with the inactive background and colour.
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.setBackgroundResource(R.drawable.nam_back_tab_inactive);
                    ((TextView) customView.findViewById(R.id.tab_title)).setTextColor(inactiveColor);
                    ((ImageView) customView.findViewById(R.id.tab_icon)).setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN);
                }
            }
        });
        // TabLayout selects the first tab as it is added, before the listener above is attached,
        // so onTabSelected never styled tab 0. These three lines give it the selected look by
        // hand.
        this.binding.tabLayout.getTabAt(0).getCustomView().setBackgroundResource(R.drawable.nam_back_tab_selected);
        ((TextView) this.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_title)).setTextColor(activeColor);
        ((ImageView) this.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_icon)).setColorFilter(activeColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Shows the results area and the header's fourthImage and hides layoutBottom; hideList is its
     * exact inverse.
     */
    public void showList() {
        this.binding.layoutBottom.setVisibility(8);
        this.binding.scrollContainer.setVisibility(0);
        this.binding.headerSection.fourthImage.setVisibility(0);
    }

    /**
     * Called when a month cannot be loaded while offline, from onViewCreated and from the end of
     * onClick.
     */
    public void hideList() {
        this.binding.layoutBottom.setVisibility(0);
        this.binding.scrollContainer.setVisibility(8);
        this.binding.headerSection.fourthImage.setVisibility(8);
    }

    /**
     * Observer target for groupedMuhuruths. A non-null result is stored for all tabs and drawn
     * unless tab 4 is active, since that tab reads NamakaranViewModel instead. Null, which the
     * view model posts on failure or a null result, hides the results and shows layoutTop with the
     * month title.
     */
    private void showMuhuruths(List list) {
        if (list != null) {
            this.binding.scrollContainer.setVisibility(0);
            this.binding.layoutTop.setVisibility(8);
            this.muhuruthLists = list;
            dismissProgress();
            if (this.selectedTab != 4) {
                refreshList();
            }
            return;
        }
        dismissProgress();
        this.binding.scrollContainer.setVisibility(8);
        this.binding.layoutTop.setVisibility(0);
        updateDateTitle();
    }

    /**
     * Starts a load for the current calendar and subscribes showMuhuruths to the LiveData with the
     * view lifecycle. This is the only place that observer is attached; the later fetches in
     * onClick post into the same LiveData and reach the screen through it. onSuccess is empty
     * because success data arrives only through the LiveData.
     */
    private void fetchMuhuruths() {
        this.shubViewModel.fetchMuhuruths(this.calendar, new ShubMuhuruthCallback() {
            @Override
            public void onFail(Throwable throwable) {
                // Skips UI work once the fragment is detached, since the callback can arrive after
                // the user has left.
                if (ShubMuhuruthFragment.this.getActivity() == null || !ShubMuhuruthFragment.this.isAdded()) {
                    return;
                }
                ShubMuhuruthFragment.this.dismissProgress();
            }

            @Override
            public void onSuccess(List<List<ShubMuhuruthBean>> list) {
            }
        });
        // Because the view model is activity-scoped, a value posted earlier is delivered as soon
        // as this observer becomes active.
        this.shubViewModel.getGroupedMuhuruths().observe(getViewLifecycleOwner(), list -> showMuhuruths(list));
    }

    /**
     * calendar.get(2) is Calendar.MONTH. For example, a calendar in March shows months[2], then ",
     * ", then the year from Utils.getCurrentYear.
     */
    private void updateDateTitle() {
        this.binding.headerSection.firstText.setText(this.months[this.calendar.get(2)] + ", " + Utils.getCurrentYear(this.calendar));
    }

    /**
     * Builds the share text: the title line, then each entry's toString separated by blank lines,
     * or the title plus "No Muhuruth" when nothing was collected. Tabs 0–3 read muhuruthLists and
     * tab 4 reads namakaranMuhuruths. It is called only after onShareTextclick has checked
     * muhuruthEmpty.
     */
    private void shareAsText() {
        StringBuilder sb = new StringBuilder();
        int tabIndex = this.selectedTab;
        if (tabIndex != 4) {
            List<List<ShubMuhuruthBean>> list = this.muhuruthLists;
            // Index 4 never reaches here; a tab with no entry in muhuruthLists shares "No Muhuruth".
            if (list != null && list.size() > tabIndex && list.get(tabIndex).size() > 0) {
                for (ShubMuhuruthBean shubMuhuruthBean : this.muhuruthLists.get(this.selectedTab)) {
                    sb.append(shubMuhuruthBean.toString());
                    sb.append("\n\n");
                }
            }
            // An empty builder means no entry was appended, either because the list was null or
            // because it was too short for this tab.
            if (sb.toString().equalsIgnoreCase("")) {
                Utils.shareOnWhatsapp(requireActivity(), "", this.selectedTitle + "\nNo Muhuruth\n", null, 1);
                return;
            }
            Utils.shareOnWhatsapp(requireActivity(), "", this.selectedTitle + "\n" + sb + "\n", null, 1);
            return;
        }
        List<ShubMuhuruthBean> list2 = this.namakaranMuhuruths;
        if (list2 != null && list2.size() > 0) {
            for (ShubMuhuruthBean shubMuhuruthBean2 : this.namakaranMuhuruths) {
                sb.append(shubMuhuruthBean2.toString());
                sb.append("\n\n");
            }
        }
        // namakaranMuhuruths can still hold an earlier month's list, because the observer leaves
        // it unchanged on an empty result; muhuruthEmpty then blocks sharing before this point.
        if (sb.toString().equalsIgnoreCase("")) {
            Utils.shareOnWhatsapp(requireActivity(), "", this.selectedTitle + "\nNo Muhuruth\n", null, 1);
            return;
        }
        Utils.shareOnWhatsapp(requireActivity(), "", this.selectedTitle + "\n" + sb + "\n", null, 1);
    }

    /**
     * Redraws the current tab 0–3 from muhuruthLists and updates the title, the visibility and
     * muhuruthEmpty. When the inner list is empty, the adapter keeps its old items but the
     * recycler is hidden and the empty label shown.
     */
    private void refreshList() {
        updateDateTitle();
        List<List<ShubMuhuruthBean>> list = this.muhuruthLists;
        // Skipped if muhuruthLists is non-null but shorter than selectedTab + 1.
        if (list != null && list.size() > this.selectedTab && list.get(this.selectedTab).size() > 0) {
            List<ShubMuhuruthBean> items = this.muhuruthLists.get(this.selectedTab);
            // Insert an empty entry after the first ten items
            if (items.size() > 10) {
                // Copied so the inserted entry never lands in the stored list that shareAsText
                // reads. For example, 14 entries become 15, with a blank ShubMuhuruthBean at index
                // 10 and the former index-10 entry moved to 11.
                items = new ArrayList<>(items);
                items.add(10, new ShubMuhuruthBean());
            }
            this.adapter.setItems(items, this.selectedTitle);
        }
        // muhuruthEmpty follows the inner list's size, so a tab with no entries cannot be shared.
        if (this.muhuruthLists != null && this.muhuruthLists.size() > this.selectedTab) {
            this.muhuruthEmpty = this.muhuruthLists.get(this.selectedTab).size() > 0 ? Boolean.FALSE : Boolean.TRUE;
            this.binding.recyclerList.setVisibility(this.muhuruthLists.get(this.selectedTab).size() > 0 ? 0 : 8);
            this.binding.labelEmpty.setVisibility(this.muhuruthLists.get(this.selectedTab).size() > 0 ? 8 : 0);
            return;
        }
        // A null or too-short muhuruthLists counts as empty and leaves the views as they were.
        this.muhuruthEmpty = Boolean.TRUE;
    }

    /**
     * Loads tab 4 for the calendar month through NamakaranViewModel. For 2027 it only shows the
     * empty label. Otherwise it attaches an observer bound to the fragment's lifecycle rather than
     * the view's, then starts the load. The result sets the adapter, the share copy and the empty
     * flag.
     */
    private void loadNamakaranMuhuruths() {
        // calendar.get(1) is Calendar.YEAR.
        if (this.calendar.get(1) == 2027) {
            this.muhuruthEmpty = Boolean.TRUE;
            this.binding.recyclerList.setVisibility(8);
            this.binding.labelEmpty.setVisibility(0);
            return;
        }
        updateDateTitle();
        this.namakaranViewModel.getNamakaranData().observe(this, new Observer<List<ShubMuhuruthBean>>() {
            @Override
            public void onChanged(List<ShubMuhuruthBean> list) {
                Boolean bool;
                // The adapter gets the list even when it is empty, so an empty month clears the
                // previous entries.
                if (list != null) {
                    ShubMuhuruthFragment.this.adapter.setItems(list, ShubMuhuruthFragment.this.selectedTitle);
                }
                if (list != null) {
                    if (list.size() > 0) {
                        // The entries are copied into the existing field list rather than keeping
                        // the posted list by reference.
                        if (ShubMuhuruthFragment.this.namakaranMuhuruths != null) {
                            if (ShubMuhuruthFragment.this.namakaranMuhuruths.size() > 0) {
                                ShubMuhuruthFragment.this.namakaranMuhuruths.clear();
                            }
                            ShubMuhuruthFragment.this.namakaranMuhuruths.addAll(list);
                        }
                        bool = Boolean.FALSE;
                    } else {
                        bool = Boolean.TRUE;
                    }
                    ShubMuhuruthFragment.this.muhuruthEmpty = bool;
                    ShubMuhuruthFragment.this.binding.recyclerList.setVisibility(list.size() > 0 ? 0 : 8);
                    ShubMuhuruthFragment.this.binding.labelEmpty.setVisibility(list.size() > 0 ? 8 : 0);
                    return;
                }
                // A null list is treated the same as an empty one.
                ShubMuhuruthFragment.this.muhuruthEmpty = Boolean.TRUE;
                ShubMuhuruthFragment.this.binding.recyclerList.setVisibility(8);
                ShubMuhuruthFragment.this.binding.labelEmpty.setVisibility(0);
            }
        });
        // Runs after observe, so the posted result already has a listener.
        this.namakaranViewModel.loadNamakaranData(this.calendar);
    }

    /**
     * Changes only clickability; fourthImage stays visible.
     */
    public void disableShareButton() {
        this.binding.headerSection.fourthImage.setClickable(false);
    }

    /**
     * Called on every prev click. Next clicks that run into an unavailable month turn clicks off
     * again.
     */
    public void enableShareButton() {
        this.binding.headerSection.fourthImage.setClickable(true);
    }

    /**
     * Empty AdManager.DismissCallback; nothing happens when an ad closes.
     */
    @Override
    public void dismiss() {
    }

    /**
     * Counts a navigation click. When the count equals PreferenceUtills' full-ad count and the
     * user is not ad-free, it resets the count to 0 and shows an interstitial; with a count of 3,
     * the third click shows the ad. The test is equality, so if the threshold passes while the
     * user is ad-free, no ad shows until onResume resets the counter.
     */
    public void showInterstitialIfNeeded() {
        this.adClickCount++;
        if (this.adClickCount == PreferenceUtills.getInstance(requireContext()).getFullAdCount() && !AdPreferences.getInstance(requireContext()).isAdFree()) {
            this.adClickCount = 0;
            AdManager adManager = this.adManager;
            if (adManager != null) {
                adManager.showInterstitialWithDialog(getActivity(), new AdManager.DismissCallback() {
                    @Override
                    public void dismiss() {
                    }
                });
            }
        }
    }

    /**
     * Skipped when the dialog was never created, is already up, or the activity is finishing, so
     * repeated calls never stack dialogs.
     */
    public void showProgress() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog == null || progressDialog.isShowing() || requireActivity().isFinishing()) {
            return;
        }
        this.progressDialog.show();
    }

    /**
     * Handles the layout's click targets. iv_prev and iv_next move the calendar by one month
     * (add(2, n) changes Calendar.MONTH). They accept months in 2025–2026, or 2027 when online
     * with a pro flag. Any other target month is reversed, except when iv_next lands in 2027 or
     * later while offline. Loads go to loadNamakaranMuhuruths for tab 4, otherwise to
     * shubViewModel, whose result reaches showMuhuruths through the observer attached in
     * fetchMuhuruths.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_prev) {
            TabLayout tabLayout = this.binding.tabLayout;
            // Reselects the tab recorded in selectedTab before the month changes.
            tabLayout.selectTab(tabLayout.getTabAt(this.selectedTab));
            showInterstitialIfNeeded();
            enableShareButton();
            // The month moves before the year checks, so each check below judges the target month.
            this.calendar.add(2, -1);
            if (this.calendar.get(1) < 2027) {
                showList();
                // For example, from January 2025 the step lands in December 2024, which fails this
                // test; the event is logged and the month goes back to January 2025.
                if (this.calendar.get(1) < 2025 || this.calendar.get(1) > 2026) {
                    Analytics.getInstance().logClick(0, "fa_brirolix_old_year_needed", "shubmuhurath_fragment");
                    this.calendar.add(2, 1);
                    return;
                } else if (this.selectedTab == 4) {
                    loadNamakaranMuhuruths();
                    return;
                } else {
                    // No progress dialog is shown on this path; the result arrives through the
                    // groupedMuhuruths observer.
                    this.shubViewModel.fetchMuhuruths(this.calendar, new ShubMuhuruthCallback() {
                        @Override
                        public void onFail(Throwable throwable) {
                            if (ShubMuhuruthFragment.this.getActivity() == null || !ShubMuhuruthFragment.this.isAdded()) {
                                return;
                            }
                            ShubMuhuruthFragment.this.dismissProgress();
                        }

                        @Override
                        public void onSuccess(List<List<ShubMuhuruthBean>> list) {
                        }
                    });
                    return;
                }
            } else if (!Utils.isOnline(requireContext())) {
                this.calendar.add(2, 1);
                updateDateTitle();
            } else {
                showList();
                // Months in 2027 are only available to pro users
                if (this.calendar.get(1) != 2027) {
                    // A year after 2027 is logged and reversed; for example, stepping back from
                    // January 2029 lands in December 2028.
                    Analytics.getInstance().logClick(0, "fa_brirolix_old_year_needed", "shubmuhurath_fragment");
                    this.calendar.add(2, 1);
                    return;
                } else if (!PreferenceUtills.getInstance(requireContext()).isInAppPro() && !PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                    this.calendar.add(2, 1);
                    Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                    intent.putExtra("ShubFragment", this.calendar);
                    requireActivity().startActivity(intent);
                    return;
                } else {
                    showProgress();
                    // Tab 4 has no 2027 load on this path: the dialog closes at once and the empty
                    // label is shown.
                    if (this.selectedTab == 4) {
                        dismissProgress();
                        this.binding.recyclerList.setVisibility(8);
                        this.binding.labelEmpty.setVisibility(0);
                        return;
                    }
                    this.shubViewModel.fetchMuhuruths(this.calendar, new ShubMuhuruthCallback() {
                        @Override
                        public void onFail(Throwable throwable) {
                            if (ShubMuhuruthFragment.this.getActivity() == null || !ShubMuhuruthFragment.this.isAdded()) {
                                return;
                            }
                            ShubMuhuruthFragment.this.dismissProgress();
                        }

                        @Override
                        public void onSuccess(List<List<ShubMuhuruthBean>> list) {
                        }
                    });
                    return;
                }
            }
        } else if (view.getId() == R.id.iv_next) {
            TabLayout tabLayout2 = this.binding.tabLayout;
            tabLayout2.selectTab(tabLayout2.getTabAt(this.selectedTab));
            showInterstitialIfNeeded();
            // Same flow as iv_prev but forward, without enableShareButton.
            this.calendar.add(2, 1);
            if (this.calendar.get(1) < 2027) {
                showList();
                // This is reachable when the calendar came in through the arguments; for example,
                // June 2023 moves to July 2023, which is logged and moved back.
                if (this.calendar.get(1) < 2025 || this.calendar.get(1) > 2026) {
                    Analytics.getInstance().logClick(0, "fa_brirolix_new_year_needed", "shubmuhurath_fragment");
                    this.calendar.add(2, -1);
                    return;
                } else if (this.selectedTab == 4) {
                    loadNamakaranMuhuruths();
                    return;
                } else {
                    this.shubViewModel.fetchMuhuruths(this.calendar, new ShubMuhuruthCallback() {
                        @Override
                        public void onFail(Throwable throwable) {
                            if (ShubMuhuruthFragment.this.getActivity() == null || !ShubMuhuruthFragment.this.isAdded()) {
                                return;
                            }
                            ShubMuhuruthFragment.this.dismissProgress();
                        }

                        @Override
                        public void onSuccess(List<List<ShubMuhuruthBean>> list) {
                        }
                    });
                    return;
                }
            } else if (!Utils.isOnline(requireContext())) {
                updateDateTitle();
                disableShareButton();
            } else {
                showList();
                // For example, stepping forward from December 2027 lands in January 2028, which is
                // logged and reversed.
                if (this.calendar.get(1) != 2027) {
                    Analytics.getInstance().logClick(0, "fa_brirolix_new_year_needed", "shubmuhurath_fragment");
                    this.calendar.add(2, -1);
                    disableShareButton();
                    return;
                } else if (!PreferenceUtills.getInstance(requireContext()).isInAppPro() && !PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                    // The month is restored and the title redrawn before SubsriptionActivity opens
                    // with the restored calendar.
                    this.calendar.add(2, -1);
                    updateDateTitle();
                    Intent intent2 = new Intent(requireContext(), SubsriptionActivity.class);
                    intent2.putExtra("ShubFragment", this.calendar);
                    requireActivity().startActivity(intent2);
                    return;
                } else {
                    showProgress();
                    if (this.selectedTab == 4) {
                        dismissProgress();
                        this.binding.recyclerList.setVisibility(8);
                        this.binding.labelEmpty.setVisibility(0);
                        return;
                    }
                    this.shubViewModel.fetchMuhuruths(this.calendar, new ShubMuhuruthCallback() {
                        @Override
                        public void onFail(Throwable throwable) {
                            if (ShubMuhuruthFragment.this.getActivity() == null || !ShubMuhuruthFragment.this.isAdded()) {
                                return;
                            }
                            ShubMuhuruthFragment.this.dismissProgress();
                        }

                        @Override
                        public void onSuccess(List<List<ShubMuhuruthBean>> list) {
                        }
                    });
                    return;
                }
            }
        } else if (view.getId() == R.id.iv_close) {
            // Pops the top back-stack entry of the activity's fragment manager synchronously.
            requireActivity().getSupportFragmentManager().popBackStackImmediate();
            return;
        } else if (view.getId() != R.id.iv_share) {
            return;
        } else {
            Analytics.getInstance().logClick(0, "fa_share_brirolix_click", "shubmuhurath_fragment");
            // The dialog gets this fragment as its listener, so the user's choice comes back
            // through onShareImageClick or onShareTextclick.
            new ShareOprionDailog(getActivity(), this);
            return;
        }
        // Reached only by the two offline branches above; every other branch returns first.
        hideList();
    }

    /**
     * Data binding routes layout clicks to onClick through setItemHandler. The AdManager created
     * here is used by onViewCreated and showInterstitialIfNeeded and released in onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TabbedListBinding tabbedListBinding = (TabbedListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_shub_muhuruth, viewGroup, false);
        this.binding = tabbedListBinding;
        tabbedListBinding.setItemHandler(this);
        this.adManager = new AdManager(requireContext());
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Released before the back event is logged and before super.onDestroy.
        AdManager adManager = this.adManager;
        if (adManager != null) {
            adManager.release();
        }
        Analytics.getInstance().logClick(0, "fa_brirolix_back", "shubmuhurath_fragment");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the interstitial click count over each time the fragment returns to the
        // foreground, for example after SubsriptionActivity closes.
        this.adClickCount = 0;
    }

    /**
     * After the muhuruthEmpty check, captures the scroll container's first child, so the whole
     * scrollable content is drawn and not only the visible part. The capture passes through
     * Utils.createSingleMuhurathImageFromMultipleImages before UiUtils shares it. The event name
     * embeds selectedTitle, for example "fa_share_Marriage Muhuruth_image" on tab 3.
     */
    @Override
    public void onShareImageClick() {
        if (this.muhuruthEmpty.booleanValue()) {
            return;
        }
        UiUtils.takeScreenShotDisplayAndShareMuhurath(requireActivity(), Utils.createSingleMuhurathImageFromMultipleImages(captureViewBitmap(this.binding.scrollContainer.getChildAt(0))));
        Analytics instance = Analytics.getInstance();
        instance.logClick(R.id.iv_share, "fa_share_" + this.selectedTitle + "_image", "shubmuhurath_fragment");
        Analytics.getInstance().logClick(0, "fa_share_brirolix", "shubmuhurath_fragment");
    }

    @Override
    public void onShareTextclick() {
        // Text counterpart of onShareImageClick, with the same empty check; its event name ends in
        // "_text" instead.
        if (this.muhuruthEmpty.booleanValue()) {
            return;
        }
        shareAsText();
        Analytics instance = Analytics.getInstance();
        instance.logClick(R.id.iv_share, "fa_share_" + this.selectedTitle + "_text", "shubmuhurath_fragment");
        Analytics.getInstance().logClick(0, "fa_share_brirolix", "shubmuhurath_fragment");
    }

    /**
     * Decides the first load. Months before 2027 fetch at once. A 2027 month fetches only with a
     * pro flag and otherwise opens SubsriptionActivity with the calendar. Offline in 2027 or
     * later, only the title shows and the list hides. An online month after 2027 loads nothing.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
        // setupViews must run first, because it sets the calendar that these year checks read.
        if (this.calendar.get(1) >= 2027) {
            if (!Utils.isOnline(requireContext())) {
                updateDateTitle();
                hideList();
            } else if (this.calendar.get(1) == 2027) {
                if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                    fetchMuhuruths();
                } else {
                    Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                    intent.putExtra("ShubFragment", this.calendar);
                    requireActivity().startActivity(intent);
                }
            }
        } else {
            fetchMuhuruths();
        }
        // Runs after every view creation, whichever load branch was taken.
        AdManager adManager = this.adManager;
        if (adManager != null) {
            adManager.onInterstitialSkipped(requireContext());
        }
    }
}
