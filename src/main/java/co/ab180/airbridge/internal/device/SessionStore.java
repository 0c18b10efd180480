package co.ab180.airbridge.internal.device;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * clear() is the only synchronous operation; start, pause, resume and end return an Object that
 * may be null.
 */
public interface SessionStore extends Closeable {
    @Nullable
    Object end(@NotNull k8.f_2 continuation);

    @Nullable
    Object pause(@NotNull k8.f_2 continuation);

    void clear();

    @Nullable
    Object resume(@NotNull k8.f_2 continuation);

    @Nullable
    Object start(@NotNull k8.f_2 continuation);
}
