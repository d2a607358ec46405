/*
 * Lets the user pick a rashi, meaning a zodiac sign, from a grid and saves it as their sign. The
 * layout's clicks reach onClick through the binding, which maps the tapped view's id to a
 * Constants.Rashi value. saveRashi then stores that value, turns on horoscope notifications, shows
 * a success toast and returns RESULT_OK to the caller. The close button finishes without saving
 * and without setting a result.
 */
package com.bravalia.qualetec.horoscope;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.hindicalenders.R;

import app.action.ClickHandler;

import app.databinding.ShareBinding;

public class RashiListActivity extends androidx.appcompat.app.AppCompatActivity implements ClickHandler {
    /**
     * Set in onCreate. Through setItemHandler it routes every click in the layout to this
     * activity's onClick.
     */
    ShareBinding binding;


    @Override
    protected void attachBaseContext(Context newBase) {
        // The incoming context is wrapped before the framework attaches it, so this activity's
        // strings, including the success toast, resolve through whatever context LocaleHelper
        // returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_horoscope_tab);
        // Until this handler is set, taps in the layout do nothing, because the layout has no
        // other click target.
        binding.setItemHandler(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        // This stays null only on the close and default paths, and both of those return before
        // saveRashi, so rashi.value() never sees null.
        Constants.Rashi rashi = null;
        switch (v.getId()) {
            case R.id.mesh_layout:
                rashi = Constants.Rashi.Mesha;
                break;
            case R.id.rishabh_layout:
                rashi = Constants.Rashi.Vrishabha;
                break;
            case R.id.mithun_layout:
                rashi = Constants.Rashi.Mithuna;
                break;
            case R.id.kark_layout:
                rashi = Constants.Rashi.Karkataka;
                break;
            case R.id.singh_layout:
                rashi = Constants.Rashi.Simha;
                break;
            case R.id.kanya_layout:
                rashi = Constants.Rashi.Kanya;
                break;
            case R.id.tula_layout:
                rashi = Constants.Rashi.Thula;
                break;
            case R.id.viruchik_layout:
                rashi = Constants.Rashi.Vrishchika;
                break;
            case R.id.dhanu_layout:
                rashi = Constants.Rashi.Dhanu;
                break;
            case R.id.makar_layout:
                rashi = Constants.Rashi.Makara;
                break;
            case R.id.kumbh_layout:
                rashi = Constants.Rashi.Kumba;
                break;
            case R.id.meen_layout:
                rashi = Constants.Rashi.Meena;
                break;
            // This finishes without calling setResult, so the caller receives Android's default
            // RESULT_CANCELED and nothing is saved.
            case R.id.iv_close:
                finish();
                return;
            // Any other view id routed here is ignored, and the screen stays open.
            default:
                return;
        }
        // Only the enum's int value is stored. For example, tapping kanya_layout passes
        // Constants.Rashi.Kanya.value().
        saveRashi(rashi.value());

    }

    private void saveRashi(int index) {
        // The click is logged before the preferences change, so it is recorded even if a later
        // step throws.
        Analytics.getInstance().logClick(0, "fa_settings_rashi_saved", "rashi_activity");
        PreferenceUtills.getInstance(this).setUserZodaicSign(index);
        // Choosing any sign also switches horoscope notifications on, overwriting an earlier
        // choice to turn them off.
        PreferenceUtills.getInstance(this).setHoroNotofication(true);
        Toast.makeText(getApplicationContext(), getString(R.string.rashi_change_success), Toast.LENGTH_SHORT).show();
        // No data Intent is attached, so the caller learns of the change only from the result code
        // and must read the new sign from preferences.
        setResult(Activity.RESULT_OK, null);
        finish();
    }
}
