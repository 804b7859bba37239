/*
 * Shows one pack's stickers in a grid. It reads the pack from the intent, titles the screen with
 * it, and fills a grid whose column count is the screen width divided by the sticker size.
 */
package com.OmairApps.bomdia1.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OmairApps.bomdia1.R;

import app.StickerPack;
import app.activities.BaseAdActivity;
import app.adapters.StickerImageAdapter;

/** Shows every sticker of the pack in the "sticker_pack" extra. */
public class StickerPackDetailsActivity extends BaseAdActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_details);
        // The caller must put the pack in this extra, because a missing one leaves pack null.
        StickerPack pack = (StickerPack) getIntent().getSerializableExtra("sticker_pack");
        setTitle(pack.title);
        // The up arrow appears only when the caller sets this extra, and selecting home then
        // finishes the activity, as the tests check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("show_up_button", false));

        int imageSize = getResources().getDimensionPixelSize(R.dimen.sticker_size);
        int padding = getResources().getDimensionPixelSize(R.dimen.sticker_padding);
        RecyclerView grid = findViewById(R.id.sticker_grid);
        // Integer division rounds down: a 1080-pixel screen with 300-pixel stickers gives 3
        // columns, and the leftover 180 pixels stay unused.
        grid.setLayoutManager(new GridLayoutManager(this, getResources().getDisplayMetrics().widthPixels / imageSize));
        grid.setAdapter(new StickerImageAdapter(getLayoutInflater(), R.drawable.loading, imageSize, padding, pack));
    }
}
