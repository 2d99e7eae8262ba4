/*
 * Backend stand-in, community part: the post feed. Posts are kept in memory, newest first; a post is
 * published by a logged-in user (community/webApi/post/publish, or publish() for a test), and the feed
 * (community/webApi/post/list) pages them by the searchAfter cursor that the previous page handed out.
 * Also: the channels (the feed's tabs), community profiles (a user's gets made on their first call,
 * named after the phone's last digits), follows between users, the welcome of a first visit, and
 * achievements (given to a user by a test through award(); the next touch hands an unseen one out),
 * a post's detail and its comments.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommunityRoutes implements Backend.Part {
    /** Posts, newest first, in the fields of the app's CommunityBean.Post. */
    public final List<Map<String, Object>> posts = new ArrayList<>();
    private long lastPostId = 0, lastCommentId = 0;
    private Backend backend;
    /** The feed's channels, in tab order (id, name, channelCode). */
    public final List<Map<String, Object>> channels = new ArrayList<>();
    /** Community profiles (the fields of the app's PersonalInfoVO.UserVO) by person id. */
    public final Map<Long, Map<String, Object>> profiles = new LinkedHashMap<>();
    /** "follower>followed" pairs. */
    public final Set<String> follows = new HashSet<>();
    /** Achievements by person id; the ones not handed out by a touch yet are in unseen. */
    public final Map<Long, List<Map<String, Object>>> achieves = new LinkedHashMap<>();
    private final Set<Map<String, Object>> unseen = new HashSet<>();

    public CommunityRoutes() {
        String[][] table = {{"recommend", "推荐"}, {"discover", "发现"}, {"video", "视频"}};
        for (int i = 0; i < table.length; i++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", (long) (i + 1));
            c.put("name", table[i][1]);
            c.put("channelCode", table[i][0]);
            channels.add(c);
        }
    }

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("*", "/community/webApi/post/publish", r -> publish(r.user(backend), r.str("content"), r.get("extendContent")));
        b.route("*", "/community/webApi/post/list", this::feed);
        b.route("*", "/community/webApi/channels", r -> channels);
        b.route("*", "/community/webApi/like", this::like);
        b.route("*", "/community/webApi/person/info", this::personInfo);
        b.route("*", "/community/webApi/follow", this::follow);
        b.route("*", "/community/webApi/welcome", this::welcome);
        b.route("*", "/community/webApi/achieve/touch", this::touch);
        b.route("*", "/community/webApi/achieve/list", r -> achieveList(Long.parseLong(r.required("personId"))));
        b.route("*", "/community/webApi/post/get", r -> post(Long.parseLong(r.required("postId"))));
        b.route("*", "/community/webApi/comment/add", this::addComment);
        b.route("*", "/community/webApi/comment/list", this::comments);
    }

    /** likeContentType 1 (a post): likeStatus 1 likes businessId, 2 takes the like back. */
    private synchronized Object like(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        if (!"1".equals(r.str("likeContentType"))) throw new Backend.ApiError(400, "likeContentType 无效");
        long postId = Long.parseLong(r.required("businessId"));
        for (Map<String, Object> p : posts) {
            if ((Long) p.get("postId") != postId) continue;
            @SuppressWarnings("unchecked") Set<Long> likedBy = (Set<Long>) p.computeIfAbsent("likedBy", k -> new HashSet<Long>());
            if ("1".equals(r.str("likeStatus"))) likedBy.add(me.id); else likedBy.remove(me.id);
            @SuppressWarnings("unchecked") Map<String, Object> stats = (Map<String, Object>) p.get("interactiveStatisticVO");
            stats.put("likeCount", likedBy.size());
            return true;
        }
        throw new Backend.ApiError(404, "帖子不存在");
    }

    /** The user's community profile, made on first use. */
    public synchronized Map<String, Object> profile(Backend.Accounts.User user) {
        return profiles.computeIfAbsent(user.id, id -> {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("personId", id);
            p.put("nickname", "工友" + user.phone.substring(Math.max(0, user.phone.length() - 4)));
            p.put("avatarUrl", "");
            p.put("introduce", "");
            return p;
        });
    }

    /** A person's profile with counts, and the caller's follow status towards them (FollowStatus values). */
    private synchronized Object personInfo(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        profile(me);
        long personId = r.str("personId") == null ? me.id : Long.parseLong(r.str("personId"));
        Map<String, Object> user = profiles.get(personId);
        if (user == null) throw new Backend.ApiError(404, "用户不存在");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userVO", user);
        long followCount = 0, fansCount = 0;
        for (String f : follows) {
            if (f.startsWith(personId + ">")) followCount++;
            if (f.endsWith(">" + personId)) fansCount++;
        }
        out.put("followCount", followCount);
        out.put("fansCount", fansCount);
        long likes = 0;
        for (Map<String, Object> p : posts) {
            if (((Long) p.get("personId")) == personId) likes += ((Number) ((Map<?, ?>) p.get("interactiveStatisticVO")).get("likeCount")).longValue();
        }
        out.put("likeCount", likes);
        out.put("owner", personId == me.id);
        out.put("followStatus", followStatus(me.id, personId));
        return out;
    }

    private int followStatus(long me, long other) {
        boolean mine = follows.contains(me + ">" + other), theirs = follows.contains(other + ">" + me);
        return mine && theirs ? 3 : mine ? 1 : theirs ? 2 : 0;
    }

    /** followType 1 follows followUserId, 4 stops following; answers the new status. */
    private synchronized Object follow(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        long other = Long.parseLong(r.required("followUserId"));
        if (other == me.id) throw new Backend.ApiError(400, "不能关注自己");
        if (!profiles.containsKey(other)) throw new Backend.ApiError(404, "用户不存在");
        String type = r.required("followType");
        if ("1".equals(type)) follows.add(me.id + ">" + other);
        else if ("4".equals(type)) follows.remove(me.id + ">" + other);
        else throw new Backend.ApiError(400, "followType 无效");
        return followStatus(me.id, other);
    }

    /** The welcome pages: what the community offers, and the caller's profile. */
    private Object welcome(Backend.Request r) {
        Map<String, Object> user = profile(r.user(backend));
        List<Map<String, Object>> intro = new ArrayList<>();
        for (Map<String, Object> c : channels) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("text", c.get("name"));
            intro.add(page);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("introList", intro);
        Map<String, Object> u = new LinkedHashMap<>(user);
        u.put("introText", "欢迎来到工友圈，" + user.get("nickname"));
        out.put("user", u);
        return out;
    }

    /** Gives the user an achievement; the next touch hands it out once. */
    public synchronized void award(Backend.Accounts.User user, String title) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("achieveId", (long) (unseen.size() + achieves.values().stream().mapToInt(List::size).sum() + 1));
        a.put("title", title);
        achieves.computeIfAbsent(user.id, k -> new ArrayList<>()).add(a);
        unseen.add(a);
    }

    /** An achievement of the caller not handed out yet, or none (null). */
    private synchronized Object touch(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        for (Map<String, Object> a : achieves.getOrDefault(me.id, new ArrayList<>())) {
            if (unseen.remove(a)) return a;
        }
        return null;
    }

    private synchronized Object achieveList(long personId) {
        Map<String, Object> out = new LinkedHashMap<>();
        List<Map<String, Object>> list = achieves.getOrDefault(personId, new ArrayList<>());
        out.put("count", list.size());
        out.put("achieveList", list);
        return out;
    }

    /** A new post of the user's; text, media or both. */
    public synchronized Object publish(Backend.Accounts.User user, String content, Object extendContent) {
        if (content == null && !(extendContent instanceof List && !((List<?>) extendContent).isEmpty())) throw new Backend.ApiError(400, "请填写内容");
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("postId", ++lastPostId);
        post.put("personId", user.id);
        Map<String, Object> author = new LinkedHashMap<>();
        author.put("userVO", profile(user));
        post.put("personalInfoVO", author);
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

    private Map<String, Object> post(long postId) {
        for (Map<String, Object> p : posts) if ((Long) p.get("postId") == postId) return p;
        throw new Backend.ApiError(404, "帖子不存在");
    }

    /** A comment of the caller's on postId (a reply when parentId > 0); the post's commentCount goes up. Answers {content, simpleUser}. */
    private synchronized Object addComment(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        Map<String, Object> post = post(Long.parseLong(r.required("postId")));
        String text = r.str("content");
        if (text == null || text.trim().isEmpty()) throw new Backend.ApiError(400, "请填写评论内容");
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("id", ++lastCommentId);
        content.put("parentId", r.str("parentId") == null ? 0L : Long.parseLong(r.str("parentId")));
        content.put("content", text);
        content.put("medias", r.get("medias") instanceof List ? r.get("medias") : new ArrayList<>());
        content.put("postOwner", me.id == (Long) post.get("personId"));
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("mainUser", profile(me));
        comment.put("content", content);
        @SuppressWarnings("unchecked") List<Map<String, Object>> list = (List<Map<String, Object>>) post.computeIfAbsent("comments", k -> new ArrayList<Map<String, Object>>());
        list.add(0, comment);
        @SuppressWarnings("unchecked") Map<String, Object> stats = (Map<String, Object>) post.get("interactiveStatisticVO");
        stats.put("commentCount", list.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("content", content);
        out.put("simpleUser", comment.get("mainUser"));
        return out;
    }

    /** A page of a post's comments, newest first, with their total. */
    private synchronized Object comments(Backend.Request r) {
        Object all = post(Long.parseLong(r.required("postId"))).get("comments");
        List<?> list = all instanceof List ? (List<?>) all : new ArrayList<>();
        int page = r.str("page") == null ? 1 : Integer.parseInt(r.str("page"));
        int size = r.str("pageSize") == null ? 20 : Integer.parseInt(r.str("pageSize"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalCount", list.size());
        out.put("list", new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))));
        return out;
    }

    /** One page of the feed: the posts older than the searchAfter cursor (a post id), and the cursor for the next page. */
    private synchronized Object feed(Backend.Request r) {
        String after = r.str("searchAfter");
        long cursor = after == null ? Long.MAX_VALUE : Long.parseLong(after);
        int pageSize = r.str("pageSize") == null ? 20 : Integer.parseInt(r.str("pageSize"));
        String mediaType = r.str("mediaType");
        // type 3: the posts of the person whose id comes as channelId; type 4: the posts that person liked
        Long author = "3".equals(r.str("type")) ? Long.valueOf(r.required("channelId")) : null;
        Long liker = "4".equals(r.str("type")) ? Long.valueOf(r.required("channelId")) : null;
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if (page.size() == pageSize) break;
            if ((Long) p.get("postId") >= cursor) continue;
            if (mediaType != null && !hasMedia(p, mediaType)) continue;
            if (author != null && !author.equals(p.get("personId"))) continue;
            if (liker != null && !(p.get("likedBy") instanceof Set && ((Set<?>) p.get("likedBy")).contains(liker))) continue;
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
