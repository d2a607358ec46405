/*
 * Builds the list with an empty adapter, asks the activity-scoped EventStatusViewModel for the
 * participants, and on the reply swaps the progress bar for either the filled list or the empty
 * message.
 */
package com.bravalia.qualetec.socialEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.dana.socialevent.beens.ResponseParticipantsBeen;

import java.util.List;

import app.social.EventStatusViewModel;
import app.social.ParticipantsAdapter;
import app.socialevent.api.SocialEventRepository;

/**
 * Lists the participants of the event in the "eventId" extra with their status. Phone numbers are
 * shown in full only to the organizer ("hasEdit" is View.VISIBLE, that is 0, for the organizer).
 */
public class EventParticipantsListActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that this screen's resources follow the app's chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_participants_list);
        String eventId = getIntent().getStringExtra("eventId");
        // A missing extra falls back to View.GONE, so callers that do not pass it get the
        // non-organizer view of phone numbers.
        int maskPhone = getIntent().getIntExtra("hasEdit", View.GONE);
        RecyclerView list = findViewById(R.id.participants_list);
        ProgressBar progress = findViewById(R.id.participants_progress);
        TextView empty = findViewById(R.id.participants_empty);
        findViewById(R.id.participants_back).setOnClickListener(v -> finish());
        // Starts with no rows; participants arrive through setParticipants once the request
        // answers.
        ParticipantsAdapter adapter = new ParticipantsAdapter(null);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes, but loadEventDetails is still called again on each onCreate.
        EventStatusViewModel viewModel = new ViewModelProvider(this).get(EventStatusViewModel.class);
        viewModel.loadEventDetails(eventId, new SocialEventRepository.ParticipantListCallback() {
            @Override
            public void onSuccess(List<ResponseParticipantsBeen> participants) {
                progress.setVisibility(View.GONE);
                // A null or empty reply shows the empty message and leaves the adapter as it was.
                boolean none = participants == null || participants.isEmpty();
                empty.setVisibility(none ? View.VISIBLE : View.GONE);
                if (!none) adapter.setParticipants(participants, maskPhone);
            }

            @Override
            public void onFailure() {
                // A failed request looks the same as an empty one: the empty message is shown.
                progress.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        });
    }
}
