/*
 * Provides a read-only Kotlin property delegate backed by one SharedPreferences string that always
 * holds a UUID. The first read, or any read finding a malformed value, generates and stores a
 * random UUID. Later reads then return that same stored value. Assignment is rejected.
 */
package co.ab180.airbridge.internal.prefs;

import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class UuidPreference implements ReadWriteProperty<Object, Object> {
    private final String key;
    private final SharedPreferences prefs;

    public UuidPreference(@NotNull SharedPreferences prefs, @NotNull String key) {
        this.prefs = prefs;
        this.key = key;
    }

    @Override
    @NotNull
    public String getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        // The empty-string default marks a missing key, which the check below treats as needing a
        // new UUID.
        String uuid = this.prefs.getString(this.key, "");
        // A missing or malformed value is replaced by a newly generated random UUID.
        if (uuid.length() == 0 || !isValidUuid(uuid)) {
            uuid = UUID.randomUUID().toString();
            // Persisting the generated value is what makes later reads stable; without it each
            // read would return a different UUID.
            this.prefs.edit().putString(this.key, uuid).apply();
        }
        return uuid;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        setValue(thisRef, property, (String) value);
    }

    // The value is generated on read and cannot be assigned.
    public void setValue(@NotNull Object thisRef, @NotNull KProperty<?> property, @NotNull String value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Validity means UUID.fromString accepts the string; only its IllegalArgumentException counts
     * as malformed.
     */
    private boolean isValidUuid(String value) {
        try {
            UUID.fromString(value);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
