/*
 * Builds the pop-up, asks PromotionRepository for the promotion list, and shows the dialog only
 * once a promotion is available. Which promotion appears is chosen by an index kept in
 * PreferenceUtills and advanced after each showing, so successive showings walk the list in order.
 */
package bakthipromotion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.bakthi_store.promotion.data.Data;
import com.bravalia.qualetec.bakthi_store.promotion.data.Root;
import com.bumptech.glide.Glide;

import promotion.PromotionCallback;
import promotion.PromotionRepository;

/**
 * The bhakti store pop-up: shows the next promotion in turn (the stored "shown" index), counts it
 * as shown, and opens the promotion's link on "Buy".
 */
public class BakthiPromotionDialog extends Dialog {

    private final Activity activity;

    public BakthiPromotionDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.bakthi_promotion_dialog);
        findViewById(R.id.bakthi_promotion_close).setOnClickListener(v -> dismiss());
        PromotionRepository repository = PromotionRepository.Companion.getInstance();
        // Without a repository nothing is fetched and the dialog is never shown.
        if (repository == null) return;
        repository.fetchPromotions(new PromotionCallback() {
            @Override
            public void onSuccess(Root root) {
                // The stored index counts promotions already shown: with 3 promotions and index 2,
                // the third is shown and 3 is stored, after which 3 >= 3 skips every later call.
                int index = PreferenceUtills.getInstance(activity).getShownBakthiPromotionIndex();
                // Checking isFinishing keeps the dialog from being shown over an activity that is
                // closing.
                if (root == null || root.getData() == null || index >= root.getData().size() || activity.isFinishing()) return;
                showPromotion(root.getData().get(index));
                PreferenceUtills.getInstance(activity).shownBakthiPromotionIndex(index + 1);
            }

            // A failed fetch leaves the dialog unshown.
            @Override
            public void onError(String message) {
            }
        });
    }

    private void showPromotion(Data promotion) {
        ImageView image = findViewById(R.id.bakthi_promotion_image);
        if (promotion.getBackground_url() != null) Glide.with(activity).load(promotion.getBackground_url()).into(image);
        ((TextView) findViewById(R.id.bakthi_promotion_title)).setText(promotion.getTitle());
        ((TextView) findViewById(R.id.bakthi_promotion_description)).setText(promotion.getDescription());
        TextView price = findViewById(R.id.bakthi_promotion_price);
        // Without a discount price the price row is hidden rather than left blank.
        if (promotion.getDiscount_price() != null) {
            price.setText(activity.getString(R.string.rs) + " " + promotion.getDiscount_price());
        } else {
            price.setVisibility(View.GONE);
        }
        findViewById(R.id.bakthi_promotion_buy).setOnClickListener(v -> {
            // Logs the promotion id as the category before leaving the screen.
            Analytics.getInstance().logClickCatId(2, "fa_bhakti_popup_buy", promotion.get_id(), "main_screen");
            if (promotion.getLink_url() != null) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(promotion.getLink_url())));
            }
            // The dialog closes on Buy even when there is no link to open.
            dismiss();
        });
        show();
    }
}
