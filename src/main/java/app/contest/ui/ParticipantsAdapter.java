/*
 * Lists the participants of a contest with their votes, a rank taken from list position, and a
 * vote or unvote button. Each bind computes display strings on the model and then hands it to the
 * data binding. The button state comes from whether the last Google Sign-In account's id is in the
 * participant's user list. Button and avatar taps are forwarded to ParticipantListener, which
 * receives a participant id for voting, the model and avatar bitmap for sharing, or the first
 * file's URL for viewing.
 */
package app.contest.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.app.contest.File;
import com.app.contest.ParticipantsBeen;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ParticipantsItemBinding;

public class ParticipantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ParticipantsBeen> participants = new ArrayList<>();
    /**
     * The same status text is shown on every row.
     */
    String title;

    ParticipantListener listener;

    public ParticipantsAdapter(List<ParticipantsBeen> participants,String title, ParticipantListener listener) {
        this.participants = participants;
        this.listener = listener;
        this.title = title;

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (this.participants != null) return this.participants.size();
        return 0;
    }


    public void setParticipants(List<ParticipantsBeen> participants) {
        this.participants = participants;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ParticipantViewHolder) {
            ParticipantViewHolder viewHolder = (ParticipantViewHolder) holder;
            ParticipantsBeen participantModel = this.participants.get(position);
            viewHolder.binding.statusText.setText(title);
            // For example, 12 votes becomes "12 " followed by the votes string.
            participantModel.dispVote =  participantModel.getVote() + " " + viewHolder.binding.getRoot().getContext().getString(R.string.votes);
            // The rank is position + 1, so it follows the order of the supplied list: the first
            // row is rank 1.
            participantModel.dispRank =  viewHolder.binding.getRoot().getContext().getString(R.string.rank) + " "+ (position + 1);
            participantModel.dispname = participantModel.getName() + " | "  + CalendarApplication.getAppContext().getString(R.string.contestNo)  + " "+participantModel.getParticipantId();
            viewHolder.binding.setParticipants(participantModel);

            GoogleSignInAccount acc = GoogleSignIn.getLastSignedInAccount(CalendarApplication.getAppContext());

            // Show "unvote" if the signed-in user already voted for this participant
            if (acc!=null && acc.getId()!= null){
                if (participantModel.getUsers().contains(acc.getId())) {
                    viewHolder.binding.secondaryButton.setText(viewHolder.binding.getRoot().getContext().getString(R.string.unvote));
                    viewHolder.binding.secondaryButton.setBackgroundColor(Color.RED);
                } else {
                    viewHolder.binding.secondaryButton.setText(viewHolder.binding.getRoot().getContext().getString(R.string.vote));
                    viewHolder.binding.secondaryButton.setBackgroundColor(Color.BLUE);
                }
            }
            // Listeners are rebound each time so that a recycled row acts on its current
            // participant.
            viewHolder.binding.secondaryButton.setOnClickListener(view -> onVoteClicked(viewHolder, participantModel, view));
            viewHolder.binding.primaryButton.setOnClickListener(view -> onShareClicked(viewHolder, participantModel, view));
            viewHolder.binding.avatarImage.setOnClickListener(view -> onFileClicked( participantModel, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        context = parent.getContext();
        ParticipantsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.participant_item, parent, false);
        return new ParticipantViewHolder(binding);
    }

    private void onVoteClicked(ParticipantViewHolder viewHolder, ParticipantsBeen participantsBeen,View view) {
        if (this.listener != null) {
            // Which analytics event is logged depends on the button's current label and on
            // connectivity. The listener receives the same vote call in every case.
            if(viewHolder.binding.secondaryButton.getText().toString().equalsIgnoreCase(viewHolder.binding.getRoot().getContext().getString(R.string.unvote))){
                if(!Utils.isOnline(CalendarApplication.getAppContext())){
                    Analytics.getInstance().logClick(0, "fa_vote_offline_click", "participant_fragment");
                }else{
                    Analytics.getInstance().logClick(0, "fa_vote_click", "participant_fragment");
                }

            }else{
                if(!Utils.isOnline(CalendarApplication.getAppContext())){
                    Analytics.getInstance().logClick(0, "", "participant_fragment");
                }else{
                    Analytics.getInstance().logClick(0, "fa_unvote_offline_click", "participant_fragment");
                }

            }
            this.listener.vote(participantsBeen.getId());
        }
    }

    private void onShareClicked(ParticipantViewHolder viewHolder, ParticipantsBeen participantsBeen, View view) {
        // Sharing only goes ahead when the avatar has a drawable. That drawable is cast to
        // BitmapDrawable to get the bitmap passed on.
        if (this.listener != null && viewHolder.binding.avatarImage.getDrawable()!=null) {
            Bitmap icon = ((BitmapDrawable) viewHolder.binding.avatarImage.getDrawable()).getBitmap();
            this.listener.share(participantsBeen, icon);
        }
    }

    private void onFileClicked(ParticipantsBeen participantsBeen,View view) {
        if (this.listener != null) {
            // Opens the URL of the first entry in the participant's file list.
            this.listener.openFile(((File) participantsBeen.getFile().get(0)).url);
        }
    }

    public interface ParticipantListener {
        void openFile(String participantURL);

        void vote(String participantId);

        void share(ParticipantsBeen participantsBeen, Bitmap bmp);

    }

    static class ParticipantViewHolder extends RecyclerView.ViewHolder {
        ParticipantsItemBinding binding;

        ParticipantViewHolder(ParticipantsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
