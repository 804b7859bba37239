/*
 * Places loaded native ads into the exit dialog's placeholder. It keeps the current ad on the
 * dialog so that the dialog's loader can destroy it when a newer ad arrives. Load failures and
 * clicks are ignored, leaving the placeholder as it was.
 */
package app.dialogs;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class ExitDialogNativeAdListener extends MaxNativeAdListener {

    public final ExitDialog dialog;
    public final FrameLayout container;

    public ExitDialogNativeAdListener(ExitDialog dialog, FrameLayout container) {
        super();
        this.dialog = dialog;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Cleanup if ad is already displayed
        MaxAd previousAd = dialog.nativeAd;
        // Nothing is destroyed on the first load, when the dialog holds no ad yet.
        if (previousAd != null) {
            dialog.adLoader.destroy(previousAd);
        }

        // Save ad for cleanup
        dialog.nativeAd = ad;

        // Add ad view to view.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
        // no-op
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
        // no-op
    }
}
