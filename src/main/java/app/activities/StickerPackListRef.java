/*
 * Wraps the sticker pack list activity so it can be passed wherever the adapter expects its
 * listener type.
 */
package app.activities;

import com.OmairApps.bomdia1.activities.StickerPackListActivity;

import app.adapters.StickerPackAdapter;

public final class StickerPackListRef implements StickerPackAdapter.PackAdapterListener
{
    public final StickerPackListActivity activity;

    public StickerPackListRef(StickerPackListActivity activity)
    {
        this.activity = activity;
    }
}
