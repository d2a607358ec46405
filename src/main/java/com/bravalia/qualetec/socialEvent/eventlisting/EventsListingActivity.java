/*
 * Chooses one of two repository requests from the "eventType" extra, shows the results in
 * SocialEventListAdapter, and passes a tapped event to EventDetailActivity through the shared
 * repository.
 */
package com.bravalia.qualetec.socialEvent.eventlisting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.profile.SocialEventListAdapter;
import com.bravalia.qualetec.socialEvent.EventDetailActivity;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;

import java.util.List;

import app.action.EmojiRepository;
import app.socialevent.api.SocialEventRepository;

/**
 * All events of the signed-in user for the profile's events tab (the "eventType" extra): the
 * events the user created for "My Events", otherwise the user's events of that period
 * ("upcoming", ...). A row opens the event.
 */
public class EventsListingActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the app's chosen language to this screen's resources.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_listing);
        String eventType = getIntent().getStringExtra("eventType");
        // A missing extra behaves as "upcoming", which also becomes the title.
        if (eventType == null) eventType = "upcoming";
        ((TextView) findViewById(R.id.events_title)).setText(eventType);
        findViewById(R.id.events_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.events_list);
        ProgressBar progress = findViewById(R.id.events_progress);
        TextView empty = findViewById(R.id.events_empty);
        // The adapter starts empty and is filled by setEvents when the request answers.
        SocialEventListAdapter adapter = new SocialEventListAdapter(null, been -> {
            // Stored before the activity starts, because EventDetailActivity reads the event from
            // this repository rather than from the intent.
            EmojiRepository.getInstance().setSocialEventResponse(been);
            startActivity(new Intent(this, EventDetailActivity.class));
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // One callback serves both requests, so the two paths update the screen in the same way.
        SocialEventRepository.EventListCallback callback = new SocialEventRepository.EventListCallback() {
            @Override
            public void onSuccess(List<SocialEventResponeBeen> eventList) {
                progress.setVisibility(View.GONE);
                // The empty message is hidden on any successful reply, whatever the list holds.
                empty.setVisibility(View.GONE);
                adapter.setEvents(eventList);
            }

            @Override
            public void onFailure() {
                progress.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        };
        String userId = Utils.getUserBeen().getUserId();
        // Compared with the localized my_events string, so the caller must pass that same text, in
        // the app's current language, to reach the created-events path.
        if (eventType.equals(getString(R.string.my_events))) {
            SocialEventRepository.getInstance().approveParticipant(callback, "usersId", userId, null, this);
        } else {
            // Any other text is sent as the period, together with the signed-in user's id.
            SocialEventRepository.getInstance().fetchApprovedEvents(callback, eventType, userId, this);
        }
    }
}
