package com.bravalia.qualetec.account.profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.profile.connection.FollowersActivity;
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.SugestedAcountsRequestBody;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.qualetec.socialEvent.EventDetailActivity;
import com.bravalia.qualetec.socialEvent.eventlisting.EventsListingActivity;
import com.bravalia.hindicalenders.R;

import app.social2.AccountViewModel;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.databinding.ContainerBaseBinding;

import app.socialevent.api.SocialEventRepository;

public class ProfileFragment extends Fragment {

    ContainerBaseBinding binding;
    SuggestedPeopleAdapter suggestedAdapter;
    SocialEventAdapter eventsAdapter;
    AccountViewModel viewModel;
    ProgressDialog progressDialog;
    List<ResponseFollow> followers,following;
    List<UserBeeen> suggestedUsers;
    UserBeeen selectedUser;
    SocialEventRepository.EventListCallback eventsCallback;
    UserBeeen currentUser=new UserBeeen();
    int index=0;
    /**
     * Holds the text of the last selected tab and is passed to the events listing screen.
     */
    String eventType="upcoming";

    private void loadSuggestedAccounts() {
        SugestedAcountsRequestBody sugestedAcountsRequestBody=new SugestedAcountsRequestBody();
        // Location and coordinates must be present; a missing value throws here before any request
        // is sent.
        Objects.requireNonNull(currentUser.getLocation());
        List<Double> coordinates=currentUser.getLocation().getCoordinates();
        Objects.requireNonNull(coordinates);
        // Index 1 is read as latitude and index 0 as longitude, so the coordinates list needs at
        // least two entries.
        sugestedAcountsRequestBody.setLat(coordinates.get(1));

        coordinates=currentUser.getLocation().getCoordinates();
        Objects.requireNonNull(coordinates);
        sugestedAcountsRequestBody.setLong(coordinates.get(0));
        // The search radius sent with every suggestion request.
        sugestedAcountsRequestBody.setDistance(300000d);
        sugestedAcountsRequestBody.setUserId(currentUser.getUserId());
        // A failure hides the suggestions section, just as an empty result does.
        viewModel.loadSuggestedAccounts(new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> users) {
                suggestedUsers=users;
                showSuggested(users);
            }

            @Override
            public void onFailure(Throwable throwable) {
                showSuggested(null);
            }
        },sugestedAcountsRequestBody);
    }

    private void loadFollowers() {

        viewModel.updateFollowStatus(currentUser.getUserId(),false,new ResponseListner<List<ResponseFollow>>() {
            @Override
            public void onSuccess(List<ResponseFollow> users) {
                followers=users;
                updateFollowingCount(users);
            }

            @Override
            public void onFailure(Throwable throwable) {
                updateFollowingCount(null);

            }
        });
    }
    private void loadFollowing() {
        viewModel.updateFollowStatus(currentUser.getUserId(),true,new ResponseListner<List<ResponseFollow>>() {
            @Override
            public void onSuccess(List<ResponseFollow> users) {
                following=users;
                updateFollowersCount(users);
            }

            @Override
            public void onFailure(Throwable throwable) {
                updateFollowersCount(null);
            }
        });
    }
    /**
     * Runs after both success and failure, so the tapped person always leaves the suggestions and
     * the counts are reloaded.
     */
    private void removeSelectedAndRefresh() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        // Requires that suggestions have loaded; suggestedUsers stays null until the first
        // successful fetch.
        suggestedUsers.remove(selectedUser);
        if (suggestedUsers.size()>0) {
            Collections.shuffle(suggestedUsers);
            suggestedAdapter.setUsers(suggestedUsers);
        }else
            binding.suggestedSection.getRoot().setVisibility(View.GONE);
        loadFollowing();
    }

    private void followUser(FollowRequestBody requestBody) {
        // The dialog cannot be cancelled, so it blocks input until removeSelectedAndRefresh
        // dismisses it.
        progressDialog.show();
        viewModel.follow(requestBody,new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> users) {
                removeSelectedAndRefresh();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null)
                    Log.e("profiledfrag",throwable.getLocalizedMessage());
                removeSelectedAndRefresh();

            }
        });
    }

    /**
     * Resets all three tabs to the unselected look and then highlights the chosen one. The tab's
     * text becomes eventType.
     */
    private void selectTab(TextView view) {
        binding.eventsSection.pastTab.setBackground(requireActivity().getDrawable(R.drawable.bordere_silver));
        binding.eventsSection.upcomingTab.setBackground(requireActivity().getDrawable(R.drawable.bordere_silver));
        binding.eventsSection.usersTab.setBackground(requireActivity().getDrawable(R.drawable.bordere_silver));
        view.setBackground(requireActivity().getDrawable(R.drawable.corner_border));
        binding.eventsSection.usersTab.setTextColor(Color.GRAY);
        binding.eventsSection.upcomingTab.setTextColor(Color.GRAY);
        binding.eventsSection.pastTab.setTextColor(Color.GRAY);
        view.setTextColor(Color.WHITE);
        eventType=view.getText().toString();
    }

    private void createEventsCallback() {

        eventsCallback = new SocialEventRepository.EventListCallback() {
            @Override
            public void onSuccess(List<SocialEventResponeBeen> events) {

                // The callback is cleared in onDestroy; ignore late results
                if (eventsCallback!=null)
                    showEvents(events);
            }

            @Override
            public void onFailure() {
                if (eventsCallback!=null)
                    showEvents(null);

            }
        };
    }

    private void setupViews() {
        // Built here so the follow flow can show it; it is not cancelable.
        progressDialog=new ProgressDialog(requireActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait");
        suggestedAdapter = new SuggestedPeopleAdapter(null, this::onSuggestedUserClick);

        eventsAdapter = new SocialEventAdapter(null, new SocialEventAdapter.OnEventClickListener() {
            @Override
            public void onEventClick(SocialEventResponeBeen been) {
                viewModel.saveEvent(been);
                Log.e("responseBeen",been.toString());
                startActivity(new Intent(requireActivity(), EventDetailActivity.class));
            }
        });
        binding.suggestedSection.suggestedRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.suggestedSection.suggestedRecycler.setAdapter(suggestedAdapter);

        binding.eventsSection.eventsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.eventsSection.eventsRecycler.setAdapter(eventsAdapter);

        binding.eventsSection.pastTab.setOnClickListener(this::onPastTabClick);

        binding.eventsSection.upcomingTab.setOnClickListener(this::onUpcomingTabClick);
        binding.eventsSection.usersTab.setOnClickListener(this::onUsersTabClick);

        binding.suggestedSection.seeAllSuggested.setOnClickListener(this::onSuggestedClick);
        binding.eventsSection.eventsButton.setOnClickListener(this::onEventsClick);

        binding.profileHeader.editProfileButton.setOnClickListener(this::onEditProfileClick);
        binding.ivLeft.setOnClickListener(this::onBackClick);

        // Both layouts stay disabled until a non-empty list arrives, so an empty list cannot be
        // opened.
        binding.profileHeader.followersLayout.setEnabled(false);
        binding.profileHeader.followingLayout.setEnabled(false);

        binding.profileHeader.followersLayout.setOnClickListener(this::onFollowersClick);
        binding.profileHeader.followingLayout.setOnClickListener(this::onFollowingClick);

        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareHead=getString(R.string.profile_share_head);
                // The profile link is the configured prefix plus this user's id, with a tag
                // marking where it was shared from.
                String  link=getString(R.string.link_prefix_profile)+currentUser.getUserId()
                        +"&from=profileview";
                Utils.shareLink(requireActivity(),
                        shareHead+"\n\n"+link,
                        null);
            }
        });
    }

    private void onSuggestedUserClick(UserBeeen user) {
        selectedUser=user;
        Log.e("userId",user.getUserId());
        FollowRequestBody requestBody=new FollowRequestBody();
        // The suggested user is sent as the follower id and the current user as the following id.
        requestBody.setFollowerId(user.getUserId());
        requestBody.setFollowingId(currentUser.getUserId());
        followUser(requestBody);
    }

    private void onPastTabClick(View view) {
        selectTab(binding.eventsSection.pastTab);
        loadEvents("past");
    }

    private void onUpcomingTabClick(View view) {
        selectTab(binding.eventsSection.upcomingTab);
        loadEvents("upcoming");
    }

    private void onUsersTabClick(View view) {
        selectTab(binding.eventsSection.usersTab);
        // The "users" tab reuses the events callback, so its results are shown through showEvents.
        loadUsers("usersId",currentUser.getUserId());
    }

    private void onSuggestedClick(View view) {
        startActivity(new Intent(requireContext(),SuggestedAccountsActivity.class));
    }

    private void onEventsClick(View view) {
        startActivity(new Intent(requireContext(),EventsListingActivity.class).putExtra("eventType",eventType));
    }

    private void onEditProfileClick(View view) {
        startActivity(
                new Intent(requireActivity(), CreateProfileActivity.class)
                .putExtra("isEdit",true)
        );
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onFollowersClick(View view) {

        // Passes the list last fetched, which may be null if the fetch failed.
        startActivity(new Intent(requireContext(), FollowersActivity.class)
                .putExtra("datalist",(Serializable)followers)
                .putExtra("title",getString(R.string.followers)));
    }
    private void onFollowingClick(View view) {
        startActivity(new Intent(requireContext(), FollowersActivity.class)
                .putExtra("datalist",(Serializable)following)
                .putExtra("title",getString(R.string.following)));
    }

    private void loadEvents(String type) {
        // A second fetch can finish after the first; whichever result arrives last is the one
        // shown.
        viewModel.submitUpdateRequest(type,currentUser.getUserId(), eventsCallback);
    }

    private void loadUsers(String key, String value) {
        // The loader is shown and the list hidden until showEvents runs.
        binding.eventsSection.loadingView.setVisibility(View.VISIBLE);
        binding.eventsSection.eventsRecycler.setVisibility(View.GONE);
        viewModel.submitRequest(key,value, eventsCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("profilefreag","destroy");
        // Late network results see a null callback field and are dropped instead of touching the
        // views.
        eventsCallback=null;
    }


    private void updateFollowingCount(List<ResponseFollow> follows) {

            // A null or empty result shows "0" and disables the matching layout.
            if (follows!=null&&follows.size()>0) {
                binding.profileHeader.followingCount.setText(""+follows.size());
                binding.profileHeader.followersLayout.setEnabled(true);
            }else {
                binding.profileHeader.followingCount.setText("0");
                binding.profileHeader.followersLayout.setEnabled(false);
            }

    }

    private void updateFollowersCount(List<ResponseFollow> follows) {


        if (follows!=null&&follows.size()>0) {
            binding.profileHeader.followersCount.setText(""+follows.size());
            binding.profileHeader.followingLayout.setEnabled(true);
        }else {
            binding.profileHeader.followersCount.setText("0");
            binding.profileHeader.followingLayout.setEnabled(false);
        }

    }

    private void bindUser() {

        // Re-read on each resume so edits made on the profile screen appear when returning.
        currentUser = Utils.getUserBeen();
        binding.profileHeader.firstNameText.setText(currentUser.getFirstName());
        binding.profileHeader.userNameText.setText(currentUser.getUserName());
        // A user who is both VIP and verified gets the combined badge. Otherwise each badge
        // follows its own flag.
        if (currentUser.getVipUser()&&currentUser.getIsVerified()){
            binding.profileHeader.vipBadge.setVisibility(View.VISIBLE);
            binding.profileHeader.vipVerifiedBadge.setVisibility(View.VISIBLE);
        }
        else{
            if (currentUser.getVipUser())
                binding.profileHeader.vipBadge.setVisibility(View.VISIBLE);
            else
                binding.profileHeader.vipBadge.setVisibility(View.GONE);
            if (!currentUser.getIsVerified())
                binding.profileHeader.verifiedBadge.setVisibility(View.GONE);
            else
                binding.profileHeader.verifiedBadge.setVisibility(View.VISIBLE);
        }
        if (currentUser.getImageURL() != null)
            Glide.with(requireActivity())
                    .load(currentUser.getImageURL())
                    .into(binding.profileHeader.avatarImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        bindUser();
        loadSuggestedAccounts();
        loadFollowing();
        // Compares the stored tab text with the string resource to restore the users tab when
        // returning to the screen.
        if (eventType.equals(getString(R.string.my_events))) {
            selectTab(binding.eventsSection.usersTab);
            loadUsers("usersId", currentUser.getUserId());
        }
    }

    private void showSuggested(List<UserBeeen> users) {
        // The list is shuffled in place, so the order changes on each load.
        if (users!=null&&users.size()>0){
            Collections.shuffle(users);
            suggestedAdapter.setUsers(users);
            binding.suggestedSection.getRoot().setVisibility(View.VISIBLE);
            binding.suggestedSection.loadingView.setVisibility(View.GONE);
            binding.suggestedSection.suggestedRecycler.setVisibility(View.VISIBLE);
        }else
            binding.suggestedSection.getRoot().setVisibility(View.GONE);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity so the selected event is shared with EventDetailActivity.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
        setupViews();
        // Must run before loadEvents below, or the first fetch would get a null callback.
        createEventsCallback();
        currentUser = Utils.getUserBeen();
        binding.eventsSection.dateText.setText("Today, " + Utils.getStringByCalendar(Calendar.getInstance(), "EEE, dd MMM"));
       loadFollowers();
       loadEvents("upcoming");
    }


    public void showEvents(List<SocialEventResponeBeen> events) {



        if (events!=null&&events.size()>0) {

            eventsAdapter.setEvents(events);
            binding.eventsSection.loadingView.setVisibility(View.GONE);
            binding.eventsSection.eventsRecycler.setVisibility(View.VISIBLE);
            binding.eventsSection.emptyText.setVisibility(View.GONE);
        }else {
            binding.eventsSection.loadingView.setVisibility(View.GONE);
            binding.eventsSection.eventsRecycler.setVisibility(View.GONE);
            binding.eventsSection.emptyText.setVisibility(View.VISIBLE);

            // When the list is empty, the message depends on connectivity: "no data" when online,
            // the no-network text when offline.
            if (Utils.isOnline(requireContext()))
                binding.eventsSection.emptyText.setText(getString(R.string.no_data));
            else
                binding.eventsSection.emptyText.setText(getString(R.string.no_net_des));

        }


    }
}
