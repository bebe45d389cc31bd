// Gson's JSON null under its obfuscated name (see b.d.c.p): p writes it as com.google.gson.JsonNull.
package b.d.c;

public final class w {

    public static final w a = new w();

    private w() {
    }
}
