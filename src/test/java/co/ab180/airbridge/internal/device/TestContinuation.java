package co.ab180.airbridge.internal.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The continuation that tests hand to suspending calls whose result comes back directly, so it is
 * never resumed.
 */
public final class TestContinuation implements Continuation<Object> {
    public static final TestContinuation INSTANCE = new TestContinuation();

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
