/*
 * Shows the third panchang share card and produces a bitmap of its details for sharing.
 * newInstance puts the PanchangShareData into the arguments Bundle and sets the ShareCallback
 * field directly. onCreate restores the data, and onCreateView binds it to panchang_slider_item3
 * through setShareData, loads the icon into logoImage and makes the footer start a share. A share
 * renders only detailsLayout and passes the bitmap to the callback, taking the host's
 * getSliderCallbackThree when the field is empty. That fallback needs the host activity to be a
 * PanchangShare.
 */
package com.bravalia.qualetec.panchangshare;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.PanchangShareBinding3;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PanchangUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.panchang_API.PanchangIconCallback;
import com.bravalia.hindicalenders.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PanchangShareFragmentThree extends Fragment {
    /**
     * Filled in onCreate from the arguments; when it stays null, the view shows the layout without
     * bound data or an icon.
     */
    public PanchangShareData panchangData;
    /**
     * Set by newInstance. A page the system recreated (rotation, process restart) has none and
     * takes its host's on the first share.
     */
    private ShareCallback callback;

    /**
     * Assigned in onCreateView; shareView and the icon callback read it.
     */
    private PanchangShareBinding3 binding;
    /**
     * Keeps the latest captured bitmap; every share overwrites it.
     */
    Bitmap shareBitmap = null;

    /**
     * Creates a bitmap the size of the view, paints its background (or white when it has none) and
     * then the view on top. At two bytes per pixel in ARGB_4444, an 800 by 1200 view needs about
     * 1.9 MB. A view that has not been laid out has zero size, and createBitmap throws.
     */
    private Bitmap captureView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_4444
        );
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }


        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Returns the weekday name parsed from a string of day, full month name, year and weekday in
     * the default locale; an unparsable string yields an empty result after printing the stack
     * trace.
     */
    private String formatWeekday(String dateStr) {
        String dayName = "";
        SimpleDateFormat format;
        format = new SimpleDateFormat("dd MMMM yyyy EEEE");
        try {
            Date date = format.parse(dateStr);
            dayName = (String) DateFormat.format("EEEE", date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dayName;
    }

    /**
     * Display height in pixels from the default display's metrics; calling it without an attached
     * activity throws.
     */
    private int getScreenHeight() {
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * The data goes into the arguments Bundle under the key onCreate reads back, so it survives
     * recreation. The callback is held only in a field and does not survive.
     */
    public static PanchangShareFragmentThree newInstance(ShareCallback downListener, PanchangShareData data) {
        PanchangShareFragmentThree fragment = new PanchangShareFragmentThree();
        Bundle bundle = new Bundle();
        bundle.putSerializable("panchang_data", data);
        fragment.callback = downListener;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests the calendar's icon from PanchangUtils and, when a resource id comes back, sets it
     * on logoImage via ContextCompat. A failure leaves logoImage as it was.
     */
    private void applyPanchangIcon(Calendar calendar) {
        PanchangUtils.setPanchangIcon(calendar, new PanchangIconCallback() {
            @Override
            public void onIconReady(int drawableRes) {
                binding.logoImage.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(binding.logoImage.getContext(), drawableRes)
                );
            }

            @Override
            public void onFail(Throwable t) {
                // silent fail for icon
            }
        });
    }


    /**
     * Captures detailsLayout and hands it to the page's callback. The share click is logged only
     * when the device is online.
     */
    private void shareView() {
        if (binding != null) {
            // Only detailsLayout is captured, so the footer that starts the share stays out of the
            // image.
            Bitmap bitmap = captureView(binding.detailsLayout);
            shareBitmap = bitmap;

            if (shareBitmap != null) {
                // On a recreated page the callback is fetched from the host, which must be a
                // PanchangShare or the cast throws ClassCastException. It is then reused for later
                // shares.
                if (callback == null) {
                    callback = ((PanchangShare) requireActivity()).getSliderCallbackThree();
                }
                callback.onBitmapReady(shareBitmap);
            }
        }
        // The click is logged whether or not a bitmap was made.
        if (Utils.isOnline(requireActivity())) {
            Analytics.getInstance()
                    .logClick(0, "fa_panchang_3_share",
                            "panchang_share_activity");

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Null arguments or a value of another type raise an exception that is swallowed,
            // leaving panchangData null.
            panchangData = (PanchangShareData) getArguments().getSerializable("panchang_data");
        } catch (Exception e) {
            // without arguments panchangData stays null
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.panchang_slider_item3, container, false);


        if (panchangData != null) {

            // This layout's binding exposes the data as shareData, unlike the other two pages,
            // which use panchangData.
            binding.setShareData(panchangData);

            applyPanchangIcon(panchangData.getCalendar());
            formatWeekday(panchangData.getDate());

        }


        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareView();
            }
        });

        // Sets the scroll area to 65% of the display height, so 1920 px becomes 1248; any fraction
        // is truncated by the int cast.
        binding.scrollView.getLayoutParams().height = (int) (getScreenHeight() * 0.65);
        return binding.getRoot();
    }

    /**
     * Receives the captured details bitmap, on the main thread from the footer's click.
     */
    public interface ShareCallback {
        void onBitmapReady(Bitmap bitmap);
    }
}
