package cacheresponse;

import java.util.Map;

import cachepolicy.CacheMode;

/** One resource request as the cache responder sees it. */
public class CacheRequest {
    private String url;
    private String mimeType;
    private CacheMode cacheMode = CacheMode.NORMAL;
    private String userAgent;
    private int webViewCacheMode;
    private Map<String, String> requestHeaders;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public CacheMode getCacheMode() { return cacheMode; }
    public void setCacheMode(CacheMode cacheMode) { this.cacheMode = cacheMode; }
    public String getUserAgent() { return userAgent; }
    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public int getWebViewCacheMode() { return webViewCacheMode; }
    public void setWebViewCacheMode(int webViewCacheMode) { this.webViewCacheMode = webViewCacheMode; }
    public Map<String, String> getRequestHeaders() { return requestHeaders; }
    public void setRequestHeaders(Map<String, String> requestHeaders) { this.requestHeaders = requestHeaders; }
}
