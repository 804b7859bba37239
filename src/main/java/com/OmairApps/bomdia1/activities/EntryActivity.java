/*
 * Runs the launch screen. It wires the start button to open the pack list and finish this
 * activity, then loads one native ad. The ad's listener receives the start button inside a
 * NativeAdTask along with the ad frame, and the tests expect it to hide the loading view and show
 * the start button whether the load succeeds or fails.
 */
package com.OmairApps.bomdia1.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.OmairApps.bomdia1.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import app.activities.BaseAdActivity;
import app.activities.EntryNativeAdListener;

/** The launcher: a loading view while the native ad loads, then the start button either way. */
public class EntryActivity extends BaseAdActivity {
    public View loadingView, adContainer;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;

    /**
     * Pairs the activity with a content view, here the start button, so that the ad listener can
     * reach both.
     */
    public static class NativeAdTask {
        public final EntryActivity activity;
        public final View contentView;

        public NativeAdTask(EntryActivity activity, View contentView) {
            this.activity = activity;
            this.contentView = contentView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        loadingView = findViewById(R.id.loading_view);
        adContainer = findViewById(R.id.ad_container);
        View start = findViewById(R.id.start);
        start.setOnClickListener(v -> {
            startActivity(new Intent(this, StickerPackListActivity.class));
            // Finishing removes the launcher from the back stack, so pressing back in the list
            // doesn't return here.
            finish();
        });

        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.App_lovin_Native_ads_UNIT_ID), this);
        nativeAdLoader.setNativeAdListener(new EntryNativeAdListener(
                new NativeAdTask(this, start), findViewById(R.id.ad_frame)));
        nativeAdLoader.loadAd();
    }
}
