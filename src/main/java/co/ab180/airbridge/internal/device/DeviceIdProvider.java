/*
 * Declares seven lookups in the compiled form of Kotlin suspend functions: each takes a
 * Continuation and returns its result, or the coroutine suspension marker, as a plain Object that
 * the caller must cast.
 */
package co.ab180.airbridge.internal.device;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceIdProvider {

    @Nullable
    Object fetchIdA(@NotNull Continuation<?> continuation);

    /**
     * This is the only lookup that declares a checked Exception, so Java callers must catch or
     * rethrow it.
     */
    @Nullable
    Object fetchIdB(@NotNull Continuation<?> continuation) throws Exception;

    @Nullable
    Object fetchIdC(@NotNull Continuation<?> continuation);

    @Nullable
    Object fetchIdD(@NotNull Continuation<?> continuation);

    @Nullable
    Object fetchIdE(@NotNull Continuation<?> continuation);

    @Nullable
    Object fetchIdF(@NotNull Continuation<?> continuation);

    @Nullable
    Object fetchIdG(@NotNull Continuation<?> continuation);
}
