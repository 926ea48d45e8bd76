/*
 * Robolectric tests that check three things: the manifest exposes the wallpaper service to
 * Android, the service builds a new engine on every request, and starting it seeds default
 * preferences only when they are absent. The tests share the application context, so preferences
 * written by the service are read back here.
 */
package com.dm.frameselegantpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void androidListsTheAppAsALiveWallpaper() throws Exception {
        // GET_META_DATA is needed because WallpaperInfo below parses the service's wallpaper
        // meta-data from this ResolveInfo.
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        // Exactly one match is required, so declaring a second wallpaper service would fail here.
        assertEquals(1, found.size());
        assertEquals(LiveWallpaperService.class.getName(), found.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_WALLPAPER", found.get(0).serviceInfo.permission);
        assertEquals(LiveWallpaperService.class.getName(),
                new WallpaperInfo(context, found.get(0)).getServiceName());
    }

    @Test
    public void startedServiceHandsTheHostAnEngineEachTime() {
        // setupService creates the service and runs onCreate before engines are requested.
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine first = service.onCreateEngine();
        assertTrue(first instanceof LiveWallpaperService.LiveWallpaperEngine);
        assertNotSame(first, service.onCreateEngine());
    }

    @Test
    public void firstStartWritesDefaultsAndLaterStartKeepsTheUsersChoice() {
        Robolectric.setupService(LiveWallpaperService.class);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The frame rate is stored as the string "30", not an int.
        assertEquals("30", preferences.getString("pref_frame_rate", null));
        assertTrue(preferences.getBoolean("pref_double_tap", false));

        // commit writes synchronously, so the second start sees "60" and must leave it unchanged.
        preferences.edit().putString("pref_frame_rate", "60").commit();
        Robolectric.setupService(LiveWallpaperService.class);
        assertEquals("60", preferences.getString("pref_frame_rate", null));
    }
}
