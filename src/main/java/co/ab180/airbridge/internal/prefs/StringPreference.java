/*
 * Adapts one string SharedPreferences entry to Kotlin's ReadWriteProperty for delegated
 * properties. Reads return the stored string or the nullable default. Writes go through apply, so
 * they take effect in memory at once and reach disk later.
 */
package co.ab180.airbridge.internal.prefs;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringPreference implements ReadWriteProperty<Object, Object> {
    private final String defaultValue;
    private final String key;
    private final SharedPreferences prefs;

    public StringPreference(@NotNull SharedPreferences prefs, @NotNull String key, @Nullable String defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    @Nullable
    public String getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        String value = this.prefs.getString(this.key, this.defaultValue);
        // Repeats the fallback so a null from getString still yields defaultValue, which may
        // itself be null.
        return value != null ? value : this.defaultValue;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        // The cast accepts null, which then reaches putString below.
        setValue(thisRef, property, (String) value);
    }

    public void setValue(@NotNull Object thisRef, @NotNull KProperty<?> property, @Nullable String value) {
        // Writing null through putString removes the key on Android, so the next read returns
        // defaultValue again.
        this.prefs.edit().putString(this.key, value).apply();
    }
}
