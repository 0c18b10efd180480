/*
 * Adapts one int SharedPreferences entry to Kotlin's ReadWriteProperty for delegated properties.
 * Reads fall back to defaultValue for a missing key. Writes go through apply, so they are visible
 * immediately and persisted asynchronously.
 */
package co.ab180.airbridge.internal.prefs;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class IntPreference implements ReadWriteProperty<Object, Object> {
    private final int defaultValue;
    private final String key;
    private final SharedPreferences prefs;

    public IntPreference(@NotNull SharedPreferences prefs, @NotNull String key, int defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    @NotNull
    public Integer getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        return Integer.valueOf(this.prefs.getInt(this.key, this.defaultValue));
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        // Any Number is accepted and narrowed: a Long of 5000000000 becomes 705032704 after
        // intValue, and a Double of 2.9 becomes 2.
        setValue(thisRef, property, ((Number) value).intValue());
    }

    /**
     * The thisRef and property arguments are ignored; only key selects the entry.
     */
    public void setValue(@NotNull Object thisRef, @NotNull KProperty<?> property, int value) {
        this.prefs.edit().putInt(this.key, value).apply();
    }
}
