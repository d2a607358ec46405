/*
 * Shows the contest list for one of three tabs, "current", "upcoming" or "past", and reloads it
 * whenever a tab is picked. onViewCreated has to run its steps in a fixed order. The listener must
 * exist before the adapter captures it, and the view model must exist before the observer is
 * registered and setFilter asks it to load. setFilter stores the tab and requests data, and the
 * LiveData observer then calls onContestsLoaded. That method sorts the list and passes it to the
 * adapter with the same filter, or shows an empty-state message. Row buttons call back into the
 * listener built here, which logs the click and opens the rules dialog or another fragment.
 */
package app.contest.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.ClickHandler;
import app.databinding.ListProgressBinding;
import app.viewmodel.ContestViewModel;

import com.app.contest.ContestBeen;
import com.facebook.FacebookSdk;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.DateSort;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.hindicalenders.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContestFragment extends Fragment implements ClickHandler {

    ContestViewModel viewModel;
    ContestsAdapter adapter;
    /**
     * Its model variable is this fragment, so the layout's click bindings can reach onClick
     * through ClickHandler.
     */
    ListProgressBinding binding;
    ContestsAdapter.ContestListener listener;
    /**
     * The active tab key. It is set by setFilter before each load request, and sortContests,
     * showEmptyState and the adapter all read it.
     */
    String filter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated through data binding so that the generated fields (progressBar, textView1,
        // recyclerView, the tab views) replace view lookups.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contasts, container, false);
        binding.setModel(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        Analytics.getInstance().logClick(0, "fa_contest_back", "contest_activity");
        super.onDestroy();
        // Cleared after super.onDestroy; the adapter still holds its own reference, which it
        // null-checks before each callback.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the adapter copies listener at construction, and both observeContests
        // and setFilter dereference the viewModel created in setupAdapter.
        createListener();
        setupAdapter();
        observeContests();
        setFilter("current");
        // The first argument is the selected tab, matching the pairing used in onClick for
        // "current".
        UiUtils.highlateDrawble(binding.textView2, binding.textView4,binding.textView3);
        binding.image.setOnClickListener(this::goBack);
    }

    private void setupAdapter() {
        // A ViewModelProvider scoped to the fragment returns the same ContestViewModel across view
        // recreation.
        viewModel = new ViewModelProvider(this).get(ContestViewModel.class);
        // Starts with a null list and a null filter, so getItemCount is 0. getItemViewType is only
        // reached after updateContests has supplied both.
        adapter = new ContestsAdapter(null, listener, filter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void goBack(View v){
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    // null means the request failed, an empty list means there are no contests
    private void onContestsLoaded(List<ContestBeen> contestModels) {
        // A null list is treated as a failed load; showEmptyState(true) then shows the offline
        // message if there is no connection.
        if (contestModels == null) {
            showEmptyState(true);
        } else if (contestModels.size() > 0) {
            // Sorts in place before the same list object is handed to the adapter.
            sortContests(contestModels);
            binding.progressBar.setVisibility(View.GONE);
            binding.textView1.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The filter is passed along so that the adapter's row layout matches the tab the data
            // was loaded for.
            adapter.updateContests(contestModels, filter);
        } else {
            showEmptyState(false);
        }
    }

    private void observeContests() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // no callback touches a dead binding.
        viewModel.contests.observe(getViewLifecycleOwner(), contestBeens -> onContestsLoaded(contestBeens));
    }

    private void createListener() {
        listener = new ContestsAdapter.ContestListener() {
            @Override
            public void showRules(ContestBeen contestBeen) {
                Analytics.getInstance().logClick(0, "fa_contest_rules_click", "contest_activity");
                new ContestRulesDialog(requireActivity(), contestBeen);
            }

            @Override
            public void openParticipants(ContestBeen contestBeen) {
                Analytics.getInstance().logClick(0, "fa_contest_particitants_visit", "contest_activity");
                // When offline, shows a short toast (duration 0 is LENGTH_SHORT) instead of
                // opening a screen that needs the network.
                if(!Utils.isOnline(requireActivity())){
                    Toast.makeText(FacebookSdk.getApplicationContext(),getString(R.string.no_net_des),0).show();
                }else{
                    Fragment fragment = new ContestWinnerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", contestBeen.Id);
                    bundle.putString("contest_title", contestBeen.title);
                    // Passes -1 instead of a real winner count. In WinnersAdapter's check rank <=
                    // winnerCount, a count of -1 would mark no row as a winner.
                    bundle.putInt("winnersize",-1);
                    bundle.putString("title",getString(R.string.participant));
                    fragment.setArguments(bundle);
                    ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                }


            }

            @Override
            public void openWinners(ContestBeen contestBeen) {
                Analytics.getInstance().logClick(0, "fa_contest_winners_click", "contest_activity");
                if(!Utils.isOnline(requireActivity())){
                    Toast.makeText(FacebookSdk.getApplicationContext(),getString(R.string.no_net_des),0).show();
                }else {
                    Fragment fragment = new ContestWinnerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", contestBeen.Id);
                    bundle.putString("contest_title", contestBeen.title);
                    // The winner count and the ';'-separated prize string are passed together.
                    // WinnersAdapter shows prize entry i for rank i+1 while the rank is within
                    // this count.
                    bundle.putInt("winnersize", contestBeen.numberofwinners);
                    bundle.putString("title", getString(R.string.winners));
                    bundle.putString("prizes", contestBeen.winningPrizeDetails);
                    fragment.setArguments(bundle);
                    ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                }


            }

            @Override
            public void openVoting(ContestBeen contestBeen) {
                Analytics.getInstance().logClick(0, "fa_contest_particitants_visit", "contest_activity");
                if(!Utils.isOnline(requireActivity())){
                    Toast.makeText(FacebookSdk.getApplicationContext(),getString(R.string.no_net_des),0).show();
                }else {
                    Fragment fragment = new ParticipantsFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("id", contestBeen.Id);
                    // Here "title" carries the contest title, whereas the winner screen gets a
                    // heading string under the same key.
                    bundle.putString("title", contestBeen.title);
                    fragment.setArguments(bundle);
                    ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                }

            }

            @Override
            public void joinContest(ContestBeen contestBeen) {
                Analytics.getInstance().logClick(0, "fa_join_contest_click", "contest_activity");
                // Unlike the other actions, joining has no connectivity check here.
                Utils.joinContastUs(requireActivity(),contestBeen.title);
            }
        };
    }

    private void showEmptyState(boolean apiFail) {
        binding.progressBar.setVisibility(View.GONE);
        binding.textView1.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        // The offline message appears only for a failed load while offline. A failed load while
        // online falls through to the tab-specific "no contests" text.
        if(apiFail && !Utils.isOnline(requireActivity())){
            binding.textView1.setText(getString(R.string.no_net_des));
        }
        else if (filter.equalsIgnoreCase("upcoming"))
            binding.textView1.setText(getString(R.string.please_stay_upcoming));
        else if (filter.equalsIgnoreCase("current"))
            binding.textView1.setText(getString(R.string.no_running_contest));
        else if (filter.equalsIgnoreCase("past"))
            binding.textView1.setText(getString(R.string.no_PAST_contest));
    }

    private void setFilter(String filter) {
        // Hides the previous list while the new one loads, so the rows from the old tab are not
        // shown under the new tab highlight.
        showLoading();
        // Stored before the load request so that the resulting callback sorts and binds with the
        // new tab.
        this.filter = filter;
        viewModel.loadContests(Utils.getLanguageDeafault(), this.filter);
    }

    private void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.textView1.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    private void sortContests(List<ContestBeen> contestList) {
        Comparator<ContestBeen> comparator;
        // Current contests use the end-date comparator and upcoming ones the start-date
        // comparator. Any other filter, "past" included, uses the reverse of the end-date order.
        if (filter.contains("current")) {
            comparator = new DateSort.SortByDateContestEndtDate();
        } else if (filter.contains("upcoming")) {
            comparator = new DateSort.SortByDateContestStartDate();
        } else {
            comparator = Collections.reverseOrder(new DateSort.SortByDateContestEndtDate());
        }

        Collections.sort(contestList, comparator);
    }

    @Override
    public void onClick(View v) {
        // Each tab logs its event, reloads through setFilter and moves the highlight. A view with
        // any other id is ignored.
        if (v.getId() == R.id.tv_upcoming) {
            Analytics.getInstance().logClick(0, "fa_upcoming_contest_click", "contest_activity");
            setFilter("upcoming");
            UiUtils.highlateDrawble(binding.textView4, binding.textView2,binding.textView3);
        } else if (v.getId() == R.id.tv_ongoing) {
            Analytics.getInstance().logClick(0, "fa_ongoing_contest_click", "contest_activity");
            setFilter("current");
            UiUtils.highlateDrawble(binding.textView2, binding.textView4,binding.textView3);
        } else if (v.getId() == R.id.tv_previous) {
            Analytics.getInstance().logClick(0, "fa_completed_contest_click", "contest_activity");
            setFilter("past");
            UiUtils.highlateDrawble(binding.textView3,binding.textView2, binding.textView4);
        }
    }

}
