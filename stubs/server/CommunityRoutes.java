/*
 * Backend stand-in, community part: the post feed. Posts are kept in memory, newest first; a post is
 * published by a logged-in user (community/webApi/post/publish, or publish() for a test), and the feed
 * (community/webApi/post/list) pages them by the searchAfter cursor that the previous page handed out.
 * Also: the channels (the feed's tabs), the topics (#name in a post's text; new names become topics),
 * the caller's workspaces (the projects the chat part lists for them), community profiles (a user's
 * gets made on their first call, named after the phone's last digits; its owner edits it), follows between users and
 * their lists, the welcome of a first visit, and achievements (given to a user by a test through
 * award(); the next touch hands an unseen one out), a post's detail, likes of posts and comments,
 * and comments with their replies (added and removed by their authors). -Dcommunity.seed=PHONE (the
 * start command's) gives PHONE two other workers' posts and a fan.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommunityRoutes implements Backend.Part {
    /** Posts, newest first, in the fields of the app's CommunityBean.Post. */
    public final List<Map<String, Object>> posts = new ArrayList<>();
    private long lastPostId = 0, lastCommentId = 0;
    private Backend backend;
    /** The feed's channels, in tab order (id, name, channelCode). */
    public final List<Map<String, Object>> channels = new ArrayList<>();
    /** Community profiles (the fields of the app's PersonalInfoVO.UserVO) by person id. */
    public final Map<Long, Map<String, Object>> profiles = new LinkedHashMap<>();
    /** "follower>followed" pairs, in the order they were made. */
    public final Set<String> follows = new LinkedHashSet<>();
    /** The topics (topicId, topicName), in the order they were made. */
    public final List<Map<String, Object>> topics = new ArrayList<>();
    private static final Pattern HASHTAG = Pattern.compile("#([^#\\s]+)");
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
        for (String name : new String[] {"工地日常", "安全生产", "技能交流"}) topic(name);
    }

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("*", "/community/webApi/post/publish", r -> publish(r.user(backend), r.str("content"), r.get("extendContent"), r.str("projectName")));
        b.route("*", "/community/webApi/post/list", this::feed);
        b.route("*", "/community/webApi/channels", r -> channels);
        b.route("*", "/community/webApi/like", this::like);
        b.route("*", "/community/webApi/person/info", this::personInfo);
        b.route("*", "/community/webApi/person/update", this::updateProfile);
        b.route("*", "/community/webApi/follow", this::follow);
        b.route("*", "/community/webApi/welcome", this::welcome);
        b.route("*", "/community/webApi/achieve/touch", this::touch);
        b.route("*", "/community/webApi/achieve/list", r -> achieveList(Long.parseLong(r.required("personId"))));
        b.route("*", "/community/webApi/post/get", r -> view(post(Long.parseLong(r.required("postId"))), r.user(backend).id, "postLike"));
        b.route("*", "/community/webApi/comment/add", this::addComment);
        b.route("*", "/community/webApi/comment/list", this::comments);
        b.route("*", "/community/webApi/comment/delete", this::deleteComment);
        b.route("*", "/community/webApi/topics", r -> topics);
        b.route("*", "/community/webApi/user/topics", this::userTopics);
        b.route("*", "/community/webApi/workspaces", this::workspaces);
        b.route("*", "/community/webApi/follow/list", this::followList);
        // -Dcommunity.seed=PHONE: two other workers have each published a post (the first's, the latest, with two photos), and the second follows PHONE
        String seed = System.getProperty("community.seed");
        if (seed != null && !seed.isEmpty()) {
            Backend.Accounts.User me = b.accounts.register(seed, "APP");
            Backend.Accounts.User first = b.accounts.register("13700000101", "APP"), second = b.accounts.register("13700000102", "APP");
            publish(second, "明天早上六点半集合，带好安全帽", null);
            publish(first, "#工地日常 楼板浇筑完成，收工", List.of(
                Map.of("mediaType", "image", "fileUrl", "/sdcard/DCIM/louban1.jpg", "imageSize", "1080x1440"),
                Map.of("mediaType", "image", "fileUrl", "/sdcard/DCIM/louban2.jpg", "imageSize", "1080x1440")));
            profile(me);
            follows.add(second.id + ">" + me.id);
        }
    }

    /** likeContentType 1 (a post) or 2 (a comment or reply): likeStatus 1 likes businessId, 2 takes the like back. */
    @SuppressWarnings("unchecked")
    private synchronized Object like(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        long id = Long.parseLong(r.required("businessId"));
        Map<String, Object> liked, stats;
        if ("1".equals(r.str("likeContentType"))) {
            liked = post(id);
            stats = (Map<String, Object>) liked.get("interactiveStatisticVO");
        } else if ("2".equals(r.str("likeContentType"))) {
            liked = (Map<String, Object>) findComment(id)[1].get("content");
            stats = (Map<String, Object>) liked.get("statistics");
        } else {
            throw new Backend.ApiError(400, "likeContentType 无效");
        }
        Set<Long> likedBy = (Set<Long>) liked.computeIfAbsent("likedBy", k -> new HashSet<Long>());
        if ("1".equals(r.str("likeStatus"))) likedBy.add(me.id); else likedBy.remove(me.id);
        stats.put("likeCount", likedBy.size());
        return true;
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
        out.put("sex", user.get("sex"));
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

    /** The caller's own profile takes the fields sent: nickname, introduce, avatarUrl, sex and affectiveState (numbers). */
    private synchronized Object updateProfile(Backend.Request r) {
        Map<String, Object> user = profile(r.user(backend));
        for (String key : new String[] {"nickname", "introduce", "avatarUrl"}) if (r.str(key) != null) user.put(key, r.str(key));
        for (String key : new String[] {"sex", "affectiveState"}) if (r.str(key) != null) user.put(key, Integer.parseInt(r.str(key)));
        return true;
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
    public Object publish(Backend.Accounts.User user, String content, Object extendContent) {
        return publish(user, content, extendContent, null);
    }

    /** A new post of the user's; its #names become its topics, and projectName (a workspace) a project topic. */
    public synchronized Object publish(Backend.Accounts.User user, String content, Object extendContent, String projectName) {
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
        post.put("postStatus", 20);
        List<Map<String, Object>> postTopics = new ArrayList<>();
        for (Matcher m = HASHTAG.matcher(content == null ? "" : content); m.find(); ) {
            Map<String, Object> t = topic(m.group(1));
            if (!postTopics.contains(t)) postTopics.add(t);
        }
        if (projectName != null) {
            Map<String, Object> project = new LinkedHashMap<>();
            project.put("topicName", projectName);
            project.put("projectFlag", true);
            postTopics.add(project);
        }
        post.put("topicVOList", postTopics);
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("likeCount", 0);
        stats.put("shareCount", 0);
        stats.put("commentCount", 0);
        post.put("interactiveStatisticVO", stats);
        posts.add(0, post);
        return post.get("postId");
    }

    /** The topic of that name, made when it is new. */
    private synchronized Map<String, Object> topic(String name) {
        for (Map<String, Object> t : topics) if (t.get("topicName").equals(name)) return t;
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("topicId", (long) topics.size() + 1);
        t.put("topicName", name);
        t.put("projectFlag", false);
        topics.add(t);
        return t;
    }

    /** The topics of the caller's posts, the latest used first, paged. */
    @SuppressWarnings("unchecked")
    private synchronized Object userTopics(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        List<Map<String, Object>> used = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if ((Long) p.get("personId") != me.id) continue;
            for (Map<String, Object> t : (List<Map<String, Object>>) p.get("topicVOList")) {
                if (!Boolean.TRUE.equals(t.get("projectFlag")) && !used.contains(t)) used.add(t);
            }
        }
        return page(used, r);
    }

    /** The caller's workspaces: the projects that the chat part lists for them. */
    private Object workspaces(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : backend.part(ChatRoutes.class).workspaces.getOrDefault(me.id, List.of())) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("workerIdentityId", me.id);
            o.put("workspaceId", w.get("workspaceId"));
            o.put("workspaceName", w.get("workspaceName"));
            out.add(o);
        }
        return out;
    }

    /** type 1: the people the caller follows; type 2: the caller's fans; the latest first, paged, each with the follow status between them. */
    private synchronized Object followList(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        boolean following = "1".equals(r.required("type"));
        if (!following && !"2".equals(r.str("type"))) throw new Backend.ApiError(400, "type 无效");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String f : follows) {
            String[] pair = f.split(">");
            if (!String.valueOf(me.id).equals(pair[following ? 0 : 1])) continue;
            long other = Long.parseLong(pair[following ? 1 : 0]);
            Map<String, Object> user = profiles.get(other);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", other);
            row.put("nickname", user.get("nickname"));
            row.put("avatarUrl", user.get("avatarUrl"));
            row.put("introduce", user.get("introduce"));
            row.put("followStatus", followStatus(me.id, other));
            row.put("isFollow", following);
            list.add(0, row);
        }
        return page(list, r);
    }

    /** One page (page, pageSize) of a list, with its total. */
    private static Map<String, Object> page(List<?> list, Backend.Request r) {
        int page = r.str("page") == null ? 1 : Integer.parseInt(r.str("page"));
        int size = r.str("pageSize") == null ? 20 : Integer.parseInt(r.str("pageSize"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("page", page);
        out.put("pageSize", size);
        out.put("totalCount", list.size());
        out.put("list", new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))));
        return out;
    }

    private Map<String, Object> post(long postId) {
        for (Map<String, Object> p : posts) if ((Long) p.get("postId") == postId) return p;
        throw new Backend.ApiError(404, "帖子不存在");
    }

    /** A post or a comment's content as the viewer sees it: whether they like it (likeKey), without who else does or the comments. */
    private static Map<String, Object> view(Map<String, Object> liked, long viewer, String likeKey) {
        Map<String, Object> out = new LinkedHashMap<>(liked);
        Object likedBy = out.remove("likedBy");
        out.put(likeKey, likedBy instanceof Set && ((Set<?>) likedBy).contains(viewer));
        out.remove("comments");
        return out;
    }

    /** The comment or reply with that id: {its post, its top comment, the reply or null}. */
    @SuppressWarnings("unchecked")
    private Map<String, Object>[] findComment(long id) {
        for (Map<String, Object> p : posts) {
            for (Map<String, Object> c : (List<Map<String, Object>>) p.getOrDefault("comments", new ArrayList<>())) {
                if (((Number) ((Map<?, ?>) c.get("content")).get("id")).longValue() == id) return new Map[] {p, c, null};
                for (Map<String, Object> reply : (List<Map<String, Object>>) c.get("children")) {
                    if (((Number) ((Map<?, ?>) reply.get("content")).get("id")).longValue() == id) return new Map[] {p, c, reply};
                }
            }
        }
        throw new Backend.ApiError(404, "评论不存在");
    }

    /**
     * A comment of the caller's on postId, or a reply (parentId: the comment or reply answered) listed
     * under its top comment; the post's commentCount counts both. Answers {content, simpleUser}.
     */
    @SuppressWarnings("unchecked")
    private synchronized Object addComment(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        Map<String, Object> post = post(Long.parseLong(r.required("postId")));
        String text = r.str("content");
        if (text == null || text.trim().isEmpty()) throw new Backend.ApiError(400, "请填写评论内容");
        long parentId = r.str("parentId") == null ? 0L : Long.parseLong(r.str("parentId"));
        Map<String, Object>[] parent = parentId > 0 ? findComment(parentId) : null;
        if (parent != null && parent[0] != post) throw new Backend.ApiError(400, "评论不属于该帖子");
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("id", ++lastCommentId);
        content.put("parentId", parentId);
        content.put("topId", parent == null ? 0L : ((Map<?, ?>) parent[1].get("content")).get("id"));
        content.put("content", text);
        content.put("medias", r.get("medias") instanceof List ? r.get("medias") : new ArrayList<>());
        content.put("postOwner", me.id == (Long) post.get("personId"));
        Map<String, Object> locating = new LinkedHashMap<>();
        locating.put("city", "");
        locating.put("createAt", System.currentTimeMillis());
        content.put("locating", locating);
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("likeCount", 0);
        stats.put("commentCount", 0);
        content.put("statistics", stats);
        Map<String, Object> author = new LinkedHashMap<>(profile(me));
        if (parent != null && parent[2] != null) author.put("toNickName", ((Map<?, ?>) parent[2].get("simpleUser")).get("nickname"));
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("content", content);
        if (parent == null) {
            comment.put("mainUser", author);
            comment.put("children", new ArrayList<Map<String, Object>>());
            ((List<Map<String, Object>>) post.computeIfAbsent("comments", k -> new ArrayList<Map<String, Object>>())).add(0, comment);
        } else {
            comment.put("simpleUser", author);
            ((List<Map<String, Object>>) parent[1].get("children")).add(0, comment);
        }
        countComments(post);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("content", view(content, me.id, "commentLike"));
        out.put("simpleUser", author);
        return out;
    }

    /** Removes the caller's comment (with its replies) or reply; answers how many went. */
    @SuppressWarnings("unchecked")
    private synchronized Object deleteComment(Backend.Request r) {
        Backend.Accounts.User me = r.user(backend);
        Map<String, Object>[] found = findComment(Long.parseLong(r.required("commentId")));
        Map<String, Object> removed = found[2] == null ? found[1] : found[2];
        Object author = ((Map<?, ?>) removed.get(found[2] == null ? "mainUser" : "simpleUser")).get("personId");
        if (((Number) author).longValue() != me.id) throw new Backend.ApiError(403, "只能删除自己的评论");
        int before = countComments(found[0]);
        if (found[2] == null) ((List<?>) found[0].get("comments")).remove(found[1]);
        else ((List<?>) found[1].get("children")).remove(found[2]);
        return before - countComments(found[0]);
    }

    /** Sets the post's commentCount (comments and replies) and each comment's childrenCount; answers the count. */
    @SuppressWarnings("unchecked")
    private static int countComments(Map<String, Object> post) {
        int count = 0;
        for (Map<String, Object> c : (List<Map<String, Object>>) post.getOrDefault("comments", new ArrayList<>())) {
            int replies = ((List<?>) c.get("children")).size();
            c.put("childrenCount", replies);
            count += 1 + replies;
        }
        ((Map<String, Object>) post.get("interactiveStatisticVO")).put("commentCount", count);
        return count;
    }

    /** A page of a post's comments, newest first, each with its replies (newest first), and the caller's likes. */
    @SuppressWarnings("unchecked")
    private synchronized Object comments(Backend.Request r) {
        long viewer = r.user(backend).id;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : (List<Map<String, Object>>) post(Long.parseLong(r.required("postId"))).getOrDefault("comments", new ArrayList<>())) {
            Map<String, Object> out = new LinkedHashMap<>(c);
            out.put("content", view((Map<String, Object>) c.get("content"), viewer, "commentLike"));
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> reply : (List<Map<String, Object>>) c.get("children")) {
                Map<String, Object> o = new LinkedHashMap<>(reply);
                o.put("content", view((Map<String, Object>) reply.get("content"), viewer, "commentLike"));
                children.add(o);
            }
            out.put("children", children);
            list.add(out);
        }
        Map<String, Object> out = page(list, r);
        return Map.of("totalCount", out.get("totalCount"), "list", out.get("list"));
    }

    /** One page of the feed: the posts older than the searchAfter cursor (a post id), and the cursor for the next page. */
    @SuppressWarnings("unchecked")
    private synchronized Object feed(Backend.Request r) {
        String after = r.str("searchAfter");
        long cursor = after == null ? Long.MAX_VALUE : Long.parseLong(after);
        int pageSize = r.str("pageSize") == null ? 20 : Integer.parseInt(r.str("pageSize"));
        String mediaType = r.str("mediaType");
        // type 3: the posts of the person whose id comes as channelId; type 4: the posts that person liked
        Long author = "3".equals(r.str("type")) ? Long.valueOf(r.required("channelId")) : null;
        Long liker = "4".equals(r.str("type")) ? Long.valueOf(r.required("channelId")) : null;
        Backend.Accounts.User caller = backend.accounts.byToken(r.header("Authorization"));
        long viewer = caller == null ? 0 : caller.id;
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if (page.size() == pageSize) break;
            if ((Long) p.get("postId") >= cursor) continue;
            if (mediaType != null && !hasMedia(p, mediaType)) continue;
            if (author != null && !author.equals(p.get("personId"))) continue;
            if (liker != null && !(p.get("likedBy") instanceof Set && ((Set<?>) p.get("likedBy")).contains(liker))) continue;
            Map<String, Object> row = view(p, viewer, "postLike");
            // the author as the caller sees them: whether they follow each other
            Map<String, Object> info = new LinkedHashMap<>((Map<String, Object>) p.get("personalInfoVO"));
            info.put("followStatus", followStatus(viewer, (Long) p.get("personId")));
            row.put("personalInfoVO", info);
            page.add(row);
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
