/*
 * Shows one sticker pack's stickers in a RecyclerView, one square image cell per sticker. Cells
 * are created at a fixed pixel size with even padding. Each bind asks Glide to load the sticker's
 * asset URI, which is built from the pack identifier and the sticker's image file name. The item
 * count comes from the pack's sticker list and can be capped by a limit.
 */
package app.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.OmairApps.bomdia1.R;

import app.util.StickerUtils;

import app.StickerPack;
import app.viewholders.StickerImageViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class StickerImageAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final int imageResId;
    @NonNull
    public final StickerPack pack;
    public final int imageSize;
    public final int padding;
    public final int limit;

    public StickerImageAdapter(@NonNull LayoutInflater inflater,
                               int imageResId, int imageSize, int padding,
                               @NonNull StickerPack pack) {
        this.imageSize = imageSize;
        this.padding = padding;
        // A limit of zero means no cap, so with this constructor every sticker in the pack gets a
        // cell.
        this.limit = 0;
        this.inflater = inflater;
        this.imageResId = imageResId;
        this.pack = pack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.sticker_image_item, parent, false);
        StickerImageViewHolder viewHolder = new StickerImageViewHolder(rootView);
        // The inflated layout's size is overwritten so every cell is imageSize by imageSize; for
        // example, 96 gives a 96 by 96 pixel view.
        ViewGroup.LayoutParams layoutParams = viewHolder.imageView.getLayoutParams();
        layoutParams.width = imageSize;
        layoutParams.height = imageSize;
        viewHolder.imageView.setLayoutParams(layoutParams);
        viewHolder.imageView.setPadding(padding,padding,padding,padding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        StickerImageViewHolder viewHolder = (StickerImageViewHolder) holder;

        viewHolder.imageView.setImageResource(imageResId);
        Context context = viewHolder.imageView.getContext();

        RequestOptions requestOptions = new RequestOptions();

        requestOptions.placeholder(R.drawable.loading);

        // Position indexes straight into pack.stickers, and getItemCount keeps it within that
        // list's size.
        Uri uri = StickerUtils.getAssetUri(pack.identifier, pack.stickers.get(position).imageFile);

      Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        int count = pack.stickers.size();
        // For example, 30 stickers with a limit of 12 give 12 cells, and with a limit of 0 all 30
        // are shown.
        return limit > 0 ? Math.min(count, limit) : count;
    }
}
