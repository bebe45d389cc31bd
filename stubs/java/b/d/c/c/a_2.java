// Gson's type token under its obfuscated name (see b.d.c.p): a subclass captures its type argument.
package b.d.c.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {

    public final Type b_4;

    protected a_2() {
        b_4 = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public a_2(Type type) {
        b_4 = type;
    }
}
