/*
 * Stand-in for the Unity live-wallpaper library, which runs the Unity player inside an Android
 * live wallpaper. Only what this app calls; it draws nothing.
 */
package com.lostpolygon.unity.livewallpaper;

import android.service.wallpaper.WallpaperService;

public abstract class UnityWallpaperService extends WallpaperService {

    public class UnityWallpaperEngine extends Engine {

    }

}
