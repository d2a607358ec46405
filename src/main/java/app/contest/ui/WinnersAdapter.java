/*
 * Lists the ranked participants of a finished contest and marks the winners with their rank and
 * prize. The rank is the list position plus one. Only rows with a rank within winnerCount show the
 * rank and prize labels. The prize text is entry `position` of the prizes string split on ';'. For
 * example, with prizes "A;B;C" and a winnerCount of 3, the row at position 1 shows rank 2 and
 * prize "B". Tapping a photo passes the first file's URL to WinnerListener.
 */
package app.contest.ui;

import android.content.Context;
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
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ParticipantBaseBinding;

public class WinnersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Empty unless a Google Sign-In account was found when the adapter was built.
     */
    String userId = "";
    private List<ParticipantsBeen> winners = new ArrayList<>();
    WinnerListener listener;
    String title;
    /**
     * Rows whose 1-based rank is at most this value are shown as winners.
     */
    int winnerCount;
    String prizes;

    public WinnersAdapter(List<ParticipantsBeen> winners, String title, int winnerSize, String prizes, WinnerListener listener) {
        this.winners = winners;
        this.listener = listener;
        this.title = title;
        this.winnerCount = winnerSize;
        this.prizes = prizes;

        GoogleSignInAccount acc = GoogleSignIn.getLastSignedInAccount(CalendarApplication.getAppContext());
        if (acc != null) {
            userId = acc.getId();
        }

    }



    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (this.winners != null) return this.winners.size();
        return 0;
    }


    public void setWinners(List<ParticipantsBeen> winners) {
        this.winners = winners;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof WinnerViewHolder) {
            WinnerViewHolder viewHolder = (WinnerViewHolder) holder;
            ParticipantsBeen winnerModel = this.winners.get(position);
            viewHolder.binding.tvTitle.setText(title);

            int rank = position+1;

            // Display fields are filled before setParticipant below, so the binding reads the
            // current values.
            winnerModel.dispVote =  viewHolder.binding.getRoot().getContext().getString(R.string.total_number_of_votes)+" " +winnerModel.getVote() ;
            winnerModel.dispRank =  ""+rank;
            winnerModel.dispname = winnerModel.getName()+" | "  +CalendarApplication.getAppContext().getString(R.string.contestNo)  + " "+winnerModel.getParticipantId();

            // Both labels are hidden first so that a recycled row from a winning rank does not
            // keep them visible.
            viewHolder.binding.tvRanks.setVisibility(View.GONE);
            viewHolder.binding.tvPrizeWon.setVisibility(View.GONE);

            if(rank <= winnerCount) {
                viewHolder.binding.tvRanks.setVisibility(View.VISIBLE);
                viewHolder.binding.tvRanks.setText(winnerModel.dispRank);

                viewHolder.binding.tvPrizeWon.setVisibility(View.VISIBLE);

                // prizes holds one ';'-separated entry per winning rank
                viewHolder.binding.tvPrizeWon.setText(CalendarApplication.getAppContext().getString(R.string.prize_won)+prizes.split(";")[position]);
            }

            // Rebound each time so that a recycled row opens its current participant's file.
            viewHolder.binding.ivPhoto.setOnClickListener(view -> onFileClicked( winnerModel, view));

            viewHolder.binding.setParticipant(winnerModel);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        context = parent.getContext();
        ParticipantBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.winner_item, parent, false);
        return new WinnerViewHolder(binding);
    }



    private void onFileClicked(ParticipantsBeen participantsBeen,View v) {
        if (this.listener != null) {
            // Opens the URL of the first entry in the participant's file list.
            this.listener.openFile(((File) participantsBeen.getFile().get(0)).url);
        }
    }

    public interface WinnerListener {
        void openFile(String participantURL);

    }

    static class WinnerViewHolder extends RecyclerView.ViewHolder {
        ParticipantBaseBinding binding;

        WinnerViewHolder(ParticipantBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
