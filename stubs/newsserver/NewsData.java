// Stand-in for the news server's database (part of the stand-in news server): everything the
// server keeps, in memory, seeded from seed.json, with the views shared by several paths.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class NewsData {
    /** Stored content fields that are the server's own and not part of a list item. */
    private static final String[] INTERNAL = {"channelIds", "html", "pictures", "groups", "carousel", "topNews", "fastNews",
            "leaderIds", "reporterId", "talkContents", "questions"};

    final JsonObject seed;
    /** Scheme and host the current request came in on, for the links the server hands out. */
    String base = "http://127.0.0.1";

    final List<JsonObject> users;
    final List<JsonObject> channels;
    final List<JsonObject> contents;
    final List<JsonObject> comments;
    final List<JsonObject> maccs;
    final List<JsonObject> weChats;
    final List<JsonObject> weChatContents;
    final List<JsonObject> reporters;
    final List<JsonObject> dialogs;
    final List<JsonObject> leaders;
    final List<JsonObject> liveReports;
    final List<JsonObject> messages;
    final List<JsonObject> bursts;
    final List<JsonObject> burstReplies;
    final List<JsonObject> activities;
    final List<JsonObject> signUps;
    final List<JsonObject> pointRecords = new ArrayList<>();
    /** What the app hands in and nobody reads back here: feedback, reports, logs, track events. */
    final Map<String, List<JsonObject>> received = new HashMap<>();

    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> verCodeTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Follows by kind and user: "macc:10001" holds the Wuxihao account ids that user follows. */
    private final Map<String, Set<String>> follows = new HashMap<>();
    /** "type:targetId:userId" of every like. */
    private final Set<String> likes = new HashSet<>();
    /** Collected content ids and times per user, newest first. */
    final Map<String, List<JsonObject>> collections = new HashMap<>();
    final Map<String, List<String>> userChannels = new HashMap<>();
    private int nextId = 100000;

    NewsData(String seedText) {
        seed = new JsonParser().parse(seedText).getAsJsonObject();
        users = list("users");
        channels = list("channels");
        contents = list("contents");
        comments = list("comments");
        maccs = list("maccs");
        weChats = list("weChats");
        weChatContents = list("weChatContents");
        reporters = list("reporters");
        dialogs = list("dialogs");
        leaders = list("leaders");
        liveReports = list("liveReports");
        messages = list("messages");
        bursts = list("bursts");
        burstReplies = list("burstReplies");
        activities = list("activities");
        signUps = list("signUps");
        contents.sort(Comparator.comparing((JsonObject content) -> text(content, "publishTime")).reversed());
        comments.sort(Comparator.comparing((JsonObject comment) -> text(comment, "createTime")).reversed());
        for (JsonObject comment : comments) {
            for (JsonElement userId : array(comment, "likes")) {
                likes.add("2:" + text(comment, "commentId") + ":" + userId.getAsString());
            }
        }
        readFollows("macc", "maccSubscriptions");
        readFollows("weChat", "weChatSubscriptions");
        readFollows("reporter", "reporterSubscriptions");
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("collections").entrySet()) {
            collections.put(entry.getKey(), listOf(entry.getValue().getAsJsonArray()));
        }
    }

    private List<JsonObject> list(String key) {
        return listOf(array(seed, key));
    }

    private void readFollows(String kind, String key) {
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject(key).entrySet()) {
            entry.getValue().getAsJsonArray().forEach(id -> follows(kind, entry.getKey()).add(id.getAsString()));
        }
    }

    // ---- small helpers

    static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int number(JsonObject object, String key) {
        String value = text(object, key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    static boolean flag(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> listOf(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(item -> list.add(item.getAsJsonObject()));
        return list;
    }

    static boolean hasValue(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** An object of the given key/value pairs; values become JSON as Gson writes them. */
    static JsonObject object(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], NewsServer.GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return object;
    }

    /** Copies the fields named from one object to another, under the same names. */
    static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
        return to;
    }

    static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject item : list) {
            if (value != null && value.equals(text(item, key))) {
                return item;
            }
        }
        return null;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    void receive(String kind, JsonObject item) {
        received.computeIfAbsent(kind, key -> new ArrayList<>()).add(item);
    }

    // ---- users

    JsonObject user(String userId) {
        return find(users, "userId", userId);
    }

    /** The user, refused with the login-expired code when there is none. */
    JsonObject needUser(String userId) {
        JsonObject user = user(userId);
        if (user == null) {
            throw new NewsServer.Refusal(NewsServer.LOGIN_EXPIRED, "请先登录");
        }
        return user;
    }

    String userName(String userId) {
        JsonObject user = user(userId);
        return user == null ? "无锡观察" : text(user, "nickName");
    }

    String userHead(String userId) {
        JsonObject user = user(userId);
        return user == null ? null : text(user, "headPhotoUrl");
    }

    // ---- follows and likes

    Set<String> follows(String kind, String userId) {
        return follows.computeIfAbsent(kind + ":" + userId, key -> new LinkedHashSet<>());
    }

    boolean follows(String kind, String userId, String id) {
        return userId != null && follows(kind, userId).contains(id);
    }

    int followers(String kind, String id) {
        return (int) follows.entrySet().stream().filter(entry -> entry.getKey().startsWith(kind + ":") && entry.getValue().contains(id)).count();
    }

    boolean liked(int type, String targetId, String userId) {
        return likes.contains(type + ":" + targetId + ":" + userId);
    }

    /** Likes or, when already liked, takes the like back; true when it is liked now. */
    boolean toggleLike(int type, String targetId, String userId) {
        String key = type + ":" + targetId + ":" + userId;
        return likes.add(key) || !likes.remove(key);
    }

    int likeCount(int type, String targetId) {
        String prefix = type + ":" + targetId + ":";
        return (int) likes.stream().filter(like -> like.startsWith(prefix)).count();
    }

    boolean collected(String contentId, String userId) {
        return userId != null && find(collections.getOrDefault(userId, new ArrayList<>()), "contentId", contentId) != null;
    }

    // ---- contents

    JsonObject content(String contentId) {
        return find(contents, "contentId", contentId);
    }

    JsonObject needContent(String contentId) {
        JsonObject content = content(contentId);
        if (content == null) {
            throw new NewsServer.Refusal("内容不存在");
        }
        return content;
    }

    List<JsonObject> contentsOf(Predicate<JsonObject> test, String userId) {
        return where(contents, test).stream().map(content -> contentView(content, userId)).collect(Collectors.toList());
    }

    List<JsonObject> contentsById(JsonArray ids, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject content = content(id.getAsString());
            if (content != null) {
                list.add(contentView(content, userId));
            }
        }
        return list;
    }

    static boolean inChannel(JsonObject content, String channelId) {
        return hasValue(array(content, "channelIds"), channelId);
    }

    String shareUrl(String contentId) {
        return base + "/wxgc/page/" + contentId;
    }

    /** A content as the app's list items carry it, with counts and this user's likes, collection and follows. */
    JsonObject contentView(JsonObject content, String userId) {
        JsonObject view = content.deepCopy();
        for (String key : INTERNAL) {
            view.remove(key);
        }
        String contentId = text(content, "contentId");
        JsonArray channelIds = array(content, "channelIds");
        JsonObject channel = channelIds.size() == 0 ? null : find(channels, "channelId", channelIds.get(0).getAsString());
        view.addProperty("channelName", channel == null ? "" : text(channel, "channelName"));
        view.addProperty("commentCount", where(comments, comment -> contentId.equals(text(comment, "contentId"))).size());
        view.addProperty("likeCount", likeCount(1, contentId));
        view.addProperty("isLike", liked(1, contentId, userId) ? 1 : 0);
        view.addProperty("isCollect", collected(contentId, userId) ? 1 : 0);
        view.addProperty("isComment", content.has("isComment") ? number(content, "isComment") : 1);
        view.addProperty("shareUrl", shareUrl(contentId));
        view.addProperty("sharePic", text(content, "coverImg"));
        view.addProperty("shareSummary", text(content, "brief") == null ? text(content, "title") : text(content, "brief"));
        view.addProperty("description", text(content, "brief"));
        view.addProperty("timeStr", format(text(content, "publishTime"), "MM-dd HH:mm"));
        if (content.has("maccId")) {
            JsonObject macc = maccView(find(maccs, "maccId", text(content, "maccId")), userId);
            view.add("macc", macc);
            view.addProperty("maccName", text(macc, "maccName"));
            view.addProperty("thumb", text(macc, "thumb"));
        }
        if (content.has("pictures")) {
            view.add("pic", object("picId", contentId, "picNumber", array(content, "pictures").size()));
        }
        if (content.has("groups")) {
            List<String> titles = new ArrayList<>();
            for (JsonElement group : array(content, "groups")) {
                for (JsonObject item : contentsById(array(group.getAsJsonObject(), "contentIds"), null)) {
                    if (titles.size() < 3) {
                        titles.add(text(item, "title"));
                    }
                }
            }
            view.add("topic", object("listContentTitle", titles));
        }
        if (content.has("video")) {
            view.getAsJsonObject("video").addProperty("isCollection", collected(contentId, userId) ? 1 : 0);
        }
        if (content.has("live")) {
            JsonObject live = view.getAsJsonObject("live");
            live.addProperty("start_time", text(live, "startTime"));
            live.addProperty("onlineMemberNum", number(live, "onlineMemberNum"));
        }
        return view;
    }

    /** The page that a content's url and share link open; other share links open the app's own page. */
    byte[] page(String contentId) {
        JsonObject content = content(contentId);
        String title = content == null ? "无锡观察" : text(content, "title");
        String download = "<p><a href=\"" + text(seed.getAsJsonObject("appUpdate"), "appDownloadLink") + "\">下载无锡观察客户端</a></p>";
        String body = content == null ? download : text(content, "html") == null ? "<p>" + text(content, "brief") + "</p>" : text(content, "html");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    static String format(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (Exception e) {
            return time;
        }
    }

    // ---- accounts that publish: Wuxihao, reporters

    JsonObject maccView(JsonObject macc, String userId) {
        if (macc == null) {
            return null;
        }
        JsonObject view = copy(macc, new JsonObject(), "maccId", "maccName", "thumb", "brief");
        view.addProperty("isSub", follows("macc", userId, text(macc, "maccId")) ? 1 : 0);
        view.addProperty("subNum", followers("macc", text(macc, "maccId")));
        return view;
    }

    JsonObject reporterView(JsonObject reporter, String userId) {
        String reporterId = text(reporter, "reporterId");
        JsonObject view = copy(reporter, new JsonObject(), "reporterId", "reporterName", "headPhotoUrl", "authentication");
        view.addProperty("isDel", "0");
        view.addProperty("fansNum", followers("reporter", reporterId));
        view.addProperty("reporterContentNum", where(contents, content -> reporterId.equals(text(content, "reporterId"))).size());
        view.addProperty("isSubReporter", follows("reporter", userId, reporterId) ? 1 : 0);
        return view;
    }

    /** A question to a reporter, with its answer when there is one, as the Q&A lists show it. */
    JsonObject dialogView(JsonObject dialog, String userId) {
        String dialogId = text(dialog, "dialogId");
        JsonObject reporter = find(reporters, "reporterId", text(dialog, "reporterId"));
        JsonObject content = content(text(dialog, "contentId"));
        JsonObject view = copy(dialog, new JsonObject(), "dialogId", "contentId", "reporterId", "questionerId", "question", "answer",
                "askTime", "answerTime");
        view.addProperty("isAnswer", text(dialog, "answer") == null ? "0" : "1");
        view.addProperty("askTimeStr", format(text(dialog, "askTime"), "MM-dd HH:mm"));
        view.addProperty("answerTimeStr", format(text(dialog, "answerTime"), "MM-dd HH:mm"));
        view.addProperty("reporterName", text(reporter, "reporterName"));
        view.addProperty("reporterPhoto", text(reporter, "headPhotoUrl"));
        view.addProperty("questionerName", userName(text(dialog, "questionerId")));
        view.addProperty("questionerPhoto", userHead(text(dialog, "questionerId")));
        view.addProperty("questionLikeNum", likeCount(3, dialogId));
        view.addProperty("answerLikeNum", likeCount(4, dialogId));
        view.addProperty("isLikeAsk", liked(3, dialogId, userId) ? "1" : "0");
        view.addProperty("isLikeAnswer", liked(4, dialogId, userId) ? "1" : "0");
        view.addProperty("title", text(content, "title"));
        view.addProperty("tplId", text(content, "tplId"));
        view.addProperty("listPattern", text(content, "listPattern"));
        return view;
    }

    // ---- comments

    /** A comment as the comment lists show it, with the comment it answers. */
    JsonObject commentView(JsonObject comment, String userId) {
        String commentId = text(comment, "commentId");
        JsonObject view = copy(comment, new JsonObject(), "commentId", "contentId", "userId", "comment", "createTime");
        view.addProperty("userName", userName(text(comment, "userId")));
        view.addProperty("userHead", userHead(text(comment, "userId")));
        view.addProperty("userHeadPhoto", userHead(text(comment, "userId")));
        view.addProperty("ipAddress", "江苏");
        view.addProperty("hotState", 0);
        view.addProperty("likeNum", likeCount(2, commentId));
        view.addProperty("isLike", liked(2, commentId, userId) ? 1 : 0);
        view.addProperty("replyId", number(comment, "parentId"));
        JsonObject parent = find(comments, "commentId", text(comment, "parentId"));
        if (parent != null) {
            view.add("replyComment", object("commentId", number(parent, "commentId"), "comment", text(parent, "comment"),
                    "userName", userName(text(parent, "userId"))));
        }
        return view;
    }

    JsonObject addComment(String contentId, String userId, String text, String parentId) {
        JsonObject comment = object("commentId", Integer.parseInt(newId()), "contentId", contentId, "userId", userId, "comment", text,
                "createTime", now());
        if (parentId != null) {
            comment.addProperty("parentId", Integer.parseInt(parentId));
        }
        comments.add(0, comment);
        return comment;
    }

    // ---- files

    /** Keeps an uploaded file (Base64) and gives the link that serves it. */
    String keepFile(String base64, String suffix) {
        String name = newId() + "." + (suffix == null ? "jpg" : suffix.replace(".", ""));
        files.put(name, Base64.getMimeDecoder().decode(base64));
        return base + "/wxgc/file/" + name;
    }
}
