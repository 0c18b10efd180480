package co.ab180.airbridge.internal.util;

import org.jetbrains.annotations.Nullable;

public final class StringChecks {
    private StringChecks() {
    }

    /**
     * True for a string that is neither null nor blank.
     */
    public static boolean isValid(@Nullable String value) {
        return value != null && value.trim().length() > 0;
    }
}
