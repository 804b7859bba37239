/*
 * Reads every pack from the contents JSON on creation and hands the list to a StickerPackAdapter.
 * It also sets the adapter's preview count and gap before the RecyclerView first binds rows.
 * Pressing back shows an ExitDialog instead of closing right away.
 */
package com.OmairApps.bomdia1.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OmairApps.bomdia1.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.StickerPack;
import app.activities.BaseAdActivity;
import app.activities.StickerPackListRef;
import app.adapters.StickerPackAdapter;
import app.dialogs.ExitDialog;

/** Lists the packs of assets/contents.json; back asks before leaving. */
public class StickerPackListActivity extends BaseAdActivity {
    public StickerPackAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);
        adapter = new StickerPackAdapter(this, loadPacks(), new StickerPackListRef(this));

        // As many previews as fit the screen's width, with the spare width spread between them.
        int width = getResources().getDisplayMetrics().widthPixels;
        int previewSize = getResources().getDimensionPixelSize(R.dimen.preview_size);
        // For example, a width of 1080 with a preview size of 200 gives 5 previews, and (1080 -
        // 1000) / 4 = 20 pixels between each pair.
        adapter.maxImages = width / previewSize;
        // With one preview or none there is no gap to share, and dividing by maxImages - 1 would
        // divide by zero.
        if (adapter.maxImages > 1) {
            adapter.availableWidth = (width - adapter.maxImages * previewSize) / (adapter.maxImages - 1);
        }

        RecyclerView list = findViewById(R.id.pack_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's sizes are set before setAdapter, so the first layout already uses them.
        list.setAdapter(adapter);
    }

    private List<StickerPack> loadPacks() {
        try (InputStream in = getAssets().open("contents.json")) {
            // The \\A delimiter makes next() return the whole stream as one token, which is then
            // parsed as a single JSON object.
            JSONArray array = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getJSONArray("sticker_packs");
            List<StickerPack> packs = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                packs.add(new StickerPack(array.getJSONObject(i), getAssets()));
            }
            return packs;
        } catch (IOException | JSONException e) {
            // A missing or malformed contents file stops the activity with an unchecked exception,
            // since the list has nothing to show without it.
            throw new IllegalStateException("assets/contents.json can't be read", e);
        }
    }

    /**
     * Replaces the default back handling; the dialog's buttons, not this method, decide whether
     * the activity finishes.
     */
    @Override
    public void onBackPressed() {
        new ExitDialog(this).show();
    }
}
