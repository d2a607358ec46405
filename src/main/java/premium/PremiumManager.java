package premium;

import android.content.Context;

import com.bravalia.qualetec.Utilis.PreferenceUtills;

/**
 * Answers the home screen's pro questions from the stored purchase flags: the subscription
 * (IsProAccount), the one-time pro purchase (isInAppPro) and the one-day horoscope unlock a
 * rewarded ad grants (IsValidDate).
 */
public class PremiumManager {

    private static PremiumManager instance;
    private final Context context;

    private PremiumManager(Context context) {
        // Uses the application context, since the single instance outlives any screen.
        this.context = context.getApplicationContext();
    }

    public static PremiumManager getInstance(Context context) {
        // The context of the first call is kept; contexts passed later are ignored.
        if (instance == null) {
            instance = new PremiumManager(context);
        }
        return instance;
    }

    public boolean isPro() {
        return PreferenceUtills.getInstance(context).IsProAccount();
    }

    public void setPro(Boolean isPro) {
        PreferenceUtills.getInstance(context).setIsProAccount(isPro);
    }

    public boolean isProPurchased() {
        return PreferenceUtills.getInstance(context).isInAppPro();
    }

    /**
     * Reflects only the rewarded-ad unlock. The subscription and the purchase need isPro and
     * isProPurchased.
     */
    public boolean hasProAccess() {
        return PreferenceUtills.getInstance(context).IsValidDate();
    }
}
