// Gson's JSON token kinds under their obfuscated name (see b.d.c.p).
package b.d.c.d;

public enum c_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
