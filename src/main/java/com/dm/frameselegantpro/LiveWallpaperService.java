/*
 * Android live wallpaper service on the Unity wallpaper base that seeds default preferences before
 * base setup and returns its own engine subclass.
 */
package com.dm.frameselegantpro;

import android.preference.PreferenceManager;

import com.lostpolygon.unity.livewallpaper.UnityWallpaperService;

public class LiveWallpaperService extends UnityWallpaperService {

    @Override
    public void onCreate() {
        // Runs before super.onCreate(); false applies R.xml.preferences defaults only if they were
        // never applied.
        PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);
        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {
        return new LiveWallpaperEngine();
    }

    public class LiveWallpaperEngine extends UnityWallpaperEngine {

    }

}
