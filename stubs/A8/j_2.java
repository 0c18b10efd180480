// Stand-in for the Kotlin runtime's property reference (kotlin.reflect.KProperty) under its
// obfuscated name; the library only passes it on.
package A8;

public interface j_2 {
}
