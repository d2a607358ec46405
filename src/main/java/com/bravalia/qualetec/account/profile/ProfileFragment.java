/*
 * Shows the signed-in user's profile: name, badges, avatar, two connection counts, an events strip
 * with three tabs, and a horizontal list of suggested accounts to follow. onViewCreated builds the
 * views and the shared events callback, loads the user from Utils, then starts the first
 * connection load and the upcoming-events load. onResume re-reads the user and reloads suggestions
 * and the other connection count. Tapping a suggestion sends a follow request, then drops that
 * user from the list and refreshes the count. All event results, whichever tab asked for them,
 * arrive through the one eventsCallback and are drawn by showEvents.
 */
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
    /**
     * Filled only by the success callbacks of loadFollowers and loadFollowing, and stay null until
     * then; they are handed as-is to FollowersActivity.
     */
    List<ResponseFollow> followers,following;
    List<UserBeeen> suggestedUsers;
    /**
     * Set when a suggested user's action button is tapped, and removed from suggestedUsers once
     * the follow request finishes, whether it succeeds or fails.
     */
    UserBeeen selectedUser;
    /**
     * One callback instance is shared by every events request, so a slow earlier response can
     * still replace the list drawn for a later tab.
     */
    SocialEventRepository.EventListCallback eventsCallback;
    /**
     * Empty placeholder until onViewCreated replaces it with Utils.getUserBeen(); bindUser
     * replaces it again on each resume.
     */
    UserBeeen currentUser=new UserBeeen();
    int index=0;
    /**
     * Holds the text of the last selected tab, set by selectTab; onEventsClick forwards it to
     * EventsListingActivity, and onResume compares it with the my_events string.
     */
    String eventType="upcoming";

    /**
     * Builds the suggestion request from the user's stored coordinates and user id, then shows the
     * result or hides the footer.
     */
    private void loadSuggestedAccounts() {
        SugestedAcountsRequestBody sugestedAcountsRequestBody=new SugestedAcountsRequestBody();
        // Throws NullPointerException when the user has no location or no coordinates; the caller,
        // onResume, does not catch it.
        Objects.requireNonNull(currentUser.getLocation());
        List<Double> coordinates=currentUser.getLocation().getCoordinates();
        Objects.requireNonNull(coordinates);
        // Index 1 of the coordinates list is sent as latitude.
        sugestedAcountsRequestBody.setLat(coordinates.get(1));

        coordinates=currentUser.getLocation().getCoordinates();
        Objects.requireNonNull(coordinates);
        // Index 0 is sent as longitude, so the list is read as [long, lat].
        sugestedAcountsRequestBody.setLong(coordinates.get(0));
        // Fixed search distance, sent without any conversion.
        sugestedAcountsRequestBody.setDistance(300000d);
        sugestedAcountsRequestBody.setUserId(currentUser.getUserId());
        viewModel.loadSuggestedAccounts(new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> users) {
                // The same list object is shuffled and given to the adapter by showSuggested, so
                // later removals from suggestedUsers change what the adapter shows.
                suggestedUsers=users;
                showSuggested(users);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure is treated like an empty result, which hides the whole footer.
                showSuggested(null);
            }
        },sugestedAcountsRequestBody);
    }

    private void loadFollowers() {

        // With false, the result is stored in followers and drawn by updateFollowingCount into
        // dateText and headerLayout, which opens the followers list.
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
        // With true, the result is stored in following and drawn by updateFollowersCount into
        // titleText and bodyLayout, which opens the following list.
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
     * Shared end step for both outcomes of followUser; it needs suggestedUsers to be non-null,
     * which holds because suggestions are only shown after a successful load.
     */
    private void removeSelectedAndRefresh() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        suggestedUsers.remove(selectedUser);
        if (suggestedUsers.size()>0) {
            // The remaining users are reshuffled before the adapter is refreshed, so their order
            // changes after each follow.
            Collections.shuffle(suggestedUsers);
            suggestedAdapter.setUsers(suggestedUsers);
        }else
            binding.footerBinding.getRoot().setVisibility(View.GONE);
        // Reloads the following list so its count reflects the new follow.
        loadFollowing();
    }

    private void followUser(FollowRequestBody requestBody) {
        // The dialog is not cancelable (see setupViews), so it blocks input until
        // removeSelectedAndRefresh dismisses it.
        progressDialog.show();
        viewModel.follow(requestBody,new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> users) {
                removeSelectedAndRefresh();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // getLocalizedMessage may be null, and String.valueOf turns that into the text
                // "null" rather than passing null to Log.
                if (throwable!=null)
                    Log.e("profiledfrag",String.valueOf(throwable.getLocalizedMessage()));
                removeSelectedAndRefresh();

            }
        });
    }

    /**
     * Resets all three tabs to the silver border and gray text, then highlights only the given
     * view, so exactly one tab looks selected.
     */
    private void selectTab(TextView view) {
        binding.bannerBinding.valueThree.setBackground(requireActivity().getDrawable(R.drawable.bordere_silver));
        binding.bannerBinding.valueFive.setBackground(requireActivity().getDrawable(R.drawable.bordere_silver));
        binding.bannerBinding.valueFour.setBackground(requireActivity().getDrawable(R.drawable.bordere_silver));
        view.setBackground(requireActivity().getDrawable(R.drawable.corner_border));
        binding.bannerBinding.valueFour.setTextColor(Color.GRAY);
        binding.bannerBinding.valueFive.setTextColor(Color.GRAY);
        binding.bannerBinding.valueThree.setTextColor(Color.GRAY);
        view.setTextColor(Color.WHITE);
        // eventType takes the tab's displayed text, not a fixed key, so it depends on the tab
        // labels in the layout.
        eventType=view.getText().toString();
    }

    /**
     * Must run before any loadEvents or loadUsers call, because those pass the field as it is at
     * call time and a null would reach the view model.
     */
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

    /**
     * Needs binding from onCreateView; viewModel is only read later, inside click handlers.
     */
    private void setupViews() {
        progressDialog=new ProgressDialog(requireActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait");
        // Tapping a suggested user's action button goes to onSuggestedUserClick, which starts a
        // follow.
        suggestedAdapter = new SuggestedPeopleAdapter(null, this::onSuggestedUserClick);

        eventsAdapter = new SocialEventAdapter(null, new SocialEventAdapter.OnEventClickListener() {
            @Override
            public void onEventClick(SocialEventResponeBeen been) {
                // The event goes to the shared activity-scoped view model before
                // EventDetailActivity starts, and no extra is passed in the Intent.
                viewModel.saveEvent(been);
                Log.e("responseBeen",been.toString());
                startActivity(new Intent(requireActivity(), EventDetailActivity.class));
            }
        });
        binding.footerBinding.rvContent.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.footerBinding.rvContent.setAdapter(suggestedAdapter);

        binding.bannerBinding.listView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.bannerBinding.listView.setAdapter(eventsAdapter);

        binding.bannerBinding.valueThree.setOnClickListener(this::onPastTabClick);

        binding.bannerBinding.valueFive.setOnClickListener(this::onUpcomingTabClick);
        binding.bannerBinding.valueFour.setOnClickListener(this::onUsersTabClick);

        binding.footerBinding.tvViewAll.setOnClickListener(this::onSuggestedClick);
        binding.bannerBinding.valueSix.setOnClickListener(this::onEventsClick);

        binding.contentBinding.nameText.setOnClickListener(this::onEditProfileClick);
        binding.ivLeft.setOnClickListener(this::onBackClick);

        // Both count panels start disabled and are only enabled by the count updaters when their
        // list is non-empty, so an empty or null list is never opened.
        binding.contentBinding.headerLayout.setEnabled(false);
        binding.contentBinding.bodyLayout.setEnabled(false);

        binding.contentBinding.headerLayout.setOnClickListener(this::onFollowersClick);
        binding.contentBinding.bodyLayout.setOnClickListener(this::onFollowingClick);

        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareHead=getString(R.string.profile_share_head);
                // The share text is the heading, a blank line, then link_prefix_profile + userId +
                // "&from=profileview".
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
        // The tapped user's id goes in followerId and the current user's id in followingId.
        requestBody.setFollowerId(user.getUserId());
        requestBody.setFollowingId(currentUser.getUserId());
        followUser(requestBody);
    }

    private void onPastTabClick(View view) {
        selectTab(binding.bannerBinding.valueThree);
        loadEvents("past");
    }

    private void onUpcomingTabClick(View view) {
        selectTab(binding.bannerBinding.valueFive);
        loadEvents("upcoming");
    }

    private void onUsersTabClick(View view) {
        selectTab(binding.bannerBinding.valueFour);
        // Unlike the other two tabs, this one loads through submitRequest, keyed by "usersId" with
        // the current user's id.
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

        // The cast makes putExtra use its Serializable overload; the panel is only enabled after
        // the list arrives and is non-empty.
        startActivity(new Intent(requireContext(), FollowersActivity.class)
                .putExtra("datalist",(Serializable)followers)
                .putExtra("title",getString(R.string.followers)));
    }
    private void onFollowingClick(View view) {
        startActivity(new Intent(requireContext(), FollowersActivity.class)
                .putExtra("datalist",(Serializable)following)
                .putExtra("title",getString(R.string.following)));
    }

    /**
     * No progress bar is shown here, unlike loadUsers; showEvents hides it in both branches
     * anyway.
     */
    private void loadEvents(String type) {
        viewModel.submitUpdateRequest(type,currentUser.getUserId(), eventsCallback);
    }

    /**
     * Shows the progress bar and hides the list until showEvents draws the result.
     */
    private void loadUsers(String key, String value) {
        binding.bannerBinding.progressBar.setVisibility(View.VISIBLE);
        binding.bannerBinding.listView.setVisibility(View.GONE);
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
        // Clearing the field makes the callback built in createEventsCallback drop any response
        // that arrives later.
        eventsCallback=null;
    }


    private void updateFollowingCount(List<ResponseFollow> follows) {

            // A null list from a failed load and an empty list both show "0" and disable the
            // panel.
            if (follows!=null&&follows.size()>0) {
                binding.contentBinding.dateText.setText(""+follows.size());
                binding.contentBinding.headerLayout.setEnabled(true);
            }else {
                binding.contentBinding.dateText.setText("0");
                binding.contentBinding.headerLayout.setEnabled(false);
            }

    }

    private void updateFollowersCount(List<ResponseFollow> follows) {


        if (follows!=null&&follows.size()>0) {
            binding.contentBinding.titleText.setText(""+follows.size());
            binding.contentBinding.bodyLayout.setEnabled(true);
        }else {
            binding.contentBinding.titleText.setText("0");
            binding.contentBinding.bodyLayout.setEnabled(false);
        }

    }

    /**
     * Re-reads the stored user on each call, so currentUser and the header follow any change made
     * elsewhere, such as in the edit screen.
     */
    private void bindUser() {

        currentUser = Utils.getUserBeen();
        binding.contentBinding.timeText.setText(currentUser.getFirstName());
        binding.contentBinding.statusText.setText(currentUser.getUserName());
        // When the user is both VIP and verified, footerLayout and rightIcon are shown; otherwise
        // footerLayout follows the VIP flag and leftIcon follows the verified flag.
        if (currentUser.getVipUser()&&currentUser.getIsVerified()){
            binding.contentBinding.footerLayout.setVisibility(View.VISIBLE);
            binding.contentBinding.rightIcon.setVisibility(View.VISIBLE);
        }
        else{
            if (currentUser.getVipUser())
                binding.contentBinding.footerLayout.setVisibility(View.VISIBLE);
            else
                binding.contentBinding.footerLayout.setVisibility(View.GONE);
            if (!currentUser.getIsVerified())
                binding.contentBinding.leftIcon.setVisibility(View.GONE);
            else
                binding.contentBinding.leftIcon.setVisibility(View.VISIBLE);
        }
        // With no image URL, the avatar is left as it is and no load is started.
        if (currentUser.getImageURL() != null)
            Glide.with(requireActivity())
                    .load(currentUser.getImageURL())
                    .into(binding.contentBinding.avatarImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // bindUser must run first, because the two loads below read currentUser's location and id.
        bindUser();
        loadSuggestedAccounts();
        loadFollowing();
        // On return to the fragment, the users tab is reselected and reloaded only when the last
        // selected tab's text equals the my_events string.
        if (eventType.equals(getString(R.string.my_events))) {
            selectTab(binding.bannerBinding.valueFour);
            loadUsers("usersId", currentUser.getUserId());
        }
    }

    private void showSuggested(List<UserBeeen> users) {
        if (users!=null&&users.size()>0){
            // Shuffles the caller's list in place, so suggestions come in a new order on every
            // load.
            Collections.shuffle(users);
            suggestedAdapter.setUsers(users);
            binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
            binding.footerBinding.progress.setVisibility(View.GONE);
            binding.footerBinding.rvContent.setVisibility(View.VISIBLE);
        }else
            binding.footerBinding.getRoot().setVisibility(View.GONE);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so the event saved on click is shared with the
        // activities this fragment starts.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
        setupViews();
        createEventsCallback();
        // Set before the loads below, which all read the user id.
        currentUser = Utils.getUserBeen();
        // The header date uses the pattern "EEE, dd MMM" on the current time, after the literal
        // "Today, ".
        binding.bannerBinding.valueOne.setText("Today, " + Utils.getStringByCalendar(Calendar.getInstance(), "EEE, dd MMM"));
       loadFollowers();
       // The first events load is always "upcoming", even though no tab has been highlighted by
       // selectTab yet.
       loadEvents("upcoming");
    }


    /**
     * Draws a response for any tab: a non-empty list replaces the adapter data; null or empty
     * hides the list and shows a message instead.
     */
    public void showEvents(List<SocialEventResponeBeen> events) {



        if (events!=null&&events.size()>0) {

            eventsAdapter.setEvents(events);
            binding.bannerBinding.progressBar.setVisibility(View.GONE);
            binding.bannerBinding.listView.setVisibility(View.VISIBLE);
            binding.bannerBinding.valueTwo.setVisibility(View.GONE);
        }else {
            binding.bannerBinding.progressBar.setVisibility(View.GONE);
            binding.bannerBinding.listView.setVisibility(View.GONE);
            binding.bannerBinding.valueTwo.setVisibility(View.VISIBLE);

            // The empty-state text is chosen by connectivity: no_data when online, no_net_des when
            // offline.
            if (Utils.isOnline(requireContext()))
                binding.bannerBinding.valueTwo.setText(getString(R.string.no_data));
            else
                binding.bannerBinding.valueTwo.setText(getString(R.string.no_net_des));

        }


    }
}
