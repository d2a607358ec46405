/*
 * Shows a user's profile: header details, follower and following counts, a follow, unfollow or
 * edit button, and that user's social events. The user comes from a serialized "userBeen" extra,
 * or is fetched by id from a "userID" extra or the intent data's "id" query parameter.
 * loadProfile() binds the header and then starts three independent requests. The followers result
 * also decides which button shows. The shared fields user, followers and following link these
 * callbacks to the click handlers. onResume() rebinds the header once a profile has loaded.
 */
package com.bravalia.qualetec.account.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.profile.connection.FollowersActivity;
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.account.rest.user.userresponse.UserResponse;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.qualetec.socialEvent.EventDetailActivity;
import com.bravalia.hindicalenders.R;

import app.socialevent.api.SocialEventRepository;
import app.social2.UserViewModel;

import app.databinding.ProfileItemBinding6;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ProfileViewActivity extends AppCompatActivity {
    UserViewModel viewModel;
    ProfileItemBinding6 binding;
    SocialEventListAdapter adapter;
    /**
     * Both lists stay null until their request succeeds. The header and body taps that pass them
     * on are enabled only once a list is non-empty.
     */
    List<ResponseFollow> followers, following;
    ProgressDialog progressDialog;
    SocialEventRepository.EventListCallback socialEventListener;
    UserBeeen user = new UserBeeen();
    String userId;
    /**
     * Cleared by loadProfile() and read by onResume(), so onResume() does nothing before a profile
     * has been bound.
     */
    boolean isFirstLoad = true;

    /**
     * A null or empty list shows "0" and disables the following tap, so the list screen never
     * opens with nothing to show. Three entries show "3" and enable it.
     */
    private void updateFollowingCount(List<ResponseFollow> entries) {
        if (entries != null && entries.size() > 0) {
            binding.followLayout.timeText.setText("" + entries.size());
            binding.followLayout.bodyLayout.setEnabled(true);
        } else {
            binding.followLayout.timeText.setText("0");
            binding.followLayout.bodyLayout.setEnabled(false);
        }
    }

    private void bindUserInfo() {
        binding.followLayout.locationText.setText(user.getFirstName());
        binding.followLayout.statusText.setText(user.getUserName());
        if (user.getImageURL() != null) {
            Glide.with(this)
                    .load(user.getImageURL())
                    .error(R.drawable.ic_baseline_person_pin_24)
                    .into(binding.followLayout.profileImage);
        } else {
            binding.followLayout.profileImage.setImageResource(R.drawable.ic_baseline_person_pin_24);
        }
        // When the user is both verified and VIP, only the footer and right icon are shown and
        // leftIcon keeps its current visibility. Otherwise the footer follows VIP alone and
        // leftIcon follows verified alone.
        if (user.getIsVerified() && user.getVipUser()) {
            binding.followLayout.footerLayout.setVisibility(View.VISIBLE);
            binding.followLayout.rightIcon.setVisibility(View.VISIBLE);
        } else {
            boolean isVip = user.getVipUser();
            if (isVip) binding.followLayout.footerLayout.setVisibility(View.VISIBLE);
            else binding.followLayout.footerLayout.setVisibility(View.GONE);
            boolean isVerified = user.getIsVerified();
            if (isVerified) binding.followLayout.leftIcon.setVisibility(View.VISIBLE);
            else binding.followLayout.leftIcon.setVisibility(View.GONE);
        }
    }

    private void updateFollowButton() {
        // User ids are compared ignoring case. If the viewer owns this profile, only the edit
        // button (nameText) shows. Otherwise the followers list is scanned for the viewer's id: a
        // match shows countText and hides dateText, and no match does the reverse.
        if (!user.getUserId().equalsIgnoreCase(Utils.getUserBeen().getUserId())) {
            int found = 0;
            // followers is read without a null check. This method is called only from the
            // followers success callback, after the field has been assigned.
            for (ResponseFollow responseFollow : followers) {
                if (responseFollow.get_id().equals(Utils.getUserBeen().getUserId())) {
                    found = 1;
                    break;
                }
            }

            if (found != 0) {
                Log.e("updateFollowOrNo", "if");
                binding.followLayout.countText.setVisibility(View.VISIBLE);
                binding.followLayout.dateText.setVisibility(View.GONE);
            } else {
                Log.e("updateFollowOrNo", "else");
                binding.followLayout.dateText.setVisibility(View.VISIBLE);
                binding.followLayout.countText.setVisibility(View.GONE);
            }
            binding.followLayout.nameText.setVisibility(View.GONE);
        } else {
            binding.followLayout.dateText.setVisibility(View.GONE);
            binding.followLayout.countText.setVisibility(View.GONE);
            binding.followLayout.nameText.setVisibility(View.VISIBLE);
        }
    }

    private void loadFollowers() {
        // The false flag fetches the list stored as followers; loadFollowing() passes true for the
        // other list.
        viewModel.updateFollowStatus(user.getUserId(), false, new ResponseListner<List<ResponseFollow>>() {
            @Override
            public void onSuccess(List<ResponseFollow> responseFollows) {
                followers = responseFollows;
                updateFollowersCount(responseFollows);
                updateFollowButton();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the count drops to 0 and the button state is left as it was.
                updateFollowersCount(null);
            }
        });
    }

    private void loadFollowing() {
        viewModel.updateFollowStatus(user.getUserId(), true, new ResponseListner<List<ResponseFollow>>() {
            @Override
            public void onSuccess(List<ResponseFollow> responseFollows) {
                following = responseFollows;
                updateFollowingCount(responseFollows);
            }

            @Override
            public void onFailure(Throwable throwable) {
                updateFollowingCount(null);
            }
        });
    }

    private void loadProfile() {
        // bindUserInfo() runs at once, while the three requests run with no order between them.
        // isFirstLoad is cleared as soon as they start, not when they finish.
        bindUserInfo();
        loadFollowers();
        loadFollowing();
        loadSocialEvents("usersId",user.getUserId());
        isFirstLoad = false;
    }

    private void toggleFollow() {
        // The profile user goes in as follower id and the viewer as following id. The same request
        // is sent from both the follow and the unfollow button.
        FollowRequestBody requestBody = new FollowRequestBody();
        requestBody.setFollowerId(user.getUserId());
        requestBody.setFollowingId(Utils.getUserBeen().getUserId());
        // The dialog cannot be cancelled, so it blocks further taps until one of the callbacks
        // below dismisses it.
        progressDialog.show();
        viewModel.follow(requestBody, new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> userBeens) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // Success and failure both reload the followers, so the button state is recomputed
                // from the list either way.
                loadFollowers();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable != null) {
                    Log.e("profiledfrag", String.valueOf(throwable.getLocalizedMessage()));
                }
                if (progressDialog.isShowing()) progressDialog.dismiss();
                loadFollowers();
            }
        });
    }

    private void readIntentExtras() {
        // A passed user is bound at once. The id checks below run regardless, so an intent with
        // both a user and an id loads the profile twice.
        if (getIntent().hasExtra("userBeen")) {
            user = (UserBeeen) getIntent().getSerializableExtra("userBeen");
            loadProfile();
        }

//        deep link
        if (getIntent().hasExtra("userID")) {
            userId = getIntent().getStringExtra("userID");
        } else if (getIntent().getData() != null) {
            Uri data = getIntent().getData();
            data = Objects.requireNonNull(data);
            userId = data.getQueryParameter("id");
        } else {
            // With neither an id extra nor intent data, only a passed user, if any, is shown.
            return;
        }
        fetchUserById();
    }

    private void fetchUserById() {
        // A null id, for example a data URI without an "id" parameter, sends no request.
        if (userId != null) {
            viewModel.loadUserProfile(new ResponseListner<UserResponse>() {
                @Override
                public void onSuccess(UserResponse userResponse) {
                    if (userResponse != null && !userResponse.getData().getData().isEmpty()) {
                        // Uses the first element of the result. An empty result list shows an error.
                        user = (UserBeeen) userResponse.getData().getData().get(0);
                        loadProfile();
                    } else if (userResponse != null) {
                        Toast.makeText(getApplicationContext(), "Somthing Wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "Somthing Wrong", Toast.LENGTH_SHORT).show();
                }
            }, userId);

        }
    }

    /**
     * This must be built before any loadProfile() call, because loadSocialEvents() hands this
     * field to the view model. readIntentExtras() can reach loadProfile() synchronously.
     */
    private void initSocialEventListener() {
        socialEventListener = new SocialEventRepository.EventListCallback() {
            @Override
            public void onSuccess(List<SocialEventResponeBeen> list) {
                showSocialEvents(list);
            }

            @Override
            public void onFailure() {
                showSocialEvents(null);
            }
        };
    }

    private void setupViews() {
        // The progress dialog is shared by every follow toggle.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait");
        adapter = new SocialEventListAdapter(null, this::openEventDetail);
        binding.profileView.eventList.setLayoutManager(new LinearLayoutManager(this));
        binding.profileView.eventList.setAdapter(adapter);
        binding.leftImage.setOnClickListener(this::onBackClick);
        // Both count taps start disabled; the count updates enable each one only when its list is
        // non-empty.
        binding.followLayout.headerLayout.setEnabled(false);
        binding.followLayout.bodyLayout.setEnabled(false);
        binding.followLayout.headerLayout.setOnClickListener(this::openFollowers);
        binding.followLayout.bodyLayout.setOnClickListener(this::openFollowing);
        binding.followLayout.dateText.setOnClickListener(this::onFollowButtonClick);
        binding.followLayout.countText.setOnClickListener(this::onUnfollowButtonClick);
        binding.followLayout.nameText.setOnClickListener(this::openEditProfile);
        binding.rightImage.setOnClickListener(this::shareProfile);
    }

    private void openEventDetail(SocialEventResponeBeen been) {
        // The chosen event reaches the detail screen through the view model, not through the
        // intent.
        viewModel.saveEvent(been);
        startActivity(new Intent(ProfileViewActivity.this, EventDetailActivity.class));
    }


    private void onBackClick(View view) {
        finish();
    }

    private void openFollowers(View view) {
        // The list is cast to Serializable so it can travel as an intent extra. The tap that calls
        // this is enabled only after a non-empty list has arrived.
        startActivity(new Intent(this, FollowersActivity.class).putExtra("datalist", (Serializable) followers).putExtra("title", getString(R.string.followers)));
    }

    private void openFollowing(View view) {
        startActivity(new Intent(this, FollowersActivity.class).putExtra("datalist", (Serializable) following).putExtra("title", getString(R.string.following)));
    }

    private void onFollowButtonClick(View view) {
        toggleFollow();
    }

    private void onUnfollowButtonClick(View view) {
        toggleFollow();
    }

    private void openEditProfile(View view) {
        startActivity(new Intent(this, CreateProfileActivity.class).putExtra("isEdit", true));
    }

    private void shareProfile(View view) {
        String shareHead = getString(R.string.profile_share_head) + " " + user.getFirstName() + " " + getString(R.string.from) + " " + getString(R.string.app_name);
        // The link is link_prefix_profile followed by the user id and "&from=profileview". The
        // shared text is the heading, a blank line, then this link.
        String shreShrting = getString(R.string.link_prefix_profile) + user.getUserId() + "&from=profileview";
        String shareText = shareHead + "\n\n" + shreShrting;
        Utils.shareLink(this, shareText, null);

    }

    private void loadSocialEvents(String key,String userId) {
        // The key names which field the events are filtered by. loadProfile() passes "usersId"
        // with the profile's user id.
        viewModel.submitRequest(key,userId, socialEventListener);
    }

    private void updateFollowersCount(List<ResponseFollow> entries) {
        if (entries != null && entries.size() > 0) {
            binding.followLayout.titleText.setText("" + entries.size());
            binding.followLayout.headerLayout.setEnabled(true);
        } else {
            binding.followLayout.titleText.setText("0");
            binding.followLayout.headerLayout.setEnabled(false);
        }
    }

    public void showSocialEvents(List<SocialEventResponeBeen> socialEventhis) {
        // Null and empty results both show the empty text. The message depends on connectivity:
        // no_data when online, no_net_des when offline.
        if (socialEventhis != null && socialEventhis.size() > 0) {
            adapter.setEvents(socialEventhis);
            binding.profileView.progress.setVisibility(View.GONE);
            binding.profileView.eventList.setVisibility(View.VISIBLE);
            binding.profileView.emptyText.setVisibility(View.GONE);
        } else {
            binding.profileView.progress.setVisibility(View.GONE);
            binding.profileView.eventList.setVisibility(View.GONE);
            binding.profileView.emptyText.setVisibility(View.VISIBLE);
            if (Utils.isOnline(this)) binding.profileView.emptyText.setText(getString(R.string.no_data));
            else binding.profileView.emptyText.setText(getString(R.string.no_net_des));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context passes through LocaleHelper.onAttach before the activity uses it, so
        // resources here are read through that context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_view);
        // The view model is scoped to this activity.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        setupViews();
        // The listener is set up before readIntentExtras(), since that call may load events
        // immediately.
        initSocialEventListener();
        readIntentExtras();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume() also runs right after onCreate(). When the user came as an extra,
        // loadProfile() has already cleared the flag, so the first resume can rebind too.
        if (!isFirstLoad) {
            // Only the viewer's own profile is refreshed, from the user stored in Utils. Counts
            // and events are not reloaded here.
            if (user.getUserId().equalsIgnoreCase(Utils.getUserBeen().getUserId())) {
                user = Utils.getUserBeen();
                bindUserInfo();
            }
        }
    }
}
