/*
 * A content provider that serves pack images stored as app assets. getAssetUri builds a content
 * URI whose two path segments are the pack identifier and the file name, and openAssetFile maps
 * those segments back to the asset path identifier/file. Every other operation does nothing and
 * reports nothing found or changed.
 */
package app.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/** Serves the pack files of assets/identifier/ under the URIs that getAssetUri builds. */
public class StickerUtils extends ContentProvider {
    public static Uri getAssetUri(String identifier, String file) {
        return new Uri.Builder().scheme("content").authority("com.OmairApps.bomdia1.stickers")
                .appendPath(identifier).appendPath(file).build();
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        // Only the first two segments are read, and a URI with fewer makes get throw
        // IndexOutOfBoundsException.
        List<String> path = uri.getPathSegments();
        try {
            return getContext().getAssets().openFd(path.get(0) + "/" + path.get(1));
        } catch (IOException e) {
            // Asset failures are rethrown as FileNotFoundException, the only checked exception
            // this override may declare.
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI is reported as PNG, whatever file it names.
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
