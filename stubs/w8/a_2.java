// Stand-in for the Kotlin runtime's read-write property delegate (kotlin.properties.ReadWriteProperty)
// under its obfuscated name, with the two members that the preference classes implement.
package w8;

import A8.j_2;

public interface a_2 {
    Object getValue(Object thisRef, j_2 property);

    void setValue(Object thisRef, j_2 property, Object value);
}
