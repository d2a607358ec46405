/*
 * Fragment that lists a contest's participants, lets the user open an entry's image, vote for it
 * or share it, and can scroll to one participant named in its arguments. onViewCreated reads the
 * contest id, participant id and title, creates the action and reload listeners, builds the view
 * model and adapter, observes the participants LiveData and then requests the load. A vote hands
 * the reload listener to the view model, and that listener reruns loadParticipants, so a refreshed
 * list comes back through the same observer.
 */
package app.contest.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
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

import app.contest.viewmodel.ParticipantsViewModel;
import app.databinding.ProgressListBinding2;
import com.app.contest.EmptyCallback;
import com.app.contest.ParticipantsBeen;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.contest.ui.FullScreenParticipantImageview;
import com.bravalia.hindicalenders.R;

import java.util.List;

public class ParticipantsFragment extends Fragment {
    ProgressListBinding2 binding;
    ParticipantsViewModel viewModel;
    ParticipantsAdapter adapter;
    String contestId;
    String participantId;
    String title;
    Runnable scrollRunnable;
    EmptyCallback reloadListener;
    ParticipantsAdapter.ParticipantListener actionListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_participants, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment has no arguments, but any single key can still
        // be missing and come back as null.
        contestId = requireArguments().getString("id");
        participantId = requireArguments().getString("pid");
        title = requireArguments().getString("title");

        // The listeners are created first because setupViews passes actionListener into the
        // adapter.
        setupListener();
        setupViews();
        observeParticipants();
        loadParticipants();
        binding.icon.setOnClickListener(this::goBack);
    }

    private void setupViews() {
        viewModel = new ViewModelProvider(this).get(ParticipantsViewModel.class);
        adapter = new ParticipantsAdapter(null, title, actionListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeParticipants() {
        viewModel.participants.observe(getViewLifecycleOwner(), this::showParticipants);
    }

    private void showParticipants(List<ParticipantsBeen> list) {
        // A null or empty result shows the title text in place of the list.
        if (list == null || list.size() <= 0) {
            showEmptyState();
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setParticipants(list);

            // When a participant id was passed in, each entry whose id matches it, ignoring case,
            // schedules a delayed scroll to that entry's index.
            if(participantId != null) //have to scroll to perticular participant
            {
                for (ParticipantsBeen ParticipantsBeen : list) {

                    if (ParticipantsBeen.getId().equalsIgnoreCase(participantId))
                    {
                        // indexOf searches the list again to find where this entry sits.
                        int pos = list.indexOf(ParticipantsBeen);

                        scrollToPosition(pos);
                    }

                }
            }

        }
    }

    private void loadParticipants() {
        // Without a contest id nothing is requested, and the empty state is shown right away.
        if (contestId != null)
            viewModel.getParticipants(contestId);
        else {
            binding.progressBar.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void setupListener() {
        actionListener = new ParticipantsAdapter.ParticipantListener() {
            @Override
            public void openFile(String src) {
                Analytics.getInstance().logClick(0,"fa_participant_image_click","participant_fragment");
                startActivity(new Intent(requireContext(), FullScreenParticipantImageview.class)
                        .putExtra("imageurl", src));
            }

            @Override
            public void vote(String id) {
                // A vote needs the Google account that last signed in on this device. With no
                // account the tap does nothing, and an account without an id shows an error toast.
                GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(requireActivity());
                if (signInAccount != null) {
                    String userId = signInAccount.getId();
                    if (userId != null) {
                        // reloadListener goes to the view model, which can call it to run
                        // loadParticipants again.
                        viewModel.vote(id, userId, reloadListener);
                    } else {
                        Toast.makeText(requireActivity(), getString(R.string.somting_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void share(ParticipantsBeen ParticipantsBeen, Bitmap bitmap) {
                Analytics.getInstance().logClick(0,"fa_participant_share","participant_fragment");
                // The shared text is a heading line, then the participant's name and participant
                // number, then a blank line and a link.
                String shareBodyText = getString(R.string.comtest_share_head)+"\n" +
                        ParticipantsBeen.getName()+"\n"+ParticipantsBeen.getParticipantId();

                // The link is the prefix string followed by the contest id, then the pid, title
                // and from parameters built from this entry and this screen.
                String link = getString(R.string.link_prefix) + contestId + "&pid=" + ParticipantsBeen.getId() +"&title="+title+"&from=from contest";
                shareBodyText = shareBodyText +"\n\n"+ link;

                Utils.shareLink(requireActivity(), shareBodyText,bitmap);

            }
        };
        // Reloading just reruns loadParticipants, and its result reaches showParticipants through
        // the observer that is already in place.
        reloadListener = this::loadParticipants;
    }

    private void goBack(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void showEmptyState() {
        binding.progressBar.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    public void scrollToPosition(int position)
    {
        Log.e("position",""+position);
        // A progress dialog that cannot be cancelled stays up until the delayed scroll runs and
        // dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        scrollRunnable = () -> {
            binding.recyclerView.smoothScrollToPosition(position);
            progressDialog.dismiss();
        };

        // The scroll and the dismissal run 2000 ms after posting, on the RecyclerView's message
        // queue.
        binding.recyclerView.postDelayed(scrollRunnable, 2000);
    }

    @Override
    public void onDestroy() {
        // The back-click event is logged every time the fragment is destroyed, not only when the
        // back icon is tapped.
        Analytics.getInstance().logClick(0,"fa_participant_back_click","participant_fragment");
        super.onDestroy();
        reloadListener = null;
        actionListener = null;
        // Removing the pending runnable keeps a scroll from running after the fragment is gone.
        if (scrollRunnable != null) {
            binding.recyclerView.removeCallbacks(scrollRunnable);
            scrollRunnable = null;
        }
    }
}
