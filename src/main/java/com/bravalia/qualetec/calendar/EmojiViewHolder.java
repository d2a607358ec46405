/*
 * Holds the single ivEmoji image view found in the inflated row, so EmojiAdapter binds without
 * repeating the lookup.
 */
package com.bravalia.qualetec.calendar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

class EmojiViewHolder extends RecyclerView.ViewHolder {

    AppCompatImageView emojiImage;

    public EmojiViewHolder(@NonNull View itemView) {
        super(itemView);
        emojiImage = itemView.findViewById(R.id.ivEmoji);
    }
}
