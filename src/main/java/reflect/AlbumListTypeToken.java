package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Type token: an anonymous subclass such as {@code new AlbumListTypeToken<List<MyAlbumBean>>(){}} gives its type argument
 * to JsonUtil.fromJson.
 */
public abstract class AlbumListTypeToken<T> {

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
