// Gson's syntax exception under its obfuscated name (see b.d.c.p).
package b.d.c;

import com.google.gson.JsonParseException;

public class C extends JsonParseException {

    public C(Throwable cause) {
        super(cause);
    }
}
