// Stand-in for the ads SDK's precondition helper (obfuscated name): a null check.
package a.b.a;

public final class C {

    public static <T> T b(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
