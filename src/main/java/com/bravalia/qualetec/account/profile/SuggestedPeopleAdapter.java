/*
 * Shows suggested accounts with name, verified and VIP badges and an avatar. The action button
 * hands the user to the OnPersonClickListener, which ProfileFragment uses to follow them. Tapping
 * elsewhere on the row opens ProfileViewActivity for that user. setUsers swaps the list and
 * redraws it.
 */
package com.bravalia.qualetec.account.profile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.hindicalenders.R;

import java.util.List;

import app.databinding.ContactItemBinding;

public class SuggestedPeopleAdapter extends RecyclerView.Adapter<SuggestedPeopleAdapter.PersonViewHolder> {


    /**
     * Taken from the parent view in onCreateViewHolder; it is used by Glide and to start
     * ProfileViewActivity.
     */
    private Context context;
    private List<UserBeeen> users;

    private OnPersonClickListener listener;

    SuggestedPeopleAdapter(List<UserBeeen> been, OnPersonClickListener listener) {
        this.users = been;
        this.listener = listener;

    }

    /**
     * The listener may be null, and a tap then does nothing.
     */
    private void onCheckClick(UserBeeen user, View view) {
        if (listener != null)
            listener.onPersonClick(user);

    }

    private void onProfileClick(UserBeeen user, View view) {
        Intent intent = new Intent(context, ProfileViewActivity.class);
        // putExtra only compiles here because UserBeeen is Serializable or Parcelable; the
        // receiving activity reads it under the key "userBeen".
        intent.putExtra("userBeen", user);

        context.startActivity(
               intent
        );
    }

    @Override
    public int getItemCount() {
        if (users != null)
            return users.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder personViewHolder, int i) {
        UserBeeen user = users.get(i);
        personViewHolder.binding.nameText.setText(user.getUserName());

        // The verified flag drives badgeIcon and the VIP flag drives moreIcon; each is set on
        // every bind so recycled rows do not keep old badges.
        if (user.getIsVerified())
            personViewHolder.binding.badgeIcon.setVisibility(View.VISIBLE);
        else
            personViewHolder.binding.badgeIcon.setVisibility(View.GONE);
        if (user.getVipUser())
            personViewHolder.binding.moreIcon.setVisibility(View.VISIBLE);
        else
            personViewHolder.binding.moreIcon.setVisibility(View.GONE);

        // With a URL, the placeholder shows while loading; without one, the same drawable is set
        // directly, so recycled rows never keep an earlier avatar.
        if (user.getImageURL() != null)
            Glide.with(context).load(user.getImageURL())
                    .placeholder(R.drawable.ic_baseline_person_pin_24)
                    .into(personViewHolder.binding.avatarImage);
        else
            personViewHolder.binding.avatarImage.setImageResource(R.drawable.ic_baseline_person_pin_24);

        personViewHolder.binding.actionButton.setOnClickListener(view -> onCheckClick(user, view));
        personViewHolder.binding.getRoot().setOnClickListener(view -> onProfileClick(user, view));

    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        ContactItemBinding card = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_profile_suggested_people, viewGroup, false);
        return new PersonViewHolder(card);
    }

    /**
     * Keeps the caller's list by reference; ProfileFragment later removes users from that same
     * list and calls this again.
     */
    public void setUsers(List<UserBeeen> users) {
        this.users = users;
        notifyDataSetChanged();
    }


    static class PersonViewHolder extends RecyclerView.ViewHolder {
        ContactItemBinding binding;

        PersonViewHolder(@NonNull ContactItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface OnPersonClickListener {
        void onPersonClick(UserBeeen user);
    }

}
