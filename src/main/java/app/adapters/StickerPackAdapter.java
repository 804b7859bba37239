/*
 * Binds sticker packs to list rows that show the title, size, icon, subtitle, caption and a row of
 * preview stickers. Opening a pack's details waits behind an interstitial ad. Tapping a row
 * records that pack and loads the interstitial. The adapter, as the ad's listener, shows the ad
 * once it loads and opens the details screen after the ad is hidden, or at once when loading,
 * readiness or display fails.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.OmairApps.bomdia1.R;
import com.OmairApps.bomdia1.activities.StickerPackDetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.drawee.view.SimpleDraweeView;
import com.safedk.android.utils.Logger;

import app.util.StickerUtils;

import app.StickerPack;
import app.viewholders.StickerPackViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class StickerPackAdapter extends RecyclerView.Adapter
        implements MaxAdListener {

    public interface PackAdapterListener {

    }

    @NonNull
    public List<StickerPack> packs;

    /**
     * Both start at zero; while maxImages is zero no previews are added, and availableWidth is the
     * width used to widen the gaps between previews.
     */
    public int maxImages, availableWidth;

    /**
     * Holds the pack of the most recent bind, so it changes as rows scroll and is not tied to any
     * one row.
     */
    public StickerPack sp;
    private StickerPack selectedPack;
    public MaxInterstitialAd interstitialAd;
    public Activity activity;

    public StickerPackAdapter(Activity activity, @NonNull List<StickerPack> packs,
                              @NonNull PackAdapterListener listener) {
        this.packs = packs;
        this.activity=activity;

        // One interstitial is created per adapter from the ad unit id string resource, and this
        // adapter receives its callbacks.
        interstitialAd = new MaxInterstitialAd(activity.getString(R.string.App_lovin_mInterstitialAd_ads_UNIT_ID), activity);

        interstitialAd.setListener( this);
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.item_pack, parent, false);

        return new StickerPackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        StickerPackViewHolder viewHolder = (StickerPackViewHolder) holder;
        sp = packs.get(position);

        Context context = viewHolder.titleView.getContext();
        viewHolder.titleView.setText(sp.title);
        viewHolder.sizeView.setText(Formatter.formatShortFileSize(context, sp.totalSize));
        viewHolder.iconView.setImageURI(StickerUtils.getAssetUri(sp.identifier, sp.iconFile));
        viewHolder.subtitleView.setText(sp.subtitle);
        viewHolder.captionView.setText(sp.caption);

        // Remember which pack was clicked, since sp changes with every bind
        StickerPack clickedPack = sp;
        viewHolder.container.setOnClickListener(v -> {
            selectedPack = clickedPack;
            // The click only loads the ad; the details screen opens later from the ad callbacks.
            reloadAd(v);
        });


        // A recycled row still holds the previous pack's previews, so they are cleared before new
        // ones are added.
        viewHolder.imagesRow.removeAllViews();


        // The number of previews is capped by both maxImages and the pack size; for example,
        // maxImages 5 with 3 stickers gives 3.
        int end = Math.min(maxImages, sp.stickers.size());

        for (int i = 0; i < end; i++) {

            SimpleDraweeView eachImage = (SimpleDraweeView) LayoutInflater.from(context)
                    .inflate(R.layout.sticker_packs_list_image_item, viewHolder.imagesRow, false);

            RequestOptions requestOptions = new RequestOptions();


            requestOptions.placeholder(R.drawable.loading);


            Uri uri = StickerUtils.getAssetUri(sp.identifier, sp.stickers.get(i).imageFile);

            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(eachImage);


            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) eachImage.getLayoutParams();
            // Each preview except the last gets this remainder added to its right margin; for
            // example, availableWidth 40 with margins of 4 and 4 adds 32. A remainder of zero or
            // less leaves the margins unchanged.
            int extraMargin = availableWidth - lp.leftMargin - lp.rightMargin;
            if (i != end - 1 && extraMargin > 0) {
                lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin + extraMargin, lp.bottomMargin);
                eachImage.setLayoutParams(lp);
            }


            viewHolder.imagesRow.addView(eachImage);
        }

    }

    @Override
    public int getItemCount() {
        return packs.size();
    }


    public void openPackDetails() {


        Intent intent = new Intent(activity, StickerPackDetailsActivity.class);

        intent.putExtra("show_up_button", true);

        // Sends the pack remembered by the last click rather than sp, which only tracks the latest
        // bind.
        intent.putExtra("sticker_pack", selectedPack);

        startActivityLogged(activity, intent);
    }

    public void reloadAd(View v) {

        interstitialAd.loadAd();

    }


    @Override
    public void onAdLoaded(final MaxAd ad) {

        // If the ad reports it is not ready even though it loaded, the details open directly so
        // the tap still leads somewhere.
        if(interstitialAd.isReady()){
            interstitialAd.showAd();
        }else {
            openPackDetails();
        }

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) { }

    @Override
    public void onAdHidden(final MaxAd ad) {

        Log.e("zc","");

        // Closing the ad is the normal path to the details screen.
        openPackDetails();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        Log.e("zc","");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

        Log.e("sd",error.getMessage());
        Log.e("sd",error.getMessage());

        // A failed load must not block navigation, so the details open without an ad.
        openPackDetails();
    }


    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

        // The same applies when a loaded ad cannot be displayed.
        openPackDetails();
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
