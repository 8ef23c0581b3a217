// Stand-in for the AndroidVideoCache library (com.danikula.videocache, not served): only the members this app calls.
package com.danikula.videocache;

import android.content.Context;

/**
 * Pass-through: videos are played straight from their URL, without a local caching proxy.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
