/*
 * Shows a multiple-choice list of the user's followers; the followers field and the adapter hold
 * the same rows in the same order, and the Done button walks both by index to build the invitation
 * map.
 */
package com.bravalia.qualetec.socialEvent.connections;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.UserRepository;
import app.action.EmojiRepository;

/**
 * Chooses followers of the signed-in user to invite to the event being created. The ticked ones
 * (id to name) are handed to the create screen through the shared repository when "Done" is
 * pressed.
 */
public class FriendsActivity extends AppCompatActivity {

    /**
     * Row i of the adapter is followers.get(i); every update clears and refills both together.
     */
    private final List<ResponseFollow> followers = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the app's chosen language to this screen's resources.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        ListView list = findViewById(R.id.friends_list);
        ProgressBar progress = findViewById(R.id.friends_progress);
        TextView empty = findViewById(R.id.friends_empty);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<>());
        // Needed for isItemChecked to report the ticks that the Done button reads.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(adapter);
        findViewById(R.id.friends_done).setOnClickListener(v -> {
            // Keys are follower ids and values are the displayed names, so two rows with the same
            // id give one entry; pressing Done before the followers load hands over an empty map.
            HashMap<String, String> invited = new HashMap<>();
            for (int i = 0; i < followers.size(); i++) {
                if (list.isItemChecked(i)) invited.put(followers.get(i).get_id(), adapter.getItem(i));
            }
            EmojiRepository.getInstance().setSettings(invited);
            finish();
        });
        String userId = Utils.getUserBeen().getUserId();
        // Without a signed-in user id no request is made, and the screen shows only the empty
        // message.
        if (userId == null) {
            progress.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            return;
        }
        UserRepository.Companion.getInstance().getFollowers(new ResponseListner<List<ResponseFollow>>() {
            @Override
            public void onSuccess(List<ResponseFollow> data) {
                progress.setVisibility(View.GONE);
                followers.clear();
                if (data != null) followers.addAll(data);
                adapter.clear();
                for (ResponseFollow follow : followers) {
                    // Falls back to the user name when a follower has no first name.
                    adapter.add(follow.getFirstName() != null ? follow.getFirstName() : follow.getUserName());
                }
                // The empty message shows for a null or empty reply, just as it does for a
                // failure.
                empty.setVisibility(followers.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Throwable error) {
                progress.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        }, userId, false);
    }
}
