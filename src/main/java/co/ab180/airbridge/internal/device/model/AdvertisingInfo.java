/*
 * Carries an advertising id together with whether ad tracking is limited for it; both fields are
 * final and set once by the constructor, so an instance never changes.
 */
package co.ab180.airbridge.internal.device.model;

import org.jetbrains.annotations.NotNull;

/**
 * An advertising id and whether ad tracking is limited for it.
 */
public final class AdvertisingInfo {
    private final String id;
    private final boolean limitAdTrackingEnabled;

    public AdvertisingInfo(@NotNull String id, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    @NotNull
    public String getId() {
        return this.id;
    }

    public boolean isLimitAdTrackingEnabled() {
        return this.limitAdTrackingEnabled;
    }
}
