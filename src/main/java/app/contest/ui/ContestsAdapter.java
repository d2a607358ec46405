/*
 * Renders the contest list with one of three card layouts. The layout is chosen by the current
 * filter, not per row, so every row in the list uses the same one. onCreateViewHolder maps the
 * view type to a binding and holder, 0 to running, 1 to upcoming and anything else to completed.
 * onBindViewHolder parses the contest's timestamps and writes formatted display strings into the
 * model before binding it, then wires that layout's buttons to ContestListener. updateContests
 * replaces the list and filter together and redraws all rows, which keeps view types and data
 * consistent. Each click handler checks that the listener is still set before calling it.
 */
package app.contest.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.app.contest.ContestBeen;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.databinding.ContestItemBaseBinding;
import app.databinding.ContestItemBinding2;
import app.databinding.ContestItemBinding3;

public class ContestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Captured from the parent in onCreateViewHolder.
     */
    private Context context;
    /**
     * The initializer is overwritten by the constructor, so this may be null until updateContests
     * supplies a list.
     */
    private List<ContestBeen> contests = new ArrayList<>();

    ContestListener listener;

    /**
     * One of "current", "upcoming" or "past". It picks the layout for every row.
     */
    String filter;

    public ContestsAdapter(List<ContestBeen> contests, ContestListener listener, String filter) {
        // Keeps the caller's list reference as given. ContestFragment passes null here and the
        // real list later.
        this.contests = contests;
        this.listener = listener;
        this.filter = filter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks for a row before data arrives.
        if (this.contests != null) return this.contests.size();
        return 0;
    }

    // 0 = running, 1 = upcoming, 2 = completed
    @Override
    public int getItemViewType(int position) {
        // Switching on a String throws NullPointerException for null. It is only reached with
        // items present, and updateContests sets the filter whenever it sets items. An unknown
        // filter falls back to 0, the running layout.
        switch (filter) {
            case "current":
                return 0;
            case "upcoming":
                return 1;
            case "past":
                return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContestBeen contestModel = this.contests.get(position);
        // Each timestamp is parsed with a millisecond ISO-style pattern in which the trailing Z is
        // a quoted literal, not a zone field.
        Date startdate = Utils.getDateByString(contestModel.startdate , "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date enddate = Utils.getDateByString(contestModel.enddate , "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date registrationEndDate = Utils.getDateByString(contestModel.registrationEndDate , "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date votingEndDate = Utils.getDateByString(contestModel.votingEndDate , "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date winnerAnnouncingDate = Utils.getDateByString(contestModel.winnerAnnouncingDate , "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The start shows month and day, then the time in brackets on a new line. The end below
        // also includes the year. Both use the persisted app locale.
        contestModel.dispStartDate = Utils.getStringeByDate(startdate, "MMM dd", LocaleHelper.getPersistedData(CalendarApplication.getAppContext()))+"\n(" + Utils.getStringeByDate(startdate, "hh:mm a", LocaleHelper.getPersistedData(CalendarApplication.getAppContext())) + ")";
        contestModel.dispEndDate = Utils.getStringeByDate(enddate, "MMM dd, yyyy",LocaleHelper.getPersistedData(CalendarApplication.getAppContext()))+"\n(" + Utils.getStringeByDate(enddate, "hh:mm a",LocaleHelper.getPersistedData(CalendarApplication.getAppContext())) + ")";
        // Display strings are rebuilt and stored on the model at every bind, so the layout binding
        // reads fresh text from setContest.
        contestModel.dispNumberOfWinners = "" + CalendarApplication.getAppContext().getString(R.string.noofwinners)  + contestModel.numberofwinners;
        contestModel.dispregistrationEndDate = CalendarApplication.getAppContext().getString(R.string.last_date_of_regestration) + Utils.getStringeByDate(registrationEndDate, "MMM dd, yyyy",LocaleHelper.getPersistedData(CalendarApplication.getAppContext()));
        contestModel.dispvotingEndDate = CalendarApplication.getAppContext().getString(R.string.last_date_of_vote) +  Utils.getStringeByDate(votingEndDate, "MMM dd, yyyy",LocaleHelper.getPersistedData(CalendarApplication.getAppContext()));
        contestModel.dispwinnerAnnouncingTime = CalendarApplication.getAppContext().getString(R.string.result_will_be_announced_on) + Utils.getStringeByDate(winnerAnnouncingDate, "MMM dd, yyyy",LocaleHelper.getPersistedData(CalendarApplication.getAppContext()));



        // The holder's class was fixed in onCreateViewHolder from the view type, so only one of
        // these three blocks runs per bind.
        if (holder instanceof RunningViewHolder) {
            Log.e("contest_type3","current");
            RunningViewHolder viewHolder = (RunningViewHolder) holder;
            viewHolder.binding.setContest(contestModel);
            // On the running card, both the first button and a tap on the card open voting. The
            // third button shows rules and the second joins.
            viewHolder.binding.firstButton.setOnClickListener(view -> onRunningVoteClicked(contestModel, view));
            viewHolder.binding.cardView.setOnClickListener(view -> onRunningVoteTapped(contestModel, view));
            viewHolder.binding.thirdButton.setOnClickListener(view -> onRunningRulesClicked(contestModel, view));
            // Listeners are reassigned on every bind so that a recycled holder never calls back
            // with the previous row's contest.
            viewHolder.binding.secondButton.setOnClickListener(view -> onRunningJoinClicked(contestModel, view));
        }

        if (holder instanceof UpcomingViewHolder) {
            Log.e("contest_type3","up");
            UpcomingViewHolder viewHolder = (UpcomingViewHolder) holder;
            viewHolder.binding.setContest(contestModel);
            // On the upcoming card, shareButton opens the rules and joinButton joins.
            viewHolder.binding.shareButton.setOnClickListener(view -> onUpcomingRulesClicked(contestModel, view));
            viewHolder.binding.joinButton.setOnClickListener(view -> onUpcomingJoinClicked(contestModel, view));
        }

        if (holder instanceof CompletedViewHolder) {
            Log.e("contest_type3","complete");
            CompletedViewHolder viewHolder = (CompletedViewHolder) holder;
            viewHolder.binding.setContest(contestModel);
            // On the completed card, btnShare shows rules and btnJoin opens participants.
            // btnDetails and a tap on the card both open winners.
            viewHolder.binding.btnShare.setOnClickListener(view -> onCompletedRulesClicked(contestModel, view));
            viewHolder.binding.btnJoin.setOnClickListener(view -> onCompletedParticipantsClicked(contestModel, view));
            viewHolder.binding.btnDetails.setOnClickListener(view -> onCompletedWinnersClicked(contestModel, view));
            viewHolder.binding.cardView.setOnClickListener(view -> onCompletedWinnersTapped(contestModel, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        context = parent.getContext();
        // Maps 1 to the upcoming layout and 0 to the running layout. Every other value, including
        // 2, gets the completed layout.
        if (viewType == 1) {
            Log.e("contest_type2","up");
            ContestItemBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.upcoming_contest_item, parent, false);
            return new UpcomingViewHolder(binding);
        } else if (viewType == 0){
            Log.e("contest_type2","running");
            ContestItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.running_contest_item, parent, false);
            return new RunningViewHolder(binding);
        } else {
            Log.e("contest_type2","else");
            ContestItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.completed_contest_item, parent, false);
            return new CompletedViewHolder(binding);
        }

    }

    public void updateContests(List<ContestBeen> contests, String filter) {
        // The list and filter are replaced before notifyDataSetChanged, so the redraw sees a
        // matching item count and view type. The list is held by reference, as sorted by the
        // caller.
        this.contests = contests;
        this.filter = filter;
        notifyDataSetChanged();
        Log.e("contest_type",this.filter);
    }

    /**
     * Each of these handlers ignores the View argument and forwards only the bound contest to the
     * listener.
     */
    private void onRunningVoteClicked(ContestBeen contestModel,View v) {
        if (this.listener != null) {
            this.listener.openVoting(contestModel);
        }
    }

    private void onRunningVoteTapped(ContestBeen contestModel,View v) {
        if (this.listener != null) {
            this.listener.openVoting(contestModel);
        }
    }

    private void onRunningRulesClicked(ContestBeen contestModel,View v) {
        if (this.listener != null) {
            this.listener.showRules(contestModel);
        }
    }

    private void onRunningJoinClicked(ContestBeen contestModel,View v) {
        if (this.listener != null) {
            this.listener.joinContest(contestModel);
        }
    }

    private void onUpcomingRulesClicked(ContestBeen contestModel,View v) {
        if (this.listener != null) {
            this.listener.showRules(contestModel);
        }
    }

    private void onUpcomingJoinClicked(ContestBeen contestModel,View v) {
        if (this.listener != null) {
            this.listener.joinContest(contestModel);
        }

    }

    private void onCompletedRulesClicked(ContestBeen contestModel,View v) {
        if (this.listener != null) {
            this.listener.showRules(contestModel);
        }
    }

    private void onCompletedParticipantsClicked(ContestBeen contestModel,View v) {
        if (this.listener != null) {
            this.listener.openParticipants(contestModel);
        }
    }

    private void onCompletedWinnersClicked(ContestBeen contestModel,View v) {
        if (this.listener != null) {
            this.listener.openWinners(contestModel);
        }
    }

    private void onCompletedWinnersTapped(ContestBeen contestModel,View v) {
        if (this.listener != null) {
            this.listener.openWinners(contestModel);
        }
    }



    /**
     * The owner of the list implements this interface; ContestFragment supplies one that navigates
     * or opens dialogs.
     */
    public interface ContestListener {
        void showRules(ContestBeen contestBeen);

        void openParticipants(ContestBeen contestBeen);

        void openWinners(ContestBeen contestBeen);

        void openVoting(ContestBeen contestBeen);

        void joinContest(ContestBeen contestBeen);
    }

    /**
     * Each holder keeps the generated binding of its layout so that binding code can reach the
     * views directly.
     */
    static class UpcomingViewHolder extends RecyclerView.ViewHolder {
        ContestItemBinding3 binding;

        UpcomingViewHolder(ContestItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class RunningViewHolder extends RecyclerView.ViewHolder {
        ContestItemBinding2 binding;

        RunningViewHolder(ContestItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class CompletedViewHolder extends RecyclerView.ViewHolder {
        ContestItemBaseBinding binding;

        CompletedViewHolder(ContestItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
