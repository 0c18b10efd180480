package example;

import A8.j_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import co.ab180.airbridge.internal.device.amazon.AmazonIdentifierSource;
import co.ab180.airbridge.internal.device.model.AdvertisingInfo;
import co.ab180.airbridge.internal.prefs.StringPreference;
import co.ab180.airbridge.internal.prefs.UuidPreference;

import k8.f_2;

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
        Settings.Secure.putString(app.getContentResolver(), "advertising_id", "df07c7dc-598e-4a5c-8e3f-bd7d5a1a2a6e");

        // The app's part.
        f_2 continuation = new f_2() {
        };
        j_2 property = new j_2() {
        };
        AmazonIdentifierSource source = new AmazonIdentifierSource(app);
        AdvertisingInfo info = (AdvertisingInfo) source.fetchIdentifier(continuation);
        source.close();
        System.out.println("advertising id: " + info.getId() + ", limited: " + info.isLimitAdTrackingEnabled());

        SharedPreferences prefs = app.getSharedPreferences("example", Context.MODE_PRIVATE);
        StringPreference savedId = new StringPreference(prefs, "advertising_id", null);
        savedId.setValue(this, property, info.getId());
        System.out.println("saved advertising id: " + savedId.getValue(this, property));

        UuidPreference installId = new UuidPreference(prefs, "install_id");
        System.out.println("install id: " + installId.getValue(this, property));
        System.out.println("install id again: " + installId.getValue(this, property));
    }
}
