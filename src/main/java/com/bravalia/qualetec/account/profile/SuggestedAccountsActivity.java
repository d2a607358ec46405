/*
 * Lists users near the viewer in a two-column grid and lets the viewer follow them. The request is
 * built from the viewer's stored location and user id. Tapping a user records it in selectedUser
 * and sends a follow request. Success and failure alike end in onFollowComplete(), which removes
 * that user from suggestedUsers, shuffles the rest and rebinds the adapter. A non-cancelable
 * progress dialog covers each request, which keeps one follow at a time in flight.
 */
package com.bravalia.qualetec.account.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.SugestedAcountsRequestBody;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.hindicalenders.R;

import app.social2.FollowViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.databinding.ProgressListBinding4;

public class SuggestedAccountsActivity extends AppCompatActivity {
    FollowViewModel viewModel;
    ProgressListBinding4 binding;
    UserBeeen currentUser = new UserBeeen();
    SuggestedPeopleAdapter adapter;
    ProgressDialog progressDialog;
    /**
     * Set on tap and read when the follow request completes, to know which entry to remove.
     */
    UserBeeen selectedUser;
    /**
     * Null until the suggestions request succeeds; onFollowComplete() reads it without a check.
     */
    List<UserBeeen> suggestedUsers;

    /**
     * Both outcomes lead to onFollowComplete(), so the tapped user leaves the list even if the
     * request failed.
     */
    private void followUser(FollowRequestBody requestBody) {
        progressDialog.show();
        viewModel.follow(requestBody, new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> userBeens) {
                onFollowComplete();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable != null) {
                    Log.e("profiledfrag", String.valueOf(throwable.getLocalizedMessage()));
                }
                onFollowComplete();
            }
        });
    }

    private void setupViews() {
        // Replaces the empty default with the stored viewer, whose location and id
        // loadSuggestedUsers() reads.
        currentUser = Utils.getUserBeen();
        adapter = new SuggestedPeopleAdapter(null, this::onUserSelected);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        // emptyImage acts as the back control here.
        binding.emptyImage.setOnClickListener(this::onBackClick);
    }

    private void onUserSelected(UserBeeen user) {
        selectedUser = user;
        Log.e("userId", user.getUserId());
        FollowRequestBody requestBody = new FollowRequestBody();
        // The selected user goes in as follower id and the viewer as following id.
        requestBody.setFollowerId(user.getUserId());
        requestBody.setFollowingId(currentUser.getUserId());
        followUser(requestBody);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showSuggestedUsers(List<UserBeeen> users) {
        // A null or empty list shows the message view and hides the grid.
        if (users != null && users.size() > 0) {
            adapter.setUsers(users);
            binding.messageText.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Coordinates are read as [longitude, latitude], as in GeoJSON: index 1 is the latitude and
     * index 0 the longitude. A missing location or coordinate list shows the empty view.
     */
    private void loadSuggestedUsers() {
        if (currentUser.getLocation() == null || currentUser.getLocation().getCoordinates() == null) {
            showSuggestedUsers(null);
            return;
        }
        SugestedAcountsRequestBody requestBody = new SugestedAcountsRequestBody();
        // Only null is checked. A coordinate list with fewer than two entries throws
        // IndexOutOfBoundsException here. For example, coordinates [72.8, 19.0] give latitude 19.0
        // and longitude 72.8.
        requestBody.setLat(Objects.requireNonNull(Objects.requireNonNull(currentUser.getLocation()).getCoordinates()).get(1));
        requestBody.setLong(Objects.requireNonNull(currentUser.getLocation().getCoordinates()).get(0));
        requestBody.setDistance(300000.0);
        requestBody.setUserId(currentUser.getUserId());

        viewModel.loadSuggestedAccounts(new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> userBeens) {
                suggestedUsers = userBeens;
                showSuggestedUsers(userBeens);
            }

            @Override
            public void onFailure(Throwable throwable) {
                showSuggestedUsers(null);
            }
        }, requestBody);

    }

    private void onFollowComplete() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        // remove(Object) drops the first element equal to selectedUser and leaves the list
        // unchanged if there is none.
        suggestedUsers.remove(selectedUser);
        if (suggestedUsers.size() > 0) {
            Collections.shuffle(suggestedUsers);
        }
        // An emptied list is passed straight to the adapter, so the message view from
        // showSuggestedUsers() is not shown on this path.
        adapter.setUsers(suggestedUsers);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context passes through LocaleHelper.onAttach before the activity uses it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggested_accounts);
        // The view model is scoped to this activity.
        viewModel = new ViewModelProvider(this).get(FollowViewModel.class);
        setupViews();
        // Runs after setupViews(), which sets currentUser and the adapter that this load depends
        // on.
        loadSuggestedUsers();
    }
}
