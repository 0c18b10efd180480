/*
 * Declares a closeable source that produces an identifier through a suspend-style fetch returning
 * Object.
 */
package co.ab180.airbridge.internal.device.amazon;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IdentifierSource<R> extends Closeable {
    /**
     * Redeclared without throws IOException, so callers can close a source without handling a
     * checked exception.
     */
    @Override
    void close();

    @Nullable
    Object fetchIdentifier(@NotNull Continuation<?> continuation);
}
