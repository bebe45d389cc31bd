// Gson's I/O exception under its obfuscated name (see b.d.c.p).
package b.d.c;

import com.google.gson.JsonParseException;

public class v extends JsonParseException {

    public v(String message) {
        super(message);
    }

    public v(Throwable cause) {
        super(cause);
    }
}
