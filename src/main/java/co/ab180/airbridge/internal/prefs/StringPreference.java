package co.ab180.airbridge.internal.prefs;

import A8.j_2;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringPreference implements w8.a_2 {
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
    public String getValue(@NotNull Object thisRef, @NotNull j_2 property) {
        String string = this.prefs.getString(this.key, this.defaultValue);
        // With a null defaultValue, an absent key reads as null.
        return string != null ? string : this.defaultValue;
    }

    @Override
    public void setValue(Object thisRef, j_2 property, Object value) {
        setValue(thisRef, property, (String) value);
    }

    public void setValue(@NotNull Object thisRef, @NotNull j_2 property, @Nullable String value) {
        // Writing null through putString removes the key, so the next read returns defaultValue.
        this.prefs.edit().putString(this.key, value).apply();
    }
}
