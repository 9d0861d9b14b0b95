/*
 * Watches a SharedPreferences instance and forwards a change to the listener only when the changed
 * key is one of those passed at construction. The constructor registers the controller, so
 * callbacks can arrive as soon as it returns; unregisterListeners stops them.
 */
package com.alrivio.vow.prefs;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SettingsController implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final Set<String> keysSet = new HashSet<>();
    private final SharedPreferences preferences;
    private final SettingsControllerListener listener;

    public SettingsController(SharedPreferences pref, SettingsControllerListener listener,
                              String... keys) {
        this.listener = listener;
        preferences = pref;
        // Duplicate keys collapse in the set, and with no keys no change is ever forwarded.
        Collections.addAll(keysSet, keys);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    final public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {

        // With keys a and b, a change to b calls onChange(b) once; a change to c, or a null key,
        // calls nothing because equals returns false.
        for (String key : keysSet) {
            if (key.equals(s)) {
                listener.onChange(key);
                break;
            }
        }
    }

    public void unregisterListeners() {
        // Any failure here is printed and swallowed, so the code calling this keeps running.
        try {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public interface SettingsControllerListener {
        public void onChange(String key);
    }
}
