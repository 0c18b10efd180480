package co.ab180.airbridge.internal.device;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stores string values locally; as a Closeable, it should be closed when no longer needed.
 */
public interface LocalStore extends Closeable {
    @Nullable
    Object save(@Nullable String value, @NotNull k8.f_2 continuation);

    @Nullable
    Object count(@NotNull k8.f_2 continuation);

    @Nullable
    Object delete(@NotNull k8.f_2 continuation);

    @Nullable
    Object load(@NotNull k8.f_2 continuation);
}
