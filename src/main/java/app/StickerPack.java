/*
 * Builds one pack from a JSON object of the contents file. It reads five text fields and the
 * sticker file names, then opens each sticker as an asset to add its length to the pack's byte
 * total.
 */
package app;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One pack of assets/contents.json; totalSize sums its files in assets/identifier/. */
public class StickerPack implements Serializable {
    public final String identifier, title, subtitle, caption, iconFile;
    public final List<Sticker> stickers = new ArrayList<>();
    public long totalSize;

    /**
     * Throws JSONException when any of the five strings or the stickers array is missing, and
     * IOException when a listed file can't be opened as an asset descriptor.
     */
    public StickerPack(JSONObject json, AssetManager assets) throws JSONException, IOException {
        identifier = json.getString("identifier");
        title = json.getString("title");
        subtitle = json.getString("subtitle");
        caption = json.getString("caption");
        iconFile = json.getString("iconFile");
        JSONArray files = json.getJSONArray("stickers");
        for (int i = 0; i < files.length(); i++) {
            stickers.add(new Sticker(files.getString(i)));
            // Each descriptor is closed right after its length is read, and an empty stickers
            // array leaves totalSize at zero.
            try (AssetFileDescriptor fd = assets.openFd(identifier + "/" + files.getString(i))) {
                totalSize += fd.getLength();
            }
        }
    }
}
