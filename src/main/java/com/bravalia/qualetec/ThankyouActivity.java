package com.bravalia.qualetec;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.hindicalenders.R;

/**
 * Shown when the user leaves the app from the home screen: thanks them, then closes the app.
 */
public class ThankyouActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closeApp = this::finishAffinity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        // After 1.5 seconds finishAffinity closes this activity and every activity below it in the
        // same task, which ends the app's visible screens.
        handler.postDelayed(closeApp, 1500L);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending close so that finishAffinity cannot run on an activity that is already
        // destroyed.
        handler.removeCallbacks(closeApp);
        super.onDestroy();
    }
}
