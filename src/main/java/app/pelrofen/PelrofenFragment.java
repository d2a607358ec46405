/*
 * Shows the day and night time-slot lists for a chosen date, with a toggle that sets which list is
 * visible. Data arrives from an activity-scoped PelrofenViewModel, which is observed once the view
 * exists. Date changes move selectedDate and then go through refreshPelrofen. That method fetches
 * for 2025 and 2026, gates 2027 on network and pro status, and nudges other dates one day toward
 * that range. Progress shows when a fetch starts and is hidden when the observer delivers lists.
 */
package app.pelrofen;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.subsription.SubsriptionActivity;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.Calendar;

import ads.AdManager;
import app.action.ClickHandler;
import app.databinding.PanchangDetailBinding3;

public class PelrofenFragment extends Fragment implements ClickHandler, DatePickerDialog.OnDateSetListener {

    PanchangDetailBinding3 binding;
    PelrofenViewModel viewModel;
    /**
     * Mutated in place by the prev and next buttons and the date picker. Replaced outright by the
     * today button and by a date passed in the arguments.
     */
    Calendar selectedDate;
    PelrofenListAdapter dayAdapter, nightAdapter;
    int resumeCount = 0;
    /**
     * Created in initViews and released in onDestroy.
     */
    AdManager helper = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Sets this fragment as the binding's click handler; onClick then routes by view id.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pelrofen, container, false);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first, because loadPelrofen uses the view model, the adapters and the
        // selectedDate that it sets up.
        initViews();
        loadPelrofen();
    }

    private void initViews() {
        helper = new AdManager(requireContext());
        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with anything else in the same activity that requests it.
        viewModel = new ViewModelProvider(requireActivity()).get(PelrofenViewModel.class);
        selectedDate = Calendar.getInstance();

        // A date passed under the key "PelrofenFragment" replaces today. The subscription screen
        // passes a date back under the same key.
        loadDateFromArguments();

        binding.toolbarView.topRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapters start with a null list, which counts as zero rows until the observer delivers
        // data.
        dayAdapter = new PelrofenListAdapter(null);
        binding.toolbarView.topRecyclerView.setAdapter(dayAdapter);

        binding.toolbarView.bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nightAdapter = new PelrofenListAdapter(null);
        binding.toolbarView.bottomRecyclerView.setAdapter(nightAdapter);

        binding.tithiText.setText(String.valueOf(Utils.getCurrentDay()));
        highlightDayButton();
    }

    private void loadDateFromArguments() {
        if (getArguments() != null && getArguments().getSerializable("PelrofenFragment") != null) {
            this.selectedDate = (Calendar) getArguments().getSerializable("PelrofenFragment");
        }
    }

    private void loadPelrofen() {
        updateDateLabels();

        viewModel.setSelectedDate(selectedDate);
        // Observed with the view lifecycle as owner, so the observer is removed when the view is
        // destroyed.
        viewModel.getPelrofenData().observe(getViewLifecycleOwner(), this::showPelrofenLists);
    }

    /**
     * Expects the day list at index 0 and the night list at index 1, as PelrofenDataHelper builds
     * them. Hiding progress here ends the wait begun by showProgress.
     */
    private void showPelrofenLists(ArrayList<ArrayList<PelrofenItem>> data) {
        dayAdapter.updateItems(data.get(0));
        nightAdapter.updateItems(data.get(1));
        hideProgress();
    }

    private void showProgress() {
        // bottomLayout serves as the loading view and rootLayout holds the content; showProgress
        // and hideProgress switch between them.
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.GONE);
    }

    private void hideProgress() {
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    private void highlightDayButton() {
        // The day and night buttons pass the same two views in opposite order.
        UiUtils.highlateDrawble(binding.searchBar.primaryText, binding.searchBar.secondaryText);
    }

    private void highlightNightButton() {
        UiUtils.highlateDrawble(binding.searchBar.secondaryText, binding.searchBar.primaryText);
    }

    private void showDatePicker() {
        // The picker opens on today rather than on selectedDate, and is limited to the range from
        // Utils.getMinCalendar to Utils.getMaxCalendar.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(Utils.getMinCalendar().getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(Utils.getMaxCalendar().getTimeInMillis());
        datePickerDialog.show();

    }

    private void showInfoDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.pelrofen_info_layout,
                null, false);
        alertDialog.setView(view);
        // The dialog is not shown while the activity is finishing.
        if (!requireActivity().isFinishing()) alertDialog.show();
    }

    private void updateDateLabels() {
        binding.dateText.setText(Utils.getStringByCalendar(selectedDate, "dd MMM yyyy",
                LocaleHelper.getPersistedData(getContext())));
        binding.nakshatraText.setText(Utils.getStringByCalendar(selectedDate, "EEEE",
                LocaleHelper.getPersistedData(getContext())));
        // The date and weekday labels follow the persisted locale. tithiText is shown only when
        // the selected date is not today.
        if (!Utils.getStringByCalendar(selectedDate, "dd-MM-yyyy").equals
                (Utils.getStringByCalendar(Calendar.getInstance(), "dd-MM-yyyy",
                        LocaleHelper.getPersistedData(getContext())))) {
            binding.tithiText.setVisibility(View.VISIBLE);
        } else {
            binding.tithiText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Callers have already moved selectedDate. The branches that reject the date move it back one
     * day toward the allowed years. This undoes a +1 or -1 step, but not a picked date.
     */
    public void refreshPelrofen() {
        // Worked case: pressing prev on 1 Jan 2025 gives 31 Dec 2024. Its year is below 2025, so
        // one day is added back and the label again reads 01 Jan 2025.
        if (selectedDate.get(Calendar.YEAR) == 2027) {
            // For 2027, being offline steps back a day without fetching, and a pro user fetches.
            // Anyone else is sent to the subscription screen with the date, and this fragment is
            // popped.
            if (!Utils.isOnline(requireContext())) {
                hideProgress();
                selectedDate.add(Calendar.DATE, -1);
            } else if (PreferenceUtills.getInstance(requireContext()).isInAppPro() || PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                showProgress();
                viewModel.fetchPelrofen(selectedDate);
            } else {
                Intent intent = new Intent(requireContext(), SubsriptionActivity.class);
                intent.putExtra("PelrofenFragment", selectedDate);
                requireActivity().startActivity(intent);
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        } else if (selectedDate.get(Calendar.YEAR) == 2025 || selectedDate.get(Calendar.YEAR) == 2026) {
            showProgress();
            viewModel.fetchPelrofen(selectedDate);
        } else {
            selectedDate.add(Calendar.DATE, selectedDate.get(Calendar.YEAR) < 2025 ? 1 : -1);
            Analytics.getInstance().logClick(0, "fa_pelrofen_new_year_needed", "pelrofen_fragement");
        }


        // Labels refresh in every branch, so they match selectedDate after any step back.
        updateDateLabels();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_date) {
            showDatePicker();
        } else if (view.getId() == R.id.iv_prev) {
            selectedDate.add(Calendar.DAY_OF_MONTH, -1);
            refreshPelrofen();
        } else if (view.getId() == R.id.iv_next) {
            selectedDate.add(Calendar.DAY_OF_MONTH, 1);
            refreshPelrofen();
        } else if (view.getId() == R.id.tv_today) {
            // A new Calendar replaces the old one, which also drops any date passed in the
            // arguments.
            selectedDate = Calendar.getInstance();
            refreshPelrofen();
        } else if (view.getId() == R.id.tv_day) {
            Analytics.getInstance().logClick(0, "fa_pelrofen_day_click", "pelrofen_fragement");
            // The toggles only swap visibility; both lists stay loaded and bound.
            binding.toolbarView.topRecyclerView.setVisibility(View.VISIBLE);
            binding.toolbarView.bottomRecyclerView.setVisibility(View.GONE);
            highlightDayButton();
        } else if (view.getId() == R.id.tv_night) {
            Analytics.getInstance().logClick(0, "fa_pelrofen_night_click", "pelrofen_fragement");
            binding.toolbarView.topRecyclerView.setVisibility(View.GONE);
            binding.toolbarView.bottomRecyclerView.setVisibility(View.VISIBLE);
            highlightNightButton();
        } else if (view.getId() == R.id.iv_icon) {
            showInfoDialog();
        } else if (view.getId() == R.id.iv_close) {
            requireActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        // The listener receives the year, a zero-based month and the day of month. Only the date
        // fields change, and the time of day is kept.
        selectedDate.set(i, i1, i2);
        refreshPelrofen();
    }

    @Override
    public void onDestroy() {
        Analytics.getInstance().logClick(0, "fa_chogadoya_back_click", "pelrofen_fragement");
        // The null check covers a destroy that happens before initViews created the manager.
        if (helper != null) helper.release();
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount = 0;
    }
}
