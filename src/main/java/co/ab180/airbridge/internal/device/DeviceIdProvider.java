package co.ab180.airbridge.internal.device;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every fetch method returns its result as an Object that may be null; only fetchIdB declares a
 * checked exception.
 */
public interface DeviceIdProvider {

    @Nullable
    Object fetchIdA(@NotNull k8.f_2 continuation);

    @Nullable
    Object fetchIdB(@NotNull k8.f_2 continuation) throws Exception;

    @Nullable
    Object fetchIdC(@NotNull k8.f_2 continuation);

    @Nullable
    Object fetchIdD(@NotNull k8.f_2 continuation);

    @Nullable
    Object fetchIdE(@NotNull k8.f_2 continuation);

    @Nullable
    Object fetchIdF(@NotNull k8.f_2 continuation);

    @Nullable
    Object fetchIdG(@NotNull k8.f_2 continuation);
}
