// Stand-in for an obfuscated type-token base (gson's TypeToken in the published build), used by SelAlbumActivity.
package r1;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures the type argument of a subclass, such as {@code List<MyAlbumBean>}, for JSON parsing.
 */
public abstract class a<T> {

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
