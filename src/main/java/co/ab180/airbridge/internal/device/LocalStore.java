/*
 * Declares a closeable store whose save, count, delete and load are suspend-style calls: each
 * takes a Continuation and returns its result, or a suspension marker, as an Object.
 */
package co.ab180.airbridge.internal.device;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocalStore extends Closeable {
    @Nullable
    Object save(@Nullable String value, @NotNull Continuation<?> continuation);

    @Nullable
    Object count(@NotNull Continuation<?> continuation);

    @Nullable
    Object delete(@NotNull Continuation<?> continuation);

    @Nullable
    Object load(@NotNull Continuation<?> continuation);
}
