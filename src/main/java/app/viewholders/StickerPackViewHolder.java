/*
 * Caches the child views of one pack-list row so that binding doesn't search the layout each time.
 * It keeps the clickable container, the four text fields, the icon drawee and the row that holds
 * sticker previews.
 */
package app.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.OmairApps.bomdia1.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StickerPackViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView titleView, subtitleView, captionView, sizeView;
    public final SimpleDraweeView iconView;
    public final LinearLayout imagesRow;

    /**
     * Each findViewById returns null when the inflated layout lacks that id, so the row layout
     * must provide all seven.
     */
    public StickerPackViewHolder(@NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        captionView = itemView.findViewById(R.id.caption);
        sizeView = itemView.findViewById(R.id.size);
        iconView = itemView.findViewById(R.id.icon);
        imagesRow = itemView.findViewById(R.id.images_row);
    }
}
