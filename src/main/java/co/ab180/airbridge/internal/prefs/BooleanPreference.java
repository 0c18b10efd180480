/*
 * Adapts one boolean SharedPreferences entry to Kotlin's ReadWriteProperty, so a delegated
 * property reads and writes the stored value by key. thisRef and property are ignored; the key
 * fixed at construction alone selects the entry.
 */
package co.ab180.airbridge.internal.prefs;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class BooleanPreference implements ReadWriteProperty<Object, Object> {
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
    public Boolean getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        // getBoolean returns defaultValue when the key is absent, so a fresh install reads the
        // default.
        return Boolean.valueOf(this.prefs.getBoolean(this.key, this.defaultValue));
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        // A non-Boolean value fails the cast with ClassCastException, and a null fails unboxing
        // with NullPointerException.
        setValue(thisRef, property, ((Boolean) value).booleanValue());
    }

    public void setValue(@NotNull Object thisRef, @NotNull KProperty<?> property, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        this.prefs.edit().putBoolean(this.key, value).apply();
    }
}
