/*
 * Reads the advertising identifier from the device's secure settings through the context's
 * ContentResolver. It returns null when ad tracking is limited, when the identifier fails the
 * validity check, or when any lookup fails. Failures are logged with the log tag rather than
 * thrown.
 */
package co.ab180.airbridge.internal.device.amazon;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import co.ab180.airbridge.internal.Logger;
import co.ab180.airbridge.internal.device.model.AdvertisingInfo;
import co.ab180.airbridge.internal.util.StringChecks;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmazonIdentifierSource implements IdentifierSource<AdvertisingInfo> {
    /**
     * Used only to reach the ContentResolver for the secure-settings lookups.
     */
    private final Context context;

    public AmazonIdentifierSource(@NotNull Context context) {
        this.context = context;
    }

    @Override
    public void close() {
    }

    @Override
    @Nullable
    public Object fetchIdentifier(@NotNull Continuation<?> continuation) {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            // No identifier is reported while ad tracking is limited.
            if (Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0) {
                return null;
            }
            // The identifier is read only after the limit flag was found to be 0.
            String advertisingId = Settings.Secure.getString(contentResolver, "advertising_id");
            if (StringChecks.isValid(advertisingId)) {
                return new AdvertisingInfo(advertisingId, false);
            } else {
                return null;
            }
        } catch (Settings.SettingNotFoundException e) {
            Logger.instance.e(getLogTag() + " - SettingNotFound");
            return null;
        } catch (Throwable throwable) {
            Logger.instance.e(getLogTag() + " - " + throwable);
            return null;
        }
    }

    @NotNull
    public String getLogTag() {
        return "AmazonIdentifier";
    }
}
