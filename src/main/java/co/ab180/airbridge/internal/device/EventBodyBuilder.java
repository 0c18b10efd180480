/*
 * Declares suspend-style steps that assemble an event's body parts, body and header, plus a
 * synchronous reset and event-type getter. DefaultImpls lets Java callers get the Kotlin default
 * for an omitted argument: the caller passes a bitmask of omitted arguments, and the helper fills
 * in each default before forwarding to the interface method.
 */
package co.ab180.airbridge.internal.device;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventBodyBuilder {
    @Nullable
    Object createEventBody(@NotNull Continuation<?> continuation);

    @Nullable
    Object createEventBodyPart(boolean flag, @Nullable String value, @NotNull Continuation<?> continuation);

    @Nullable
    Object createEventBodyWithParams(boolean flag, @NotNull Map<String, String> values, @Nullable Map<String, ?> params, @NotNull Continuation<?> continuation);

    @Nullable
    Object buildBody(@NotNull Continuation<?> continuation);

    @Nullable
    Object buildHeader(@NotNull Continuation<?> continuation);

    void reset();

    @NotNull
    String getEventType();

    /**
     * Holds static helpers that stand in for default arguments, because Java cannot declare them
     * on an interface method.
     */
    final class DefaultImpls {
        // Fills in the default for the omitted value argument (bit 2 of the mask).
        public static Object createEventBodyPart$default(EventBodyBuilder eventBodyBuilder, boolean flag, String value, Continuation<?> continuation, int mask, Object superCall) {
            // A null superCall means an ordinary call; anything else is a super call, which this
            // target rejects with the exception below.
            if (superCall == null) {
                // With mask 2 and value "x", the call forwards createEventBodyPart(flag, null,
                // continuation); with mask 0, "x" is passed through unchanged.
                if ((mask & 2) != 0) {
                    value = null;
                }
                return eventBodyBuilder.createEventBodyPart(flag, value, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createEventBodyPart");
        }
    }
}
