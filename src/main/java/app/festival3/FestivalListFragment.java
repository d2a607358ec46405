/*
 * Displays a single-column list of festivals for a date that arrives as text in the "dataKey"
 * argument. The date is parsed, the list is bound to the adapter, and the view model's LiveData is
 * observed. A non-empty result refills the shared list in place and refreshes it, while a null or
 * empty result shows the empty label. Either way, the blocking progress dialog opened in
 * onViewCreated is closed. Tapping a festival opens its detail screen when the device is online
 * and shows a toast otherwise.
 */
package app.festival3;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.festival_feature.festivallist.data.Festival;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.hindicalenders.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.action.ClickHandler;
import app.festival2.FestivalDetailFragment;
import app.databinding.ArticlesListBinding;

public class FestivalListFragment extends Fragment implements ClickHandler, FestivalAdapter.OnFestivalClickListener {

    ArticlesListBinding binding;
    Date selectedDate;
    List<Festival> festivals = new ArrayList<>();
    FestivalAdapter adapter;
    FestivalViewModel viewModel;
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FestivalViewModel.class);
        // The dialog is created here, before any view exists, so showProgress in onViewCreated
        // finds it ready, and a recreated view reuses it.
        initProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment__festivals, container, false);
        binding.setItemHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showProgress();
        selectedDate = parseDateArgument();
        setupRecyclerView();
        observeFestivals();
    }

    private Date parseDateArgument() {
        if (getArguments() != null) {
            String datString = getArguments().getString("dataKey");
            Log.d("Date", "" + datString);
            // Expects a two-digit day, the full month name, a four-digit year and the full weekday
            // name, separated by spaces. Locale.US keeps the month and weekday names in English
            // whatever the device language is.
            SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy EEEE", Locale.US);
            try {
                return format.parse(datString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // If there are no arguments or the text does not match the pattern, the date is null and
        // the view model is asked to fetch with a null date.
        return null;
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
    }

    private void setupRecyclerView() {
        // A span count of 1 makes the grid a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        binding.recyclerList.setLayoutManager(layoutManager);
        // The adapter shares this list instance, so refilling it in place changes what the rows
        // show.
        adapter = new FestivalAdapter(festivals, this);
        binding.recyclerList.setAdapter(adapter);
    }

    private void observeFestivals() {
        viewModel.loadFestivals(requireContext(), selectedDate).observe(getViewLifecycleOwner(), this::onFestivalsLoaded);
    }

    private void onFestivalsLoaded(List<Festival> loadedFestivals) {
        if (loadedFestivals != null) {
            festivals.clear();
            festivals.addAll(loadedFestivals);
            updateList();
        } else {
            // Null is what the view model posts when the fetch fails.
            showEmptyState();
        }
    }

    private void updateList() {
        if (festivals == null || festivals.size() == 0) {
            showEmptyState();
        } else {
            adapter.setFestivals(festivals);
            adapter.notifyDataSetChanged();
            hideProgress();
        }
    }

    private void showEmptyState() {
        binding.recyclerList.setVisibility(View.GONE);
        binding.labelFirst.setVisibility(View.VISIBLE);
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
    public void onFestivalClick(String id) {
        if (Utils.isOnline(getContext())) {
            Bundle bundle = new Bundle();
            Fragment fragment = new FestivalDetailFragment();
            // The festival id is passed to FestivalDetailFragment under the "dataKey" argument.
            bundle.putString("dataKey", id);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
        } else {
            Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }
}
