/*
 * Runs the library end to end under Robolectric: it sets the secure settings a device would
 * provide, reads the advertising info through AmazonIdentifierSource, saves its id with
 * StringPreference and reads an install id from UuidPreference, printing each result.
 */
package example;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import co.ab180.airbridge.internal.device.TestContinuation;
import co.ab180.airbridge.internal.device.amazon.AmazonIdentifierSource;
import co.ab180.airbridge.internal.device.model.AdvertisingInfo;
import co.ab180.airbridge.internal.prefs.StringPreference;
import co.ab180.airbridge.internal.prefs.UuidPreference;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library used as an app would use it, on a device that Robolectric plays.
 * Run it with: mvn -B -ntp test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // The device's part, as Fire OS would do it.
        Settings.Secure.putInt(app.getContentResolver(), "limit_ad_tracking", 0);
        // A limit of 0 and a non-blank id are the conditions under which fetchIdentifier returns
        // info rather than null.
        Settings.Secure.putString(app.getContentResolver(), "advertising_id", "df07c7dc-598e-4a5c-8e3f-bd7d5a1a2a6e");

        // The app's part.
        KProperty<?> property =
                new MutablePropertyReference1Impl(Example.class, "value", "getValue()Ljava/lang/Object;", 0);
        AmazonIdentifierSource source = new AmazonIdentifierSource(app);
        // fetchIdentifier returns Object, hence the cast; with the settings above the result is
        // non-null, otherwise the print below would fail.
        AdvertisingInfo info = (AdvertisingInfo) source.fetchIdentifier(TestContinuation.INSTANCE);
        source.close();
        System.out.println("advertising id: " + info.getId() + ", limited: " + info.isLimitAdTrackingEnabled());

        SharedPreferences prefs = app.getSharedPreferences("example", Context.MODE_PRIVATE);
        // This key lives in the "example" preferences file and is unrelated to the secure setting
        // of the same name.
        StringPreference savedId = new StringPreference(prefs, "advertising_id", null);
        savedId.setValue(this, property, info.getId());
        System.out.println("saved advertising id: " + savedId.getValue(this, property));

        // The first read creates and stores a UUID, so both prints below show the same value.
        UuidPreference installId = new UuidPreference(prefs, "install_id");
        System.out.println("install id: " + installId.getValue(this, property));
        System.out.println("install id again: " + installId.getValue(this, property));
    }
}
