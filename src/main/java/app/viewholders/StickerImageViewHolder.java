/*
 * Holds one sticker grid cell. Its whole item view must be an ImageView, or the cast in the
 * constructor throws ClassCastException.
 */
package app.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickerImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public StickerImageViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
