package co.ab180.airbridge.internal.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Map;

import k8.f_2;

import org.junit.Test;

public class EventBodyBuilderTest {
    private static final f_2 CONTINUATION = new f_2() {
    };

    /** Returns the flag and value that createEventBodyPart was called with, so a test can see what it was handed. */
    private final EventBodyBuilder builder = new EventBodyBuilder() {
        @Override
        public Object createEventBodyPart(boolean flag, String value, f_2 continuation) {
            return flag + ":" + value;
        }

        @Override
        public Object createEventBody(f_2 continuation) {
            return null;
        }

        @Override
        public Object createEventBodyWithParams(boolean flag, Map<String, String> values, Map<String, ?> params, f_2 continuation) {
            return null;
        }

        @Override
        public Object buildBody(f_2 continuation) {
            return null;
        }

        @Override
        public Object buildHeader(f_2 continuation) {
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

    @Test
    public void defaultArgumentFillsNullValueOnlyWhenMaskBitIsSet() {
        assertEquals("true:null",
                EventBodyBuilder.DefaultImpls.createEventBodyPart$default(builder, true, "given", CONTINUATION, 2, null));
        assertEquals("false:given",
                EventBodyBuilder.DefaultImpls.createEventBodyPart$default(builder, false, "given", CONTINUATION, 1, null));
    }

    @Test
    public void superCallIsRejected() {
        assertThrows(UnsupportedOperationException.class, () ->
                EventBodyBuilder.DefaultImpls.createEventBodyPart$default(builder, true, "given", CONTINUATION, 0, new Object()));
    }
}
