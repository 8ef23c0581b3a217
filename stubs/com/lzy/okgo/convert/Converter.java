// Stand-in for the OkGo 3.x library (not served): only the members this app calls.
package com.lzy.okgo.convert;

/**
 * Turns the raw OkHttp response into the result type; runs on the background thread.
 */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
