/*
 * Receives native ad callbacks for the entry screen and updates that screen's views and ad state
 * through the task's activity reference. A successful load reveals the content, destroys any
 * earlier ad through the activity's loader and shows the new ad view. A failure reveals the
 * content and hides the ad area instead.
 */
package app.activities;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.OmairApps.bomdia1.activities.EntryActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class EntryNativeAdListener extends MaxNativeAdListener {
    public final EntryActivity.NativeAdTask entryHolder;
    public final FrameLayout container;

    public EntryNativeAdListener(EntryActivity.NativeAdTask entryHolder,  FrameLayout container) {
        super();
        this.entryHolder = entryHolder;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Loading has ended, so the loading view is hidden and the content shown before the ad
        // view is placed.
        entryHolder.activity.loadingView.setVisibility(View.GONE);
        entryHolder.contentView.setVisibility(View.VISIBLE);
        // Cleanup if ad is already on the screen
        MaxAd previousAd = entryHolder.activity.nativeAd;
        // Only a non-null earlier ad is destroyed, so the first load skips this; the old ad must
        // be destroyed here, before the field is overwritten and its reference is lost.
        if (previousAd != null) {
            entryHolder.activity.nativeAdLoader.destroy(previousAd);
        }

        // Save ad for cleanup
        entryHolder.activity.nativeAd = ad;

        // Add ad view to view.
        container.removeAllViews();
        container.addView(nativeAdView);

    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {

        Log.e("asdas",error.getMessage());
        Log.e("asdas",error.getMessage());

        // On failure the content still becomes visible, and the whole ad container is collapsed
        // rather than left empty.
        entryHolder.contentView.setVisibility(View.VISIBLE);
        entryHolder.activity.adContainer.setVisibility(View.GONE);

    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
        // Optional click callback
    }
}
