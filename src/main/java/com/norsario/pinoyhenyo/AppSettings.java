package com.norsario.pinoyhenyo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's settings, read from the app's SharedPreferences.
 */
public class AppSettings {
    private final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    // Font of the word: 1 to 7 pick a named font; 0, the default, is pixel.
    public int getFont() {
        return preferences.getInt("font", 0);
    }

    public boolean getVibrate() {
        return preferences.getBoolean("vibrate", true);
    }
}
