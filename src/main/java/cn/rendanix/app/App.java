/*
 * Sets up process-wide state once when the application is created. It stores this Application in a
 * shared static holder, then builds three key-value stores named "cache", "config" and "dict" from
 * the same files-directory path. It loads a stop-word list from assets, records the app and media
 * directories, and prepares a one-stream SoundPool preloaded with three raw sounds.
 */
package cn.rendanix.app;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.SoundPool;

import androidx.activity.e_2;

import binding.ApplicationBinding;

import cache.AppGlobals;

import card.CardCache;

import com.google.android.material.datepicker.d_2;

import holder.ValueHolder;

import java.io.File;
import java.util.List;

import app.provider.AppProvider;

import text.segment.TextSegmenter;

import sound.BitmapBlurUtils;

import app.state.Settings2;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import app.support.KvStoreBuilder;

import text.StringUtils;

import view.LayerBaseView;

public final class App extends Application implements ApplicationBinding {
    /**
     * Companion below is the same AppProvider instance, not a second one.
     */
    public static final AppProvider lazyHolder = new AppProvider();
    public static final ValueHolder contextHolder = new ValueHolder();
    public static final AppProvider Companion = lazyHolder;

    @Override
    public final void onCreate() {
        super.onCreate();
        lazyHolder.getClass();
        o8.e_2 property = AppProvider.holders[0];
        ValueHolder contextHolder = App.contextHolder;
        contextHolder.getClass();
        d_2.o(property, "property");
        // The holder receives this instance before any store, directory or sound is set up.
        contextHolder.a = this;

        // All three builders get an identical path argument and differ only in the store name, so
        // each name picks a separate store under one directory.
        CardCache.store = new KvStoreBuilder(e_2.o(getFilesDir().getAbsolutePath(), "/fastkv"), "cache").build();
        AppGlobals.useConfig(new KvStoreBuilder(e_2.o(getFilesDir().getAbsolutePath(), "/fastkv"), "config").build());
        KeyValueStore previousDict = Settings2.store;
        Settings2.store = new KvStoreBuilder(e_2.o(getFilesDir().getAbsolutePath(), "/fastkv"), "dict").build();
        List stopWords2 = TextSegmenter.stopWords;
        // The asset text is split on newline characters, giving one stop word per line.
        TextSegmenter.stopWords = StringUtils.split(AppHelpersKt.readAssetText(this, "nlp/stop.txt"), new String[]{"\n"});
        File file = getFilesDir();
        d_2.n(file, "context.filesDir");
        LayerBaseView.appDir = file;
        // getExternalFilesDir returns null when shared storage is unavailable, so mediaDir may be
        // null.
        LayerBaseView.mediaDir = getExternalFilesDir("media");
        File file2 = LayerBaseView.appDir;
        if (file2 == null)
            d_2.f0("APP");
        file2 = new File(file2, "backup");
        // n serves as the usage value, the maximum stream count and the load priority, so changing
        // it changes all three.
        int n = 1;
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(n).setContentType(2).build();
        // With one stream, at most one of the loaded sounds plays at a time.
        SoundPool soundPool = new SoundPool.Builder().setMaxStreams((int) n).setAudioAttributes(audioAttributes).build();
        d_2.n(soundPool, "Builder()\n            .s\u2026abs)\n            .build()");
        BitmapBlurUtils.soundPool = soundPool;
        // SoundPool.load returns at once, before decoding finishes. Only this first sound ID is
        // kept, and the IDs from the two later loads are discarded.
        BitmapBlurUtils.soundId = soundPool.load(this, 2131886080, n);
        SoundPool soundPool2 = BitmapBlurUtils.soundPool;
        if (soundPool2 == null)
            d_2.f0("soundPool");
        soundPool2.load(this, 2131886082, n);
        SoundPool soundPool3 = BitmapBlurUtils.soundPool;
        if (soundPool3 == null)
            d_2.f0("soundPool");
        soundPool3.load(this, 2131886084, n);
    }
}
