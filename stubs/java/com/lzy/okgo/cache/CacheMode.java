/* Stand-in for OkGo 2.x's cache modes (see com.lzy.okgo.OkGo): the global mode is kept; responses aren't cached. */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
