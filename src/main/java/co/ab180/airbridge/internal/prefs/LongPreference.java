/*
 * Adapts one long SharedPreferences entry to Kotlin's ReadWriteProperty for delegated properties.
 * Reads fall back to defaultValue for a missing key. Writes go through apply, so they are visible
 * at once and persisted in the background.
 */
package co.ab180.airbridge.internal.prefs;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class LongPreference implements ReadWriteProperty<Object, Object> {
    private final long defaultValue;
    private final String key;
    private final SharedPreferences prefs;

    public LongPreference(@NotNull SharedPreferences prefs, @NotNull String key, long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    @NotNull
    public Long getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        return Long.valueOf(this.prefs.getLong(this.key, this.defaultValue));
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        // Any Number is accepted and converted: an Integer 7 is stored as 7L, and a Double 2.9 is
        // truncated to 2L.
        setValue(thisRef, property, ((Number) value).longValue());
    }

    /**
     * The thisRef and property arguments are ignored; only key selects the entry.
     */
    public void setValue(@NotNull Object thisRef, @NotNull KProperty<?> property, long value) {
        this.prefs.edit().putLong(this.key, value).apply();
    }
}
