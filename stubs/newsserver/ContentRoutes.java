// Part of the stand-in news server: channels, channel pages and lists, news detail, pictures,
// videos, special topics, comments, likes, collections, search, live, talks and reporters' Q&A.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static newsserver.NewsData.array;
import static newsserver.NewsData.copy;
import static newsserver.NewsData.find;
import static newsserver.NewsData.flag;
import static newsserver.NewsData.number;
import static newsserver.NewsData.object;
import static newsserver.NewsData.text;
import static newsserver.NewsData.where;

final class ContentRoutes {
    private static final String API = "/wxgc/content/mb_api/";

    private final NewsData data;
    private final Map<String, Integer> liveLikes = new LinkedHashMap<>();

    ContentRoutes(NewsData data) {
        this.data = data;
    }

    void addTo(NewsServer server) {
        // home page and channels
        server.add(API + "client_template/head", request -> data.seed.get("headTemplate"));
        server.add(API + "channel/getNewspaperUrl", request -> text(data.seed.getAsJsonObject("site"), "newspaperUrl"));
        server.add(API + "tpl/getUpdateInfo", request -> {
            JsonObject tpl = data.seed.getAsJsonObject("tpl");
            JsonArray files = new JsonArray();
            array(tpl, "tplList").forEach(file -> files.add(copy(file.getAsJsonObject(), new JsonObject(), "id", "filename")));
            return object("needUpdate", !text(tpl, "tplLastVersion").equals(request.text("tplversion")), "tplLastVersion",
                    text(tpl, "tplLastVersion"), "sourceUrl", data.base + "/wxgc/tpl/tpl.zip", "tplList", files);
        });
        server.add(API + "channel/listUserChannel", request -> {
            List<JsonObject> channels = userChannels(request.text("userId"));
            // The version changes with the site's channels and with the user's own choice of them.
            String version = text(data.seed.getAsJsonObject("site"), "channelVersion") + "." + Integer.toHexString(channels.hashCode());
            List<JsonObject> list = new ArrayList<>();
            channels.forEach(channel -> list.add(copy(channel, new JsonObject(), "channelId", "channelName", "channelMode", "channelType")));
            return object("update", !version.equals(request.text("version")), "channelVersion", version, "channelList", list);
        });
        server.add(API + "channel/listChannel", request -> {
            List<JsonObject> mine = userChannels(request.text("userId"));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject channel : where(data.channels, channel -> channel.has("group"))) {
                JsonObject group = groups.computeIfAbsent(text(channel, "group"), name -> object("channelId", "group" + (groups.size() + 1),
                        "channelName", name, "channelType", "0", "children", new JsonArray()));
                JsonObject child = channelItem(channel);
                child.addProperty("isAdded", mine.contains(channel));
                group.getAsJsonArray("children").add(child);
            }
            List<JsonObject> userChannel = new ArrayList<>();
            mine.forEach(channel -> userChannel.add(channelItem(channel)));
            return object("userChannel", userChannel, "otherChannel", new ArrayList<>(groups.values()));
        });
        server.add(API + "channel/updateUserChannel", request -> {
            List<String> ids = new ArrayList<>();
            for (String id : request.need("channelIds").replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (find(data.channels, "channelId", id) != null && !ids.contains(id)) {
                    ids.add(id);
                }
            }
            data.userChannels.put(data.needUser(request.text("userId")).get("userId").getAsString(), ids);
            return "true";
        });
        server.add(API + "channel/listHeadContent", request -> {
            String channelId = request.text("channelId", "1");
            String userId = request.text("userId");
            List<JsonObject> hours = hourItems();
            return object("channerId", channelId,
                    "listCarousels", data.contentsOf(content -> NewsData.inChannel(content, channelId) && flag(content, "carousel"), userId),
                    "listTopNews", data.contentsOf(content -> NewsData.inChannel(content, channelId) && flag(content, "topNews"), userId),
                    "list24hNews", hours.subList(0, Math.min(5, hours.size())));
        });
        server.add(API + "channel/listChannelContent", request -> request.page(channelList(request), "pageNo", "pageSize", 10));
        server.add(API + "channel/listContent", request -> {
            List<JsonObject> list = request.page(channelList(request), "pageNo", "pageSize", 10);
            // This list's items carry the topic titles as one text.
            for (JsonObject item : list) {
                if (item.has("topic")) {
                    List<String> titles = new ArrayList<>();
                    array(item.getAsJsonObject("topic"), "listContentTitle").forEach(title -> titles.add(title.getAsString()));
                    item.getAsJsonObject("topic").addProperty("listContentTitle", String.join("、", titles));
                }
            }
            return list;
        });
        server.add(API + "channel/listCardContent", request -> {
            String channelId = request.text("channelId");
            return request.page(data.contentsOf(content -> !flag(content, "fastNews") && (channelId == null || NewsData.inChannel(content, channelId)),
                    request.text("userId")), "pageNo", "pageSize", 10);
        });
        server.add(API + "channel/list24hContent", this::hourList);
        server.add(API + "channel/listFastNews", request -> {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject item : data.contentsOf(content -> flag(content, "fastNews")
                    && (request.text("channelId") == null || NewsData.inChannel(content, request.text("channelId"))), request.text("userId"))) {
                String date = text(item, "publishTime").substring(0, 10);
                days.computeIfAbsent(date, day -> object("date", day, "channelId", request.text("channelId"), "dayOfWeek",
                        LocalDate.parse(day).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA), "appFastNewsVOS", new JsonArray()))
                        .getAsJsonArray("appFastNewsVOS").add(item);
            }
            return new ArrayList<>(days.values());
        });

        // detail
        server.add(API + "content/getContentDetail", request -> detail(data.needContent(request.need("contentId")), request.text("userId")));
        server.add(API + "content/queryContentDetail", request ->
                data.contentView(data.needContent(request.need("contentId")), request.text("userId")));
        server.add(API + "content/listPicContent", request -> {
            List<JsonObject> list = new ArrayList<>();
            JsonArray pictures = array(data.needContent(request.need("contentId")), "pictures");
            for (int i = 0; i < pictures.size(); i++) {
                list.add(copy(pictures.get(i).getAsJsonObject(), object("id", String.valueOf(i + 1)), "url", "description"));
            }
            return list;
        });
        server.add(API + "content/listRecommendContent", request -> recommend(request, content -> number(content, "contentType") != 8));
        server.add(API + "video/listVideoRecommendContent", request -> {
            // The video asked for comes first: the video page plays it and opens its comments.
            List<JsonObject> list = new ArrayList<>();
            list.add(data.contentView(data.needContent(request.need("contentId")), request.text("userId")));
            list.addAll(recommend(request, content -> content.has("video")));
            return list;
        });
        server.add(API + "video/listVerticalVideoDetail", request -> {
            JsonObject current = data.needContent(request.need("contentId"));
            List<JsonObject> videos = where(data.contents, content -> content.has("video")
                    && number(content, "listPattern") == number(current, "listPattern"));
            int index = videos.indexOf(current);
            String userId = request.text("userId");
            return object("videoDetail", data.contentView(current, userId),
                    "lastVideo", index > 0 ? data.contentView(videos.get(index - 1), userId) : null,
                    "nextVideo", index + 1 < videos.size() ? data.contentView(videos.get(index + 1), userId) : null);
        });
        server.add(API + "video/getVideoPlayUrl", request -> {
            String videoId = request.need("videoId");
            for (JsonObject content : data.contents) {
                JsonObject video = content.has("video") ? content.getAsJsonObject("video") : null;
                JsonObject live = content.has("live") ? content.getAsJsonObject("live") : null;
                if (video != null && videoId.equals(text(video, "videoId")) || live != null && videoId.equals(text(live, "ossVid"))) {
                    return object("videoId", videoId, "status", "Normal", "title", text(content, "title"),
                            "playURL", video != null ? text(video, "playUrl") : text(live, "pullUrlM3u8"),
                            "coverURL", text(content, "coverImg"), "duration", video != null ? text(video, "duration") : text(live, "videoDur"));
                }
            }
            throw new NewsServer.Refusal("视频不存在");
        });
        server.add(API + "topic/getTopicInfo", request -> {
            JsonObject topic = data.needContent(request.need("contentId"));
            String contentId = text(topic, "contentId");
            String userId = request.text("userId");
            JsonObject info = object("id", contentId, "title", text(topic, "title"), "description", text(topic, "brief"),
                    "topicLogo", text(topic, "coverImg"), "url", data.shareUrl(contentId), "shareUrl", data.shareUrl(contentId),
                    "shareTitle", text(topic, "title"), "shareSummary", text(topic, "brief"), "sharePic", text(topic, "coverImg"),
                    "isCheck", "0", "isShield", "0", "isLogin", userId == null ? "0" : "1",
                    "isLike", data.liked(1, contentId, userId) ? "1" : "0", "isCollect", data.collected(contentId, userId) ? "1" : "0");
            List<JsonObject> groups = new ArrayList<>();
            array(topic, "groups").forEach(group -> groups.add(topicGroup(group.getAsJsonObject(), userId, null)));
            return object("appTopicInfoVO", info, "appTopicGroupContentVOS", groups);
        });
        server.add(API + "topic/listTopicContent", request -> {
            String topicId = request.need("topicId");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject topic : where(data.contents, content -> content.has("groups"))) {
                for (JsonElement group : array(topic, "groups")) {
                    if (topicId.equals(text(group.getAsJsonObject(), "id")) || topicId.equals(text(topic, "contentId"))) {
                        groups.add(topicGroup(group.getAsJsonObject(), request.text("userId"), request));
                    }
                }
            }
            return groups;
        });
        server.add(API + "share/getShareInfo", request -> {
            JsonObject content = data.needContent(request.need("contentId"));
            return object("shareTitle", text(content, "title"), "shareSummary", text(content, "brief"), "sharePic", text(content, "coverImg"),
                    "shareUrl", data.shareUrl(text(content, "contentId")));
        });
        server.add(API + "share/getShareImage", request -> {
            List<JsonObject> list = new ArrayList<>();
            list.add(object("url", text(data.needContent(request.need("contentId")), "coverImg")));
            array(data.seed, "shareImages").forEach(url -> list.add(object("url", url.getAsString())));
            return list;
        });
        server.add(API + "report/contentReport", request -> {
            data.receive("report", request.json == null ? new JsonObject() : request.json);
            return "true";
        });

        // comments, likes and collections
        server.add(API + "comment/addComment", request -> {
            JsonObject user = data.needUser(request.text("userId"));
            JsonObject content = data.needContent(request.need("contentId"));
            String parentId = request.text("parentId");
            JsonObject parent = parentId == null ? null : find(data.comments, "commentId", parentId);
            if (parentId != null && parent == null) {
                throw new NewsServer.Refusal("回复的评论不存在");
            }
            JsonObject comment = data.addComment(text(content, "contentId"), text(user, "userId"), request.need("content"), parentId);
            if (parent != null && !text(parent, "userId").equals(text(user, "userId"))) {
                data.messages.add(object("messageId", data.newId(), "userId", text(parent, "userId"), "categoryId", "2",
                        "msgTitle", "有人回复了你的评论", "msgContent", text(user, "nickName") + "：" + text(comment, "comment"),
                        "msgSender", text(user, "nickName"), "createTime", text(comment, "createTime"), "contentId", text(content, "contentId")));
            }
            return data.commentView(comment, text(user, "userId"));
        });
        server.add(API + "comment/listContentComment", request -> request.page(comments(request), "pageNo", "pageSize", 10));
        server.add(API + "comment/listMoreContentComment", request -> request.page(comments(request), "pageNo", "pageSize", 10));
        server.add(API + "comment/listReplyComment", request -> {
            String commentId = request.need("commentId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject reply : where(data.comments, comment -> commentId.equals(text(comment, "parentId")))) {
                JsonObject parent = find(data.comments, "commentId", commentId);
                list.add(object("id", text(reply, "commentId"), "txt", text(reply, "comment"), "userId", text(reply, "userId"),
                        "headUrl", data.userHead(text(reply, "userId")), "nickName", data.userName(text(reply, "userId")),
                        "createTime", text(reply, "createTime"), "timeStr", NewsData.format(text(reply, "createTime"), "MM-dd HH:mm"),
                        "replyId", commentId, "replyUserId", text(parent, "userId"), "replyNickName", data.userName(text(parent, "userId")),
                        "replyType", "1", "state", "1", "isAuthor", false));
            }
            return request.page(list, "pageNo", "pageSize", 10);
        });
        server.add(API + "comment/listUserCommentList", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject comment : where(data.comments, comment -> userId.equals(text(comment, "userId")))) {
                JsonObject item = copy(comment, new JsonObject(), "commentId", "contentId", "comment", "createTime", "userId");
                item.addProperty("userName", data.userName(userId));
                item.addProperty("userHead", data.userHead(userId));
                item.addProperty("ipAddress", "江苏");
                JsonObject content = data.content(text(comment, "contentId"));
                item.add("content", content == null ? null : data.contentView(content, userId));
                JsonArray replies = new JsonArray();
                for (JsonObject reply : where(data.comments, other -> text(comment, "commentId").equals(text(other, "parentId")))) {
                    JsonObject view = copy(reply, object("commentTxt", text(reply, "comment"), "replyId", number(comment, "commentId"),
                            "userName", data.userName(text(reply, "userId")), "userHeadPhoto", data.userHead(text(reply, "userId")),
                            "auditState", 1, "commentType", 1, "shieldState", 0, "pushState", 0, "hotState", 0), "commentId", "contentId",
                            "createTime", "userId");
                    replies.add(view);
                }
                item.add("replyList", replies);
                item.addProperty("replyNum", replies.size());
                list.add(item);
            }
            return request.page(list, "pageNo", "pageSize", 10);
        });
        server.add(API + "like/saveLike", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            return data.toggleLike(request.number("type", 1), request.need("targetId"), userId) ? "1" : "0";
        });
        server.add(API + "like/queryLikeAndCollect", request -> object(
                "like", data.liked(1, request.need("contentId"), request.text("userId")),
                "collect", data.collected(request.need("contentId"), request.text("userId"))));
        server.add(API + "collect/saveCollect", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            JsonObject content = data.needContent(request.need("contentId"));
            List<JsonObject> list = data.collections.computeIfAbsent(userId, key -> new ArrayList<>());
            // Each request toggles: the screens flip their own collect state on every success, and
            // send the same body (type names the kind of object) to collect and to take it back.
            if (list.removeIf(item -> text(content, "contentId").equals(text(item, "contentId")))) {
                return "0";
            }
            list.add(0, object("contentId", text(content, "contentId"), "time", NewsData.now()));
            return "1";
        });
        server.add(API + "collect/listUserCollect", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject item : data.collections.getOrDefault(userId, new ArrayList<>())) {
                JsonObject content = data.content(text(item, "contentId"));
                if (content != null) {
                    JsonObject view = data.contentView(content, userId);
                    view.addProperty("collectId", text(item, "contentId"));
                    view.addProperty("collectTime", text(item, "time"));
                    list.add(view);
                }
            }
            return request.page(list, "pageNo", "pageSize", 10);
        });
        server.add(API + "collect/multipleUnCollect", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            List<String> ids = Arrays.asList(request.need("contentIds").split(","));
            data.collections.getOrDefault(userId, new ArrayList<>()).removeIf(item -> ids.contains(text(item, "contentId")));
            return "1";
        });
        server.add(API + "show/orderLook", request -> toggleFollow("show", request.need("exhibitId"), request.text("userId")));

        // search
        server.add(API + "EsSearch/getListHotSearch", request -> {
            List<JsonObject> list = new ArrayList<>();
            JsonArray words = array(data.seed, "hotSearch");
            for (int i = 0; i < words.size(); i++) {
                list.add(copy(words.get(i).getAsJsonObject(), object("index", i + 1), "hotId", "hotWord"));
            }
            return list;
        });
        server.add(API + "EsSearch/association", request -> {
            String word = request.text("condition", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject content : where(data.contents, content -> text(content, "title").contains(word))) {
                list.add(object("index", list.size() + 1, "hotId", text(content, "contentId"), "hotWord", text(content, "title")));
            }
            return list.subList(0, Math.min(10, list.size()));
        });
        server.add(API + "EsSearch/appSearch", request -> {
            String word = request.text("condition", "");
            String userId = request.text("userId");
            Predicate<JsonObject> found = content -> text(content, "title").contains(word)
                    || text(content, "brief") != null && text(content, "brief").contains(word);
            List<JsonObject> results = new ArrayList<>();
            String[][] kinds = {{"1", "全部"}, {"2", "图文"}, {"3", "视频"}};
            for (String[] kind : kinds) {
                Predicate<JsonObject> ofKind = kind[0].equals("1") ? content -> true : kind[0].equals("2")
                        ? content -> number(content, "contentType") <= 2 : content -> content.has("video");
                results.add(object("channel", kind[0], "serviceName", kind[1],
                        "searchResultList", request.page(data.contentsOf(found.and(ofKind), userId), "page", "size", 10)));
            }
            return object("resultList", results);
        });

        // live
        server.add(API + "live/listLive", request -> {
            String userId = request.text("userId");
            return object("ongoingList", lives(request, userId, 1, 1), "previewList", lives(request, userId, 0, 0),
                    "finishedList", lives(request, userId, 2, 3));
        });
        server.add(API + "live/listPreviewLive", request -> lives(request, request.text("userId"), 0, 0));
        server.add(API + "live/listFinishedLive", request -> lives(request, null, 2, 3));
        server.add(API + "live/getLiveDetail", request -> {
            JsonObject content = live(request.need("contentId"));
            String userId = request.text("userId");
            JsonObject detail = content.getAsJsonObject("live").deepCopy();
            copy(content, detail, "contentId", "title", "coverImg", "publishTime");
            String contentId = text(content, "contentId");
            detail.addProperty("shortTitle", text(content, "title"));
            detail.addProperty("description", text(content, "brief"));
            detail.addProperty("liveCoverImg", text(content, "coverImg"));
            detail.addProperty("mcoverImg", text(content, "coverImg"));
            detail.addProperty("msharePic", text(content, "coverImg"));
            detail.addProperty("shareUrl", data.shareUrl(contentId));
            detail.addProperty("imgroupId", text(detail, "imGroupId"));
            if (detail.has("daguanyunUrl")) {
                // A live on the web platform plays in the server's own page.
                detail.addProperty("daguanyunUrl", data.base + text(detail, "daguanyunUrl"));
            }
            detail.addProperty("onlineUserCount", number(detail, "onlineMemberNum"));
            detail.addProperty("iscomment", "1");
            detail.addProperty("isshield", "0");
            detail.addProperty("ischeck", "0");
            detail.addProperty("delStatus", "0");
            detail.addProperty("islogin", userId == null ? "0" : "1");
            detail.addProperty("recallState", 1);
            detail.addProperty("signStatus", data.follows("live", userId, contentId) ? 1 : 0);
            detail.addProperty("isLike", data.liked(1, contentId, userId));
            detail.addProperty("isCollect", data.collected(contentId, userId));
            return detail;
        });
        server.add(API + "live/listLiveReport", request -> {
            String contentId = request.need("contentId");
            int lastReportId = request.number("lastReportId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject report : where(data.liveReports, report -> contentId.equals(text(report, "contentId"))
                    && number(report, "reportId") > lastReportId)) {
                JsonObject view = report.deepCopy();
                view.addProperty("reprotTitle", text(report, "reportTitle"));
                view.addProperty("alive", 1);
                view.addProperty("examine", 1);
                list.add(0, view);
            }
            return request.text("pageNo") == null ? list : request.page(list, "pageNo", "pageSize", 10);
        });
        server.add(API + "live/reservationLive", request -> toggleFollow("live", live(request.need("contentId")).get("contentId").getAsString(),
                request.text("userId")));
        server.add(API + "live/listLiveComment", request -> {
            // Older comments than the last one shown; without one (or with 0), the newest.
            int last = request.number("lastCommentId", 0) > 0 ? request.number("lastCommentId", 0) : Integer.MAX_VALUE;
            List<JsonObject> list = liveComments(request.need("contentId"), comment -> number(comment, "commentId") < last);
            return list.subList(0, Math.min(20, list.size()));
        });
        server.add(API + "live/listNewLiveComment", request -> {
            int last = request.number("lastCommentId", 0);
            return liveComments(request.need("contentId"), comment -> number(comment, "commentId") > last);
        });
        server.add(API + "live/getLiveOnlineCount", request -> number(live(request.need("liveId")).getAsJsonObject("live"), "onlineMemberNum"));
        server.add(API + "live/getLiveOnlineVO", request -> {
            JsonObject content = live(request.need("liveId"));
            String contentId = text(content, "contentId");
            return object("liveOnlineCount", number(content.getAsJsonObject("live"), "onlineMemberNum"),
                    "LiveCommentCount", liveComments(contentId, comment -> true).size(),
                    "likeCount", liveLikes.getOrDefault(contentId, 0) + data.likeCount(1, contentId),
                    "collectCount", data.collections.values().stream().filter(list -> find(list, "contentId", contentId) != null).count(),
                    "liveReportCount", where(data.liveReports, report -> contentId.equals(text(report, "contentId"))).size(),
                    "showOnline", number(content.getAsJsonObject("live"), "showOnline"));
        });
        // Each tap on the live page's heart adds one; the answer is the new count.
        server.add(API + "live/likeCount", request -> {
            String contentId = text(live(request.need("contentId")), "contentId");
            liveLikes.merge(contentId, 1, Integer::sum);
            return String.valueOf(liveLikes.get(contentId) + data.likeCount(1, contentId));
        });

        // talks, reporters and their Q&A
        server.add(API + "talkTopic/getTalkDetail", request -> {
            JsonObject talk = talk(request.need("contentId"));
            JsonArray contents = new JsonArray();
            int sort = 0;
            for (JsonElement id : array(talk, "talkContents")) {
                JsonObject item = data.content(id.getAsString());
                if (item != null) {
                    JsonObject macc = find(data.maccs, "maccId", text(item, "maccId"));
                    contents.add(object("contentId", text(item, "contentId"), "contentType", number(item, "contentType"),
                            "title", text(item, "title"), "coverImg", text(item, "coverImg"), "url", data.shareUrl(text(item, "contentId")),
                            "sort", ++sort, "genusName", macc == null ? "无锡观察" : text(macc, "maccName"),
                            "genusPic", macc == null ? null : text(macc, "thumb")));
                }
            }
            JsonArray questions = new JsonArray();
            for (JsonElement element : array(talk, "questions")) {
                JsonObject question = element.getAsJsonObject();
                JsonArray options = new JsonArray();
                int total = 0;
                for (JsonElement option : array(question, "options")) {
                    JsonObject view = copy(option.getAsJsonObject(), object("questionId", number(question, "questionId"), "isDel", "0",
                            "sort", options.size() + 1), "optionId", "title", "votes");
                    total += number(option.getAsJsonObject(), "votes");
                    options.add(view);
                }
                questions.add(copy(question, object("topicQuestionOptionVOS", options, "total", total), "questionId", "questionTitle",
                        "questionType", "stopTime"));
            }
            return object("talkId", number(talk.getAsJsonObject("talk"), "talkId"), "title", text(talk, "title"), "listTitle", "访谈内容",
                    "coverImg", text(talk, "coverImg"), "txt", text(talk, "html"), "isQuestion", "1", "topicContentVOS", contents,
                    "topicQuestionVO", questions);
        });
        server.add(API + "talkTopic/listTalkContent", request -> data.contentsById(array(talk(request.need("talkId")), "talkContents"),
                request.text("userId")));
        server.add(API + "reporter/getReporterDetail", request -> {
            JsonObject reporter = reporter(request.need("reporterId"));
            String reporterId = text(reporter, "reporterId");
            String userId = request.text("userId");
            JsonObject view = data.reporterView(reporter, userId);
            view.addProperty("shareUrl", data.base + "/wxgc/page/reporter" + reporterId);
            List<JsonObject> reported = data.contentsOf(content -> reporterId.equals(text(content, "reporterId")), userId);
            view.add("listReporterContent", NewsServer.GSON.toJsonTree(reported));
            view.add("listReporterDialog", NewsServer.GSON.toJsonTree(dialogs(dialog -> reporterId.equals(text(dialog, "reporterId")), userId)));
            return view;
        });
        server.add(API + "reporter/subReporter", request -> toggleFollow("reporter", text(reporter(request.need("reporterId")), "reporterId"),
                request.text("userId"), request.text("type")));
        server.add(API + "reporter/listUserSubReporter", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            List<JsonObject> list = new ArrayList<>();
            data.follows("reporter", userId).forEach(id -> list.add(data.reporterView(reporter(id), userId)));
            return list;
        });
        server.add(API + "dialog/askQuestion", request -> {
            JsonObject user = data.needUser(request.text("userId"));
            JsonObject reporter = reporter(request.need("reporterId"));
            JsonObject dialog = object("dialogId", Integer.parseInt(data.newId()), "contentId", request.text("contentId"),
                    "reporterId", text(reporter, "reporterId"), "questionerId", text(user, "userId"), "question", request.need("question"),
                    "askTime", NewsData.now());
            data.dialogs.add(0, dialog);
            return data.dialogView(dialog, text(user, "userId"));
        });
        server.add(API + "dialog/answerQuestion", request -> {
            JsonObject user = data.needUser(request.text("userId"));
            JsonObject dialog = find(data.dialogs, "dialogId", request.need("dialogId"));
            if (dialog == null || !text(user, "userId").equals(text(reporter(text(dialog, "reporterId")), "userId"))) {
                throw new NewsServer.Refusal("只能回答向你提出的问题");
            }
            dialog.addProperty("answer", request.need("answer"));
            dialog.addProperty("answerTime", NewsData.now());
            return "1";
        });
        server.add(API + "dialog/listContentDialog", request -> dialogs(dialog -> request.need("contentId").equals(text(dialog, "contentId")),
                request.text("userId")));
        server.add(API + "dialog/listReporterDialog", request -> {
            String reporterId = text(reporter(request.need("reporterId")), "reporterId");
            return request.page(dialogs(dialog -> reporterId.equals(text(dialog, "reporterId")), null), "page", "length", 10);
        });
        server.add(API + "dialog/listUserDialog", request -> {
            String userId = request.need("questionerId");
            return request.page(dialogs(dialog -> userId.equals(text(dialog, "questionerId")), userId), "page", "length", 10);
        });
        server.add(API + "dialog/getNoAnswerDialogNum", request -> {
            String reporterId = text(reporter(request.need("reporterId")), "reporterId");
            return String.valueOf(where(data.dialogs, dialog -> reporterId.equals(text(dialog, "reporterId"))
                    && text(dialog, "answer") == null).size());
        });
    }

    // ---- channels and lists

    private List<JsonObject> userChannels(String userId) {
        List<String> ids = userId == null ? null : data.userChannels.get(userId);
        if (ids == null) {
            return where(data.channels, channel -> !"3".equals(text(channel, "channelType")));
        }
        List<JsonObject> list = new ArrayList<>();
        ids.forEach(id -> list.add(find(data.channels, "channelId", id)));
        return list;
    }

    private static JsonObject channelItem(JsonObject channel) {
        return copy(channel, object("isAdded", true), "channelId", "channelName", "channelMode", "channelType");
    }

    /** A channel's news list: its contents but the flash news and the carousel, newest first. */
    private List<JsonObject> channelList(NewsServer.Request request) {
        String channelId = request.text("channelId", "1");
        return data.contentsOf(content -> NewsData.inChannel(content, channelId) && !flag(content, "fastNews") && !flag(content, "carousel"),
                request.text("userId"));
    }

    private JsonObject hourList(NewsServer.Request request) {
        List<JsonObject> all = hourItems();
        List<JsonObject> page = request.page(all, "pageNo", "pageSize", 20);
        int size = Math.max(1, request.number("pageSize", 20));
        return object("list", page, "num", all.size(), "pageIndex", Math.max(1, request.number("pageNo", 1)), "pageSize", size,
                "pageNum", (all.size() + size - 1) / size);
    }

    /** The news of the last day and before, newest first, as the hour list shows them. */
    private List<JsonObject> hourItems() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject content : where(data.contents, content -> number(content, "contentType") == 1)) {
            String time = text(content, "publishTime");
            JsonObject macc = find(data.maccs, "maccId", text(content, "maccId"));
            all.add(object("contentId", text(content, "contentId"), "title", text(content, "title"), "publishTime", time,
                    "maccName", macc == null ? "无锡观察" : text(macc, "maccName"), "monthDay", NewsData.format(time, "MM月dd日"),
                    "time", NewsData.format(time, "HH:mm"), "weekday", LocalDate.parse(time.substring(0, 10)).getDayOfWeek()
                            .getDisplayName(TextStyle.FULL, Locale.CHINA), "showDivider", false));
        }
        return all;
    }

    private List<JsonObject> recommend(NewsServer.Request request, Predicate<JsonObject> kind) {
        JsonObject current = data.needContent(request.need("contentId"));
        JsonArray channelIds = array(current, "channelIds");
        List<JsonObject> list = data.contentsOf(kind.and(content -> content != current && !flag(content, "fastNews")
                && channelIds.size() > 0 && NewsData.inChannel(content, channelIds.get(0).getAsString())), request.text("userId"));
        return list.subList(0, Math.min(request.number("size", 3), list.size()));
    }

    private JsonObject topicGroup(JsonObject group, String userId, NewsServer.Request request) {
        List<JsonObject> list = data.contentsById(array(group, "contentIds"), userId);
        return object("id", text(group, "id"), "name", text(group, "name"),
                "appTopicContentList", request == null ? list : request.page(list, "pageNo", "pageSize", 10));
    }

    // ---- detail

    private JsonObject detail(JsonObject content, String userId) {
        String contentId = text(content, "contentId");
        JsonObject view = data.contentView(content, userId);
        JsonObject detail = copy(view, object("id", contentId, "SiteId", text(data.seed.getAsJsonObject("site"), "siteId"),
                "url", data.shareUrl(contentId), "contentType", String.valueOf(number(content, "contentType")),
                "contentComment", number(view, "commentCount"), "isLike", data.liked(1, contentId, userId),
                "isCollect", data.collected(contentId, userId), "isLogin", userId == null ? 0 : 1, "isCheck", 0, "isShield", 0,
                "isQuestion", text(content, "reporterId") == null ? "0" : "1", "linkType", "0", "wxSharePic", text(content, "coverImg"),
                "schedulePublishTime", text(content, "publishTime")), "title", "h5Link", "h5Detail", "shareSummary", "sharePic",
                "isComment", "maccName", "maccId", "shareUrl", "thumb", "publishTime", "mourningMode");
        JsonObject macc = view.has("macc") ? view.getAsJsonObject("macc") : null;
        detail.addProperty("isSubMacc", macc == null ? 0 : number(macc, "isSub"));
        return detail;
    }

    // ---- comments

    private List<JsonObject> comments(NewsServer.Request request) {
        String contentId = request.need("contentId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : where(data.comments, comment -> contentId.equals(text(comment, "contentId")))) {
            list.add(data.commentView(comment, request.text("userId")));
        }
        return list;
    }

    private List<JsonObject> liveComments(String contentId, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : where(data.comments, comment -> contentId.equals(text(comment, "contentId")) && test.test(comment))) {
            JsonObject view = data.commentView(comment, null);
            view.addProperty("commentTxt", text(comment, "comment"));
            view.addProperty("auditState", "1");
            view.addProperty("shieldState", "0");
            view.addProperty("pushState", "0");
            view.addProperty("commentType", "1");
            list.add(view);
        }
        return list;
    }

    /** Follows or, with type "2" or when already followed without a type, stops following; answers "1" or "0". */
    private String toggleFollow(String kind, String id, String userId, String... type) {
        String user = data.needUser(userId).get("userId").getAsString();
        boolean follow = type.length > 0 && type[0] != null ? !"2".equals(type[0]) : !data.follows(kind, user, id);
        if (follow) {
            data.follows(kind, user).add(id);
        } else {
            data.follows(kind, user).remove(id);
        }
        return follow ? "1" : "0";
    }

    // ---- live

    private JsonObject live(String contentId) {
        JsonObject content = data.needContent(contentId);
        if (!content.has("live")) {
            throw new NewsServer.Refusal("直播不存在");
        }
        return content;
    }

    /** Lives whose status is between the two given (0 preview, 1 on air, 2 ended, 3 replay), as the live lists show them. */
    private List<JsonObject> lives(NewsServer.Request request, String userId, int fromStatus, int toStatus) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject content : where(data.contents, content -> content.has("live"))) {
            JsonObject live = content.getAsJsonObject("live");
            int status = number(live, "liveStatus");
            if (status >= fromStatus && status <= toStatus) {
                JsonObject view = copy(live, copy(content, new JsonObject(), "contentId", "title", "coverImg", "publishTime", "maccId"),
                        "liveStatus", "liveType", "livePlatform", "onlineMemberNum", "videoDur", "startTime", "showOnline");
                JsonObject macc = find(data.maccs, "maccId", text(content, "maccId"));
                view.addProperty("maccName", macc == null ? "无锡观察" : text(macc, "maccName"));
                view.addProperty("shortTitle", text(content, "title"));
                view.addProperty("commentCount", liveComments(text(content, "contentId"), comment -> true).size());
                view.addProperty("resState", data.follows("live", userId, text(content, "contentId")) ? 1 : 0);
                view.addProperty("type", 8);
                list.add(view);
            }
        }
        return request.page(list, "pageNo", "pageSize", 10);
    }

    // ---- talks and reporters

    private JsonObject talk(String id) {
        for (JsonObject content : where(data.contents, content -> content.has("talk"))) {
            if (id.equals(text(content, "contentId")) || id.equals(text(content.getAsJsonObject("talk"), "talkId"))) {
                return content;
            }
        }
        throw new NewsServer.Refusal("访谈不存在");
    }

    /** The reporter by its id or by the id of the user account that is the reporter. */
    private JsonObject reporter(String id) {
        JsonObject reporter = find(data.reporters, "reporterId", id);
        if (reporter == null) {
            reporter = find(data.reporters, "userId", id);
        }
        if (reporter == null) {
            throw new NewsServer.Refusal("记者不存在");
        }
        return reporter;
    }

    private List<JsonObject> dialogs(Predicate<JsonObject> test, String userId) {
        List<JsonObject> list = new ArrayList<>();
        where(data.dialogs, test).forEach(dialog -> list.add(data.dialogView(dialog, userId)));
        return list;
    }
}
