// Gson's JSON reader under its obfuscated name (see b.d.c.p); c is the leniency flag.
package b.d.c.d;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class b_2 extends JsonReader {

    public boolean c;

    public b_2(Reader in) {
        super(in);
    }

    public boolean i() {
        return c;
    }

    /** Peeks at the next token. */
    public c_2 s() throws IOException {
        setLenient(c);
        return c_2.valueOf(peek().name());
    }
}
