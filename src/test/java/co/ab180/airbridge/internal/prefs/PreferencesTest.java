package co.ab180.airbridge.internal.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import A8.j_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import w8.a_2;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private static final j_2 PROPERTY = new j_2() {
    };

    private final Object owner = new Object();
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);

    @Test
    public void booleanPreferenceReadsDefaultThenStoredValue() {
        a_2 delegate = new BooleanPreference(prefs, "flag", true);
        assertEquals(true, delegate.getValue(owner, PROPERTY));
        delegate.setValue(owner, PROPERTY, false);
        assertEquals(false, delegate.getValue(owner, PROPERTY));
        assertFalse(prefs.getBoolean("flag", true));
    }

    @Test
    public void intPreferenceNarrowsAnyNumber() {
        a_2 delegate = new IntPreference(prefs, "count", 7);
        assertEquals(7, delegate.getValue(owner, PROPERTY));
        delegate.setValue(owner, PROPERTY, 4294967297L);
        assertEquals(1, delegate.getValue(owner, PROPERTY));
        assertEquals(1, prefs.getInt("count", 0));
    }

    @Test
    public void longPreferenceTruncatesAnyNumber() {
        a_2 delegate = new LongPreference(prefs, "time", 5L);
        assertEquals(5L, delegate.getValue(owner, PROPERTY));
        delegate.setValue(owner, PROPERTY, 2.9d);
        assertEquals(2L, delegate.getValue(owner, PROPERTY));
        assertEquals(2L, prefs.getLong("time", 0L));
    }

    @Test
    public void stringPreferenceRemovesKeyOnNull() {
        assertNull(new StringPreference(prefs, "name", null).getValue(owner, PROPERTY));
        a_2 delegate = new StringPreference(prefs, "name", "none");
        delegate.setValue(owner, PROPERTY, "kept");
        assertEquals("kept", delegate.getValue(owner, PROPERTY));
        assertEquals("kept", prefs.getString("name", null));
        delegate.setValue(owner, PROPERTY, null);
        assertFalse(prefs.contains("name"));
        assertEquals("none", delegate.getValue(owner, PROPERTY));
    }

    @Test
    public void uuidPreferenceMakesOneUuidAndKeepsIt() {
        a_2 delegate = new UuidPreference(prefs, "install");
        String first = (String) delegate.getValue(owner, PROPERTY);
        UUID.fromString(first);
        assertEquals(first, prefs.getString("install", null));
        assertEquals(first, delegate.getValue(owner, PROPERTY));
        assertEquals(first, new UuidPreference(prefs, "install").getValue(owner, PROPERTY));
        assertThrows(UnsupportedOperationException.class, () -> delegate.setValue(owner, PROPERTY, first));
    }

    @Test
    public void uuidPreferenceReplacesMalformedValue() {
        prefs.edit().putString("install", "not-a-uuid").apply();
        String value = new UuidPreference(prefs, "install").getValue(owner, PROPERTY);
        assertNotEquals("not-a-uuid", value);
        UUID.fromString(value);
        assertEquals(value, prefs.getString("install", null));
    }
}
