package com.bravalia.qualetec.mantra

import ads.AdManager

/**
 * No-op [AdManager.DismissCallback] passed to [AdManager.showAd].
 */
class AdDismissListener internal constructor() : AdManager.DismissCallback {
    /**
     * Nothing needs to happen after the interstitial closes.
     */
    override fun dismiss() {
        //NO-OP
    }
}
