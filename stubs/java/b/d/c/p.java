// Gson, as the first commit calls it under obfuscated names (b.d.c.*): every call hands on to the
// real com.google.gson library. This class is the Gson instance.
package b.d.c;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

import b.d.c.c.a_2;
import b.d.c.d.b_2;

public final class p {

    private final Gson gson = new Gson();

    /** Whether readers made for this instance start lenient. */
    public boolean k;

    public Adapter a(a_2<?> token) {
        return new Adapter(gson.getAdapter(TypeToken.get(token.b_4)));
    }

    public JsonWriter a(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void a(w jsonNull, JsonWriter writer) {
        gson.toJson(JsonNull.INSTANCE, writer);
    }

    public void a(Object source, Type type, JsonWriter writer) {
        gson.toJson(source, type, writer);
    }

    /** The type adapter of one type. */
    public static final class Adapter {

        private final TypeAdapter<?> adapter;

        Adapter(TypeAdapter<?> adapter) {
            this.adapter = adapter;
        }

        /** Reads one value, honouring the reader's leniency flag. */
        public Object a(b_2 reader) throws IOException {
            reader.setLenient(reader.c);
            return adapter.read(reader);
        }
    }
}
