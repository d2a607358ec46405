/*
 * Configures Glide for the app by sizing its in-memory cache and turning off manifest scanning for
 * Glide modules.
 */
package com.bravalia.qualetec.dailyshare.network;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

public class CalenderAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // MemorySizeCalculator works out a size that holds about two screens' worth of full-screen
        // bitmaps on this device, and the LRU cache gets that size.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2)
                .build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from looking up modules declared in the manifest.
        return false;
    }
}
