/*
 * Backend stand-in, community part: the post feed. Posts are kept in memory, newest first; a post is
 * published by a logged-in user (community/webApi/post/publish, or publish() for a test), and the feed
 * (community/webApi/post/list) pages them by the searchAfter cursor that the previous page handed out.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CommunityRoutes implements Backend.Part {
    /** Posts, newest first, in the fields of the app's CommunityBean.Post. */
    public final List<Map<String, Object>> posts = new ArrayList<>();
    private long lastPostId = 0;
    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("*", "/community/webApi/post/publish", r -> publish(r.user(backend), r.str("content"), r.get("extendContent")));
        b.route("*", "/community/webApi/post/list", this::feed);
    }

    /** A new post of the user's; text, media or both. */
    public synchronized Object publish(Backend.Accounts.User user, String content, Object extendContent) {
        if (content == null && !(extendContent instanceof List && !((List<?>) extendContent).isEmpty())) throw new Backend.ApiError(400, "请填写内容");
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("postId", ++lastPostId);
        post.put("personId", user.id);
        post.put("content", content);
        post.put("extendContent", extendContent instanceof List ? extendContent : new ArrayList<>());
        post.put("createAt", System.currentTimeMillis());
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("likeCount", 0);
        stats.put("shareCount", 0);
        stats.put("commentCount", 0);
        post.put("interactiveStatisticVO", stats);
        posts.add(0, post);
        return post.get("postId");
    }

    /** One page of the feed: the posts older than the searchAfter cursor (a post id), and the cursor for the next page. */
    private synchronized Object feed(Backend.Request r) {
        String after = r.str("searchAfter");
        long cursor = after == null ? Long.MAX_VALUE : Long.parseLong(after);
        int pageSize = r.str("pageSize") == null ? 20 : Integer.parseInt(r.str("pageSize"));
        String mediaType = r.str("mediaType");
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if (page.size() == pageSize) break;
            if ((Long) p.get("postId") >= cursor) continue;
            if (mediaType != null && !hasMedia(p, mediaType)) continue;
            page.add(p);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("searchBefore", after == null ? "" : after);
        out.put("searchAfter", page.isEmpty() ? (after == null ? "" : after) : String.valueOf(page.get(page.size() - 1).get("postId")));
        out.put("recommend", false);
        out.put("postUserItemList", page);
        return out;
    }

    private static boolean hasMedia(Map<String, Object> post, String mediaType) {
        for (Object e : (List<?>) post.get("extendContent")) {
            if (e instanceof Map && mediaType.equals(((Map<?, ?>) e).get("mediaType"))) return true;
        }
        return false;
    }
}
