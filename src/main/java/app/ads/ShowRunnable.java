package app.ads;

// Shows the AdMob interstitial and closes the loading dialog.
class ShowRunnable implements Runnable {
    final AdInitListener initListener;

    ShowRunnable(AdInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public void run() {
        // Runs on the delay from AdInitListener and reuses whatever ad the loader holds at that
        // moment.
        this.initListener.loader.adMobInterstitial.show(this.initListener.activity);
        this.initListener.loader.progressDialog.dismiss();
    }
}
