/*
 * Shows an event's participants in a RecyclerView, one row per entry, each with a capitalised
 * status label, an avatar and one line naming the person. Rows are filled in onBindViewHolder from
 * the list given to the constructor or to setParticipants. Tapping a row opens
 * ProfileViewActivity, but only for participants linked to a user account. The context is captured
 * in onCreateViewHolder and reused by binding and by profile opening, so rows must be created
 * before they are bound or tapped, an order RecyclerView follows.
 */
package app.social;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dana.socialevent.beens.ResponseParticipantsBeen;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.account.profile.ProfileViewActivity;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.hindicalenders.R;

import java.util.List;

import app.databinding.ItemTitleBinding;

public class ParticipantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Rows to show; null counts as zero items. setParticipants replaces this list and may clear
     * the earlier one.
     */
    private List<ResponseParticipantsBeen> participants;

    // Non-zero shows only the last four digits of a participant's phone number
    int maskPhone = 1;

    public ParticipantsAdapter(List<ResponseParticipantsBeen> participants) {
        this.participants = participants;
    }

    /**
     * Builds a UserBeeen from the linked user's id, user name, first name and image URL and sends
     * it as the "userBeen" extra. Participants known only by email or mobile do nothing on tap.
     */
    private void openProfile(ResponseParticipantsBeen data, View view) {


        if (data.getUsersId() != null) {

            UserBeeen userBeeen = new UserBeeen();
            userBeeen.setUserId(data.getUsersId().get_id());
            userBeeen.setUserName(data.getUsersId().getUserName());
            userBeeen.setFirstName(data.getUsersId().getFirstName());
            userBeeen.setImageURL(data.getUsersId().getImageURL());

            this.context.startActivity(new Intent(context, ProfileViewActivity.class).putExtra("userBeen", userBeeen));
        }


    }

    @Override
    public int getItemCount() {
        return participants == null ? 0 : participants.size();
    }

    public void setParticipants(List<ResponseParticipantsBeen> participants, int maskPhone) {
        // Empties the previous list in place when a different list replaces it. Passing the same
        // list again keeps its items, because clearing it would also empty the new data.
        if (this.participants != null && this.participants != participants) {
            this.participants.clear();
        }

        this.maskPhone = maskPhone;
        this.participants = participants;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ParticipantViewHolder) {
            final ResponseParticipantsBeen data = participants.get(position);

            ParticipantViewHolder model = (ParticipantViewHolder) holder;
            // Upper-cases only the first letter of the status; for example, "going" becomes
            // "Going".
            model.binding.title.setText(data.getStatus().substring(0, 1).toUpperCase()
                    + data.getStatus().substring(1));

            UiUtils.setEventStatusBg(data.getStatus(), model.binding.title);

            // Starts with the generic person icon; for a linked user, the load below replaces it.
            Glide.with(context)
                    .load(context.getDrawable(R.drawable.ic_baseline_person_pin_24))
                    .into(model.binding.icon);

            // The subtitle is chosen in order: the linked user's name, then the email, then the
            // mobile number.
            if (data.getUsersId() != null) {
                    model.binding.subtitle.setText(data.getUsersId().getUserName());

                    (data.getUsersId().getImageURL() != null
                            ? Glide.with(context).load(data.getUsersId().getImageURL())
                            : Glide.with(context).load(context.getDrawable(R.drawable.ic_baseline_person_pin_24)))
                            .into(model.binding.icon);

            } else if (data.getUserEmail() != null) {
                model.binding.subtitle.setText(data.getUserEmail());
            } else if (data.getUserMob() != null) {
                if (maskPhone != 0) {
                    String userMob = data.getUserMob();
                    // Keeps the last four digits behind a fixed prefix; for example, 9876543210
                    // becomes "+91 XXX XXX 3210".
                    userMob = "+91 XXX XXX " + userMob.substring(userMob.length() - 4);
                    model.binding.subtitle.setText(userMob);
                } else {
                    model.binding.subtitle.setText(data.getUserMob());
                }
            }

            // The listener captures this row's data, so a recycled view opens the participant it
            // currently shows.
            model.binding.getRoot().setOnClickListener(view -> openProfile(data, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        // Saved for the Glide calls in binding and for startActivity in openProfile.
        this.context = parent.getContext();
        ItemTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_participants, parent, false);
        return new ParticipantViewHolder(binding);
    }

    /**
     * Holds the inflated item binding, so binding reaches the title, subtitle and icon views
     * directly.
     */
    static class ParticipantViewHolder extends RecyclerView.ViewHolder {
        ItemTitleBinding binding;

        ParticipantViewHolder(ItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
