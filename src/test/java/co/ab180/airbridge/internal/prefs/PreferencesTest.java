/*
 * Exercises the SharedPreferences-backed property delegates by calling getValue and setValue
 * directly with a hand-built property reference, checking both what the delegate returns and what
 * landed in the preferences file. Each delegate gets a key and, except UuidPreference, a default
 * that is returned while the key is unset.
 */
package co.ab180.airbridge.internal.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    // The reference that Kotlin hands to a delegate for a property declared as `var value by ...`.
    private static final KProperty<?> PROPERTY =
            new MutablePropertyReference1Impl(PreferencesTest.class, "value", "getValue()Ljava/lang/Object;", 0);

    /**
     * Any object serves as the property owner; the tests pass this same one to every call.
     */
    private final Object owner = new Object();
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);

    @Test
    public void booleanPreferenceReadsDefaultThenStoredValue() {
        ReadWriteProperty<Object, Object> delegate = new BooleanPreference(prefs, "flag", true);
        assertEquals(true, delegate.getValue(owner, PROPERTY));
        delegate.setValue(owner, PROPERTY, false);
        assertEquals(false, delegate.getValue(owner, PROPERTY));
        assertFalse(prefs.getBoolean("flag", true));
    }

    @Test
    public void intPreferenceNarrowsAnyNumber() {
        ReadWriteProperty<Object, Object> delegate = new IntPreference(prefs, "count", 7);
        assertEquals(7, delegate.getValue(owner, PROPERTY));
        // 4294967297 is 2^32 + 1; keeping only its low 32 bits gives 1, which both the delegate
        // and the stored int show.
        delegate.setValue(owner, PROPERTY, 4294967297L);
        assertEquals(1, delegate.getValue(owner, PROPERTY));
        assertEquals(1, prefs.getInt("count", 0));
    }

    @Test
    public void longPreferenceTruncatesAnyNumber() {
        ReadWriteProperty<Object, Object> delegate = new LongPreference(prefs, "time", 5L);
        assertEquals(5L, delegate.getValue(owner, PROPERTY));
        // 2.9 becomes a long by dropping the fraction, so 2 is read back and stored.
        delegate.setValue(owner, PROPERTY, 2.9d);
        assertEquals(2L, delegate.getValue(owner, PROPERTY));
        assertEquals(2L, prefs.getLong("time", 0L));
    }

    /**
     * A null default makes an unset key read as null; setting null later removes the key instead
     * of storing a value, so the read falls back to the default "none".
     */
    @Test
    public void stringPreferenceRemovesKeyOnNull() {
        assertNull(new StringPreference(prefs, "name", null).getValue(owner, PROPERTY));
        ReadWriteProperty<Object, Object> delegate = new StringPreference(prefs, "name", "none");
        delegate.setValue(owner, PROPERTY, "kept");
        assertEquals("kept", delegate.getValue(owner, PROPERTY));
        assertEquals("kept", prefs.getString("name", null));
        delegate.setValue(owner, PROPERTY, null);
        assertFalse(prefs.contains("name"));
        assertEquals("none", delegate.getValue(owner, PROPERTY));
    }

    /**
     * The first read creates a UUID and writes it under the key; later reads, even from a fresh
     * delegate over the same preferences, return that stored value, and writing is refused.
     */
    @Test
    public void uuidPreferenceMakesOneUuidAndKeepsIt() {
        ReadWriteProperty<Object, Object> delegate = new UuidPreference(prefs, "install");
        String first = (String) delegate.getValue(owner, PROPERTY);
        // UUID.fromString throws on a malformed string, so this call alone checks the format.
        UUID.fromString(first);
        assertEquals(first, prefs.getString("install", null));
        assertEquals(first, delegate.getValue(owner, PROPERTY));
        assertEquals(first, new UuidPreference(prefs, "install").getValue(owner, PROPERTY));
        assertThrows(UnsupportedOperationException.class, () -> delegate.setValue(owner, PROPERTY, first));
    }

    /**
     * A stored value that is not a UUID is replaced by a new one, and the replacement is written
     * back to the preferences.
     */
    @Test
    public void uuidPreferenceReplacesMalformedValue() {
        prefs.edit().putString("install", "not-a-uuid").apply();
        String value = new UuidPreference(prefs, "install").getValue(owner, PROPERTY);
        assertNotEquals("not-a-uuid", value);
        UUID.fromString(value);
        assertEquals(value, prefs.getString("install", null));
    }
}
