/*
 * Lists follow entries with a name, an avatar and badges, and opens a profile screen when a row is
 * tapped. Rows come from the list given to the constructor or to updateFollows, and a null list
 * shows nothing. A tap copies the entry's id, name, verified flag, image, first name and last name
 * into a fresh UserBeeen. It sends that user to ProfileViewActivity under the extra key userBeen,
 * and the user's other fields keep their defaults.
 */
package com.bravalia.qualetec.account.profile.connection;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileItemBinding4;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.account.profile.ProfileViewActivity;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.hindicalenders.R;

import java.util.List;

public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.FollowViewHolder> {

    private List<ResponseFollow> follows;
    private Context context;




    interface FollowAdapterCallback {
    }

    private FollowAdapterCallback callback;


    FollowersAdapter(List<ResponseFollow> follows, FollowAdapterCallback callback) {
        this.follows = follows;
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bind is never reached for it.
        if (this.follows != null)
            return follows.size();
        else
            return 0;

    }

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        ResponseFollow gData = follows.get(position);
        holder.binding.nameText.setText(gData.getUserName());
        // Only null falls back to the bundled person drawable; any other value, an empty string
        // included, goes to Glide as it is.
        if(gData.getImageURL()!=null)
        Glide.with(context).load(gData.getImageURL()).into(holder.binding.avatarImage);
        else
        Glide.with(context).load(context.getDrawable(R.drawable.ic_baseline_person_pin_24)).into(holder.binding.avatarImage);
        // With both flags set, the root layout, more icon and status icon are shown.
        if (gData.isVipUser() && gData.isVerified()) {
            holder.binding.rootLayout.setVisibility(View.VISIBLE);
            holder.binding.moreIcon.setVisibility(View.VISIBLE);
            holder.binding.statusIcon.setVisibility(View.VISIBLE);
        } else {
            // The other cases: VIP only shows the root layout and hides the status icon, verified
            // only hides the root layout and shows the status icon, and neither hides both. This
            // branch leaves the more icon untouched.
            if (gData.isVipUser())
                holder.binding.rootLayout.setVisibility(View.VISIBLE);
            else
                holder.binding.rootLayout.setVisibility(View.GONE);
            if (!gData.isVerified())
                holder.binding.statusIcon.setVisibility(View.GONE);
            else
                holder.binding.statusIcon.setVisibility(View.VISIBLE);
        }

        // The lambda holds this entry, so a tap opens the profile that was bound to the row at
        // that time.
        holder.binding.getRoot().setOnClickListener(v -> openProfile(gData, v));

    }



    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for Glide in bind and for starting the profile activity, so a holder must be
        // created before any bind or tap.
        context = parent.getContext();
        ProfileItemBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_follow_profile, parent, false);
        return new FollowViewHolder(binding);
    }

    static class FollowViewHolder extends RecyclerView.ViewHolder {
        ProfileItemBinding4 binding;

        FollowViewHolder(@NonNull ProfileItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public void updateFollows(List<ResponseFollow> follows) {
        this.follows = follows;
        notifyDataSetChanged();
    }

    private void openProfile(ResponseFollow data, View view) {


        UserBeeen userBeeen = new UserBeeen();
        userBeeen.setUserId(data.get_id());
        userBeeen.setUserName(data.getUserName());
        userBeeen.setIsVerified(data.isVerified());
        userBeeen.setImageURL(data.getImageURL());
        userBeeen.setFirstName(data.getFirstName());
        userBeeen.setLastName(data.getLastName());
        context.startActivity(new Intent(context, ProfileViewActivity.class).putExtra("userBeen",  userBeeen));
    }


}
