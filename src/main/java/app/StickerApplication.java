/*
 * Initializes the Fresco image pipeline when the application process starts, before any activity
 * runs, so drawee views such as the pack icons can load images.
 */
package app;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

public class StickerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Native memory chunks would need a native library.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
    }
}
