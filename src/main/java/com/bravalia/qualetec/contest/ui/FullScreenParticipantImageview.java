package com.bravalia.qualetec.contest.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.hindicalenders.R;
import com.bumptech.glide.Glide;

/**
 * Shows a contest entry's picture (the "imageurl" extra) on the whole screen; a tap closes it.
 */
public class FullScreenParticipantImageview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_participant_image);
        ImageView image = findViewById(R.id.participant_image);
        // Without this extra nothing is loaded, but a tap still closes the screen.
        String url = getIntent().getStringExtra("imageurl");
        // Glide.with(this) ties the load to this activity's lifecycle, so it stops when the
        // activity is destroyed.
        if (url != null) Glide.with(this).load(url).into(image);
        image.setOnClickListener(v -> finish());
    }
}
