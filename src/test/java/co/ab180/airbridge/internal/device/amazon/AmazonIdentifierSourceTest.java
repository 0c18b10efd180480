/*
 * Drives AmazonIdentifierSource under Robolectric by writing the limit_ad_tracking and
 * advertising_id secure settings through the application's content resolver, then calling
 * fetchIdentifier with TestContinuation so its result comes back directly. The tests cover a
 * returned id, two null cases and a missing setting, where an error is expected in the log.
 */
package co.ab180.airbridge.internal.device.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Log;

import co.ab180.airbridge.internal.device.TestContinuation;
import co.ab180.airbridge.internal.device.model.AdvertisingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AmazonIdentifierSourceTest {
    /**
     * The same application backs both this resolver and the source, so settings written here are
     * the ones the source reads.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final IdentifierSource<AdvertisingInfo> source =
            new AmazonIdentifierSource(RuntimeEnvironment.getApplication());

    @Test
    public void returnsTheAdvertisingIdWhileTrackingIsAllowed() {
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 0);
        Settings.Secure.putString(resolver, "advertising_id", "ad-id-1");
        AdvertisingInfo info = (AdvertisingInfo) source.fetchIdentifier(TestContinuation.INSTANCE);
        assertEquals("ad-id-1", info.getId());
        assertFalse(info.isLimitAdTrackingEnabled());
    }

    /**
     * Two separate null cases: a limit of 1 hides even a valid id, and with the limit at 0 an id
     * of only spaces still counts as absent.
     */
    @Test
    public void returnsNullWhenLimitedOrBlank() {
        Settings.Secure.putString(resolver, "advertising_id", "ad-id-1");
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 1);
        assertNull(source.fetchIdentifier(TestContinuation.INSTANCE));
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 0);
        Settings.Secure.putString(resolver, "advertising_id", "  ");
        assertNull(source.fetchIdentifier(TestContinuation.INSTANCE));
    }

    /**
     * No limit_ad_tracking value is written here, so the source is expected to log the error that
     * ShadowLog captures and return null.
     */
    @Test
    public void logsAndReturnsNullWithoutTheLimitSetting() {
        Settings.Secure.putString(resolver, "advertising_id", "ad-id-1");
        assertNull(source.fetchIdentifier(TestContinuation.INSTANCE));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log ->
                log.type == Log.ERROR && log.msg.equals("AmazonIdentifier - SettingNotFound")));
    }
}
