/*
 * Declares a closeable session store with suspend-style start, pause, resume and end calls, each
 * taking a Continuation, plus a synchronous clear.
 */
package co.ab180.airbridge.internal.device;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionStore extends Closeable {
    @Nullable
    Object end(@NotNull Continuation<?> continuation);

    @Nullable
    Object pause(@NotNull Continuation<?> continuation);

    /**
     * Unlike the other session calls, clear takes no Continuation, so it returns without
     * suspending.
     */
    void clear();

    @Nullable
    Object resume(@NotNull Continuation<?> continuation);

    @Nullable
    Object start(@NotNull Continuation<?> continuation);
}
