package co.ab180.airbridge.internal.prefs;

import A8.j_2;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

/**
 * Maps one SharedPreferences key to a boolean; reads return defaultValue while the key is absent.
 */
public final class BooleanPreference implements w8.a_2 {
    private final boolean defaultValue;
    private final String key;
    private final SharedPreferences prefs;

    public BooleanPreference(@NotNull SharedPreferences prefs, @NotNull String key, boolean defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    @NotNull
    public Boolean getValue(@NotNull Object thisRef, @NotNull j_2 property) {
        return Boolean.valueOf(this.prefs.getBoolean(this.key, this.defaultValue));
    }

    @Override
    public void setValue(Object thisRef, j_2 property, Object value) {
        // A non-Boolean value throws ClassCastException, and a null value throws
        // NullPointerException on unboxing.
        setValue(thisRef, property, ((Boolean) value).booleanValue());
    }

    public void setValue(@NotNull Object thisRef, @NotNull j_2 property, boolean value) {
        // apply() updates memory at once and writes to disk later without reporting failure.
        this.prefs.edit().putBoolean(this.key, value).apply();
    }
}
