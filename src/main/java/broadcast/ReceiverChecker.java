package broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Utility class to check if there are any BroadcastReceivers
 * subscribed for specified broadcast action.
 */
public class ReceiverChecker {
    /**
     * Determine if there are any BroadcastReceivers subscribed to
     * given intent.
     * @return true if there are any BroadcastReceivers subscribed to
     * it, false otherwise.
     */
    public static boolean hasReceivers(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> receivers =  pm.queryBroadcastReceivers(intent, 0);
        // A null list and an empty list both count as no receivers, so callers never have to check
        // for null.
        return receivers != null && receivers.size() > 0;
    }
}
