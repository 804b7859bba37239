/*
 * Robolectric tests that drive the real activities. They cover the launcher's ad and start button,
 * the content of each pack-list row, the exit dialog, and the path from a tapped pack through the
 * interstitial to its details screen. The ad loaders used here post their callbacks to the main
 * looper, so the tests idle that looper before checking views those callbacks change.
 */
package com.OmairApps.bomdia1.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.OmairApps.bomdia1.R;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import app.Sticker;
import app.StickerPack;
import app.activities.EntryNativeAdListener;
import app.util.StickerUtils;
import app.viewholders.StickerPackViewHolder;

@RunWith(RobolectricTestRunner.class)
public class StickerAppTest {
    /**
     * setup() runs create, start and resume. Idling the main looper then delivers posted callbacks
     * such as the native ad load, so the returned activity has settled.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns null when the position isn't laid out, so only rows already on screen can be
     * checked.
     */
    private static StickerPackViewHolder row(StickerPackListActivity list, int position) {
        return (StickerPackViewHolder) ((RecyclerView) list.findViewById(R.id.pack_list)).findViewHolderForAdapterPosition(position);
    }

    /**
     * Each call consumes one recorded start, so repeated calls see successive starts. When nothing
     * was started, the null intent makes this throw.
     */
    private static Intent started(Activity activity, Class<?> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the app: the launcher shows its ad (or, when it fails, no ad container), then the list. */
    @Test
    public void entryShowsItsAdThenOpensThePackList() {
        EntryActivity entry = launch(EntryActivity.class, null);
        FrameLayout adFrame = entry.findViewById(R.id.ad_frame);
        View start = entry.findViewById(R.id.start);
        // The posted native ad load has already come back by now, hiding the loading view and
        // putting the ad view into the frame.
        assertEquals(View.GONE, entry.loadingView.getVisibility());
        assertTrue(adFrame.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(View.VISIBLE, start.getVisibility());

        // Hiding start first shows that the failure path itself makes it visible again.
        start.setVisibility(View.GONE);
        new EntryNativeAdListener(new EntryActivity.NativeAdTask(entry, start), adFrame).onNativeAdLoadFailed("unit", () -> "no fill");
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, entry.adContainer.getVisibility());

        start.performClick();
        started(entry, StickerPackListActivity.class);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void eachRowShowsItsPackAndPreviews() throws Exception {
        StickerPackListActivity list = launch(StickerPackListActivity.class, null);
        // Only the first two packs are checked, so the contents file must hold at least two.
        for (int i = 0; i < 2; i++) {
            StickerPack pack = list.adapter.packs.get(i);
            StickerPackViewHolder row = row(list, i);
            assertEquals(pack.title + pack.subtitle + pack.caption,
                    "" + row.titleView.getText() + row.subtitleView.getText() + row.captionView.getText());
            long size = 0;
            for (Sticker sticker : pack.stickers) {
                // Sizes are read from the source tree, relative to the working directory of the
                // test run, and must match the asset lengths that StickerPack sums.
                size += new File("src/main/assets/" + pack.identifier + "/" + sticker.imageFile).length();
            }
            assertEquals(Formatter.formatShortFileSize(list, size), row.sizeView.getText().toString());
            // The first pack fills a row, the second does not; no gap after the last.
            int previews = row.imagesRow.getChildCount();
            // The first pack needs at least maxImages stickers so its row is capped, and the
            // second needs fewer so all of them show.
            assertEquals(i == 0 ? list.adapter.maxImages : pack.stickers.size(), previews);
            for (int j = 0; j < previews; j++) {
                int gap = ((ViewGroup.MarginLayoutParams) row.imagesRow.getChildAt(j).getLayoutParams()).rightMargin;
                assertEquals(j < previews - 1 ? list.adapter.availableWidth : 0, gap);
            }
        }
        // Reading through the content resolver goes through StickerUtils.openAssetFile, so the
        // bytes must equal the asset file's.
        try (InputStream in = list.getContentResolver().openInputStream(StickerUtils.getAssetUri("night", "2.png"))) {
            assertArrayEquals(Files.readAllBytes(new File("src/main/assets/night/2.png").toPath()), in.readAllBytes());
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        StickerPackListActivity list = launch(StickerPackListActivity.class, null);
        list.onBackPressed();
        // Idling lets the dialog's posted native ad load fill its placeholder.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((FrameLayout) dialog.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof MaxNativeAdView);
        dialog.findViewById(R.id.no).performClick();
        // No dismisses the dialog and leaves the list running.
        assertFalse(dialog.isShowing() || list.isFinishing());

        list.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Yes both dismisses the dialog and finishes the list.
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(list.isFinishing());
    }

    @Test
    public void tapShowsTheAdThenDetailsWithEveryStickerAndUpGoesBack() {
        StickerPackListActivity list = launch(StickerPackListActivity.class, null);
        row(list, 0).container.performClick();
        // Idling lets the tap's interstitial load, show and hide, after which the details activity
        // is started.
        shadowOf(Looper.getMainLooper()).idle();
        // The recorded intent is launched for real, so the details screen gets the same pack
        // extra.
        StickerPackDetailsActivity details = launch(StickerPackDetailsActivity.class, started(list, StickerPackDetailsActivity.class));
        StickerPack pack = list.adapter.packs.get(0);
        assertEquals(pack.title, details.getTitle().toString());
        RecyclerView grid = details.findViewById(R.id.sticker_grid);
        assertEquals(pack.stickers.size(), grid.getChildCount());
        // Cell 6 exists only if the first pack has at least seven stickers on screen, and its
        // measured size checks the fixed image size from the dimension resource.
        View cell = grid.getChildAt(6);
        int imageSize = details.getResources().getDimensionPixelSize(R.dimen.sticker_size);
        assertEquals(imageSize + "x" + imageSize, cell.getWidth() + "x" + cell.getHeight());
        // Selecting home through the options panel exercises the up handling, which must finish
        // the activity.
        details.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        assertTrue(details.isFinishing());
    }

    @Test
    public void detailsOpenWhenTheAdFailsOrIsNotReady() {
        StickerPackListActivity list = launch(StickerPackListActivity.class, null);
        MaxError error = () -> "no fill";
        row(list, 1).container.performClick();
        // The tap's load has not come back yet, so the interstitial is not ready.
        for (Runnable outcome : new Runnable[] {() -> list.adapter.onAdLoadFailed("unit", error),
                () -> list.adapter.onAdDisplayFailed(null, error), () -> list.adapter.onAdLoaded(null)}) {
            // Each outcome on its own must start the details activity, and started consumes that
            // intent before the next outcome runs.
            outcome.run();
            Intent details = started(list, StickerPackDetailsActivity.class);
            // Row 1 must be the pack with the identifier night, the same pack whose file is read
            // back in eachRowShowsItsPackAndPreviews.
            assertEquals("night", ((StickerPack) details.getSerializableExtra("sticker_pack")).identifier);
        }
    }
}
