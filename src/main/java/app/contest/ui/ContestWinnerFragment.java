/*
 * Fragment that lists a contest's winners, using the contest id, prizes, winner count and titles
 * passed in its arguments. onViewCreated builds the image-click listener, then the view model and
 * adapter that receives that listener, then subscribes to the winners LiveData, and only then asks
 * the view model to load, so each step finds what the one before it created. Loaded lists reach
 * showWinners, which trims them to the expected winner count or shows the empty state.
 */
package app.contest.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contest.viewmodel.ContestWinnersViewModel;
import app.databinding.ListLoadingBaseBinding;
import com.app.contest.ParticipantsBeen;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.contest.ui.FullScreenParticipantImageview;
import com.bravalia.hindicalenders.R;

import java.util.List;

public class ContestWinnerFragment extends Fragment {
    ListLoadingBaseBinding binding;
    ContestWinnersViewModel viewModel;
    WinnersAdapter adapter;
    String contestId;
    int winnersSize;
    String contestTitle;
    String prizes;
    WinnersAdapter.WinnerListener imageListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_winner, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contestId = getArguments().getString("id");
        prizes = getArguments().getString("prizes");
        // A missing count defaults to 0, which makes showWinners always show the empty state,
        // while -1 means no limit.
        winnersSize = getArguments().getInt("winnersize", 0);
        contestTitle = getArguments().getString("contest_title");
        binding.tvMessage.setText(getArguments().getString("title"));

        // the listener has to exist before the adapter receives it
        setImageListener();
        setupViews();
        observeWinners();
        loadWinners();
        // Tapping the empty-state image leaves the screen by popping the back stack.
        binding.ivEmpty.setOnClickListener(view1 -> requireActivity().getSupportFragmentManager().popBackStack());
    }

        private void setupViews() {
        viewModel = new ViewModelProvider(this).get(ContestWinnersViewModel.class);
        // The adapter starts with no data, and the list arrives later through setWinners.
        adapter = new WinnersAdapter(null, contestTitle, winnersSize, prizes, imageListener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvList.setAdapter(adapter);
    }

    private void observeWinners() {
        viewModel.winners.observe(getViewLifecycleOwner(), this::showWinners);
    }

    /**
     * Example: with winnersSize 3 and five loaded entries, only the first three are shown; with
     * -1, all five are shown; with two entries and a size of 3, both are shown.
     */
    private void showWinners(List<ParticipantsBeen> list) {
        // A winner count of 0 shows the empty state no matter what was loaded.
        if (winnersSize == 0) {
            showEmptyState();
        } else if (list.size() > 0) {
            showList();
            adapter.setWinners(winnersSize == -1 ? list : (list.size() > winnersSize ? list.subList(0, winnersSize) : list));
        } else {
            showEmptyState();
        }
    }

    private void loadWinners() {
        viewModel.getWinners(contestId);
    }

    private void setImageListener() {
        imageListener = src -> {
            Analytics.getInstance().logClick(0,"fa_winners_image_clickw","contest_winner_fragment");
            startActivity(new Intent(requireContext(), FullScreenParticipantImageview.class).putExtra("imageurl", src));
        };
    }

    private void showList() {
        binding.progress.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.GONE);
        binding.rvList.setVisibility(View.VISIBLE);
    }

    private void showEmptyState() {
        binding.progress.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.VISIBLE);
        binding.rvList.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment's own reference to the click listener when the fragment is destroyed.
        imageListener = null;
    }
}
