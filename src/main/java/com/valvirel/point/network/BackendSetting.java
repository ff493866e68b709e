package com.valvirel.point.network;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * 服务器设置: when the system property "point.backend" holds a server such as
 * "http://127.0.0.1:8080", every request goes to that server instead, keeping its path and
 * query. Unset, every URL stays as written.
 */
public class BackendSetting {
    public static final String PROPERTY = "point.backend";

    /**
     * "scheme://host[:port]" of the setting, or null when the property is unset or not a URL.
     */
    private static String origin() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            URI uri = new URI(value.trim());
            if (uri.getScheme() == null || uri.getHost() == null) {
                return null;
            }
            return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
        } catch (URISyntaxException e) {
            return null;
        }
    }

    public static boolean isSet() {
        return origin() != null;
    }

    /**
     * url with the scheme, host and port of the setting; url itself when the setting is unset.
     */
    public static String rewrite(String url) {
        String origin = origin();
        int hostStart = url == null ? -1 : url.indexOf("://");
        if (origin == null || hostStart < 0) {
            return url;
        }
        int pathStart = hostStart + 3;
        while (pathStart < url.length() && "/?#".indexOf(url.charAt(pathStart)) < 0) {
            pathStart++;
        }
        return origin + url.substring(pathStart);
    }

    /**
     * The OSS endpoint: as rewrite. The OSS SDK sends requests to a numeric endpoint with the Host
     * header of the configuration's ipWithHeader, so that is set to the setting's host too.
     */
    public static String rewriteOssEndpoint(String endpoint, ClientConfiguration conf) {
        String url = rewrite(endpoint);
        if (!url.equals(endpoint)) {
            conf.setIpWithHeader(url.substring(url.indexOf("://") + 3));
        }
        return url;
    }

    /** An OSS client for the endpoint, sent to the server of the setting when it is set. */
    public static OSSClient ossClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        ClientConfiguration conf = new ClientConfiguration();
        return new OSSClient(context, rewriteOssEndpoint(endpoint, conf), credentialProvider, conf);
    }

    /**
     * OkHttp 2 interceptor that sends each request to the server of the setting.
     */
    public static class RewriteInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = rewrite(request.urlString());
            if (url.equals(request.urlString())) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    /**
     * Glide's loader for http(s) images (Glide's own HttpGlideUrlLoader), each sent to the server
     * of the setting.
     */
    public static class GlideUrlFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            HttpGlideUrlLoader http = new HttpGlideUrlLoader();
            return new ModelLoader<GlideUrl, InputStream>() {
                @Override
                public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
                    return http.buildLoadData(new GlideUrl(rewrite(model.toStringUrl())), width, height, options);
                }

                @Override
                public boolean handles(GlideUrl model) {
                    return true;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }
}
