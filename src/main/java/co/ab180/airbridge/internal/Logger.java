package co.ab180.airbridge.internal;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

/**
 * Writes the library's messages to android.util.Log under one tag.
 */
public final class Logger {
    @NotNull
    public static final Logger instance = new Logger();

    private static final String TAG = "DeviceInternal";

    public void e(@NotNull String message) {
        Log.e(TAG, message);
    }
}
