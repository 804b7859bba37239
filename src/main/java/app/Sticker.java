/*
 * Holds the image file name of one sticker. It is serializable so that a pack holding stickers can
 * travel in an intent extra.
 */
package app;

import java.io.Serializable;

public class Sticker implements Serializable {
    public final String imageFile;

    public Sticker(String imageFile) {
        this.imageFile = imageFile;
    }
}
