/*
 * Returns the class that a callback's first generic type argument names, falling back to
 * Object.class.
 */
package com.seltano.jkxr.httpModule.util;

import com.seltano.jkxr.httpModule.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeTake {

    /**
     * 回调 new Callback&lt;T&gt;(){...} 的T，即返回数据要解析成的类；没有写T时为Object
     */
    public static Class getClass(Callback callback) {
        // The type argument is read from the generic superclass declared by the callback's own
        // class.
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type t = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (t instanceof Class) {
                return (Class) t;
            }
            // A parameterized argument such as List<String> yields its raw class List, so element
            // types are not kept.
            if (t instanceof ParameterizedType) {
                return (Class) ((ParameterizedType) t).getRawType();
            }
        }
        // Reached when the superclass is not parameterized or when its argument is neither a class
        // nor a parameterized type.
        return Object.class;
    }
}
