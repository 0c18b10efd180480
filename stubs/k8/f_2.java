// Stand-in for the Kotlin runtime's coroutine continuation (kotlin.coroutines.Continuation) under its
// obfuscated name; the library only passes it on.
package k8;

public interface f_2 {
}
