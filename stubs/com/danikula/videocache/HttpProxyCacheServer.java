package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for the video cache library's HttpProxyCacheServer: no local proxy runs and nothing is
 * cached, so each URL is played from its source as it is.
 */
public class HttpProxyCacheServer {

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        /**
         * The size is ignored here, while the library caps its disk cache at it.
         */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
