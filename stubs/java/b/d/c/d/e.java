// Gson's malformed JSON exception under its obfuscated name (see b.d.c.p).
package b.d.c.d;

import java.io.IOException;

public class e extends IOException {

    public e(String message) {
        super(message);
    }
}
