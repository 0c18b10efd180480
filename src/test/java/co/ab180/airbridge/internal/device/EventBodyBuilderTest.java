/*
 * Checks how the default-argument helper of EventBodyBuilder treats its bit mask and its final
 * marker argument, using a stub builder whose createEventBodyPart echoes what it receives as
 * "flag:value".
 */
package co.ab180.airbridge.internal.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.junit.Test;

public class EventBodyBuilderTest {
    /** Returns the flag and value that createEventBodyPart was called with, so a test can see what it was handed. */
    private final EventBodyBuilder builder = new EventBodyBuilder() {
        @Override
        public Object createEventBodyPart(boolean flag, String value, Continuation<?> continuation) {
            return flag + ":" + value;
        }

        // The remaining members return null or do nothing, since the tests only ever reach
        // createEventBodyPart.
        @Override
        public Object createEventBody(Continuation<?> continuation) {
            return null;
        }

        @Override
        public Object createEventBodyWithParams(boolean flag, Map<String, String> values, Map<String, ?> params, Continuation<?> continuation) {
            return null;
        }

        @Override
        public Object buildBody(Continuation<?> continuation) {
            return null;
        }

        @Override
        public Object buildHeader(Continuation<?> continuation) {
            return null;
        }

        @Override
        public void reset() {
        }

        @Override
        public String getEventType() {
            return "test";
        }
    };

    /**
     * Mask 2 is binary 10, the bit for the second parameter, so the given value is swapped for its
     * default and the stub reports "true:null"; mask 1 touches only the flag's bit, leaving
     * "given" in place.
     */
    @Test
    public void defaultArgumentFillsNullValueOnlyWhenMaskBitIsSet() {
        assertEquals("true:null",
                EventBodyBuilder.DefaultImpls.createEventBodyPart$default(builder, true, "given", TestContinuation.INSTANCE, 2, null));
        assertEquals("false:given",
                EventBodyBuilder.DefaultImpls.createEventBodyPart$default(builder, false, "given", TestContinuation.INSTANCE, 1, null));
    }

    /**
     * A non-null last argument marks a super call, which the helper refuses with
     * UnsupportedOperationException.
     */
    @Test
    public void superCallIsRejected() {
        assertThrows(UnsupportedOperationException.class, () ->
                EventBodyBuilder.DefaultImpls.createEventBodyPart$default(builder, true, "given", TestContinuation.INSTANCE, 0, new Object()));
    }
}
