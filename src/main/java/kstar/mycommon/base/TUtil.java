package kstar.mycommon.base;

import java.lang.reflect.ParameterizedType;

/**
 * Makes an instance of a type argument of the object's superclass (null for a raw superclass).
 */
class TUtil {

    static <T> T getT(Object o, int i) {
        if (!(o.getClass().getGenericSuperclass() instanceof ParameterizedType)) {
            return null;
        }
        try {
            return ((Class<T>) ((ParameterizedType) (o.getClass().getGenericSuperclass()))
                    .getActualTypeArguments()[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
