// Part of the stand-in news server: the service section's own server (com.weltano.sdk.wxview),
// posted to as <server>/<module>/bus/<path> and answering {"code": 0, "msg": "", "data": ...}:
// its service catalogues, its articles with their comments, likes, collections and goods, its
// messages, and its user centre. The section's user is known by the access token of its header.
package newsserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static newsserver.NewsData.array;
import static newsserver.NewsData.copy;
import static newsserver.NewsData.find;
import static newsserver.NewsData.listOf;
import static newsserver.NewsData.number;
import static newsserver.NewsData.object;
import static newsserver.NewsData.text;
import static newsserver.NewsData.where;

final class WxViewRoutes {
    /** The like type of the section's articles among NewsData's likes. */
    private static final int INFO_LIKE = 5;
    /** NewsData's follow kinds for the articles a user collects and the publishers a user subscribes to. */
    private static final String COLLECTED = "infoCollect";
    private static final String SUBSCRIBED = "infoPublisher";
    /** The article category that holds the articles of the publishers the user subscribes to. */
    private static final String SUBSCRIPTION_CATEGORY = "2";

    private final NewsData data;
    private final JsonObject seed;
    private final List<JsonObject> infoComments;
    private final List<JsonObject> messages;

    WxViewRoutes(NewsData data) {
        this.data = data;
        this.seed = data.seed.getAsJsonObject("wxview");
        infoComments = list("infoComments");
        messages = list("userMessages");
    }

    void addTo(NewsServer server) {
        server.add("/service/bus/listServiceCatalog", request -> array(seed, "serviceCatalogs"));

        // articles ("information"); pages count from 1
        server.add("/info/bus/getInfoDetail", request -> {
            JsonObject info = info(request.need("infoid"));
            String infoId = text(info, "infoId");
            String userId = userOf(request);
            info.addProperty("readNumber", number(info, "readNumber") + 1);
            JsonObject view = copy(info, new JsonObject(), "infoId", "infoTitle", "infoSummary", "infoType", "labels", "previewImages",
                    "publisherId", "publisherName", "publisherImgUrl", "shareIcon");
            view.addProperty("infoDetailUrl", data.base + "/info/page/" + infoId + "?infoid=" + infoId);
            view.addProperty("commentsNumber", comments(infoId).size());
            view.addProperty("likeNumber", data.likeCount(INFO_LIKE, infoId));
            view.addProperty("isLiked", data.liked(INFO_LIKE, infoId, userId));
            view.addProperty("isCollected", data.follows(COLLECTED, userId, infoId));
            view.addProperty("isSubscribed", data.follows(SUBSCRIBED, userId, text(info, "publisherId")));
            return view;
        });
        server.add("/info/bus/listComment", request -> request.page(comments(text(info(request.need("infoid")), "infoId")),
                "pagenum", "pagesize", 10));
        server.add("/info/bus/getGoodsPreview", request -> {
            String infoId = text(info(request.need("infoid")), "infoId");
            return where(list("goods"), goods -> infoId.equals(text(goods, "infoId")));
        });
        server.add("/info/bus/writeComment", request -> {
            JsonObject info = info(request.need("infoid"));
            JsonObject user = data.needUser(userOf(request));
            infoComments.add(0, object("commentsId", Integer.parseInt(data.newId()), "infoId", number(info, "infoId"),
                    "userId", text(user, "userId"), "userName", text(user, "nickName"), "headPhotoUrl", text(user, "headPhotoUrl"),
                    "commentsContent", request.need("content"), "createTime", NewsData.now()));
            return true;
        });
        server.add("/info/bus/listBanners", request -> array(seed, "banners"));
        server.add("/info/bus/listTheme", request -> array(seed, "themes"));
        server.add("/info/bus/listInfoCategory", request -> array(seed, "infoCategories"));
        // hot events are the articles of type 1 (活动), the travel notes those of type 4 (旅途)
        server.add("/info/bus/listHotEvents", request -> infos(request, info -> number(info, "infoType") == 1));
        server.add("/info/bus/listCommendInfo", request -> infos(request, info -> request.need("type").equals(text(info, "infoType"))));
        server.add("/info/bus/listThematicInfos", request -> infos(request, info -> request.need("thematicid").equals(text(info, "thematicId"))));
        server.add("/info/bus/listInfo", request -> infos(request, info -> text(info, "infoTitle").contains(request.need("key"))));
        server.add("/info/bus/listInfoByCategoryId", request -> {
            String categoryId = request.need("categoryid");
            if (!SUBSCRIPTION_CATEGORY.equals(categoryId)) {
                return infos(request, info -> categoryId.equals(text(info, "categoryId")));
            }
            Set<String> publishers = data.follows(SUBSCRIBED, needUser(request));
            return infos(request, info -> publishers.contains(text(info, "publisherId")));
        });
        server.add("/info/bus/getTravelNoteList", request -> request.page(where(list("infos"), info -> number(info, "infoType") == 4),
                "pagenum", "pagesize", 10).stream().map(info -> {
                    JsonObject note = copy(info, new JsonObject(), "infoId", "infoTitle", "previewImages", "readNumber", "destination");
                    note.addProperty("likeNumber", data.likeCount(INFO_LIKE, text(info, "infoId")));
                    note.addProperty("userNickName", data.userName(text(info, "userId")));
                    note.addProperty("headUrl", data.userHead(text(info, "userId")));
                    return note;
                }).collect(Collectors.toList()));
        server.add("/info/bus/listCollectionInfo", request -> {
            List<String> infoIds = new ArrayList<>(data.follows(COLLECTED, needUser(request)));
            Collections.reverse(infoIds);
            return request.page(infoIds, "pagenum", "pagesize", 10).stream().map(infoId -> infoView(info(infoId)))
                    .collect(Collectors.toList());
        });
        server.add("/info/bus/likeInfo", request -> like(request, true));
        server.add("/info/bus/cancelLikeInfo", request -> like(request, false));
        server.add("/info/bus/collectInfo", request -> keep(request, COLLECTED, text(info(request.need("infoid")), "infoId"), true));
        server.add("/info/bus/cancelCollectInfo", request -> keep(request, COLLECTED, request.need("infoid"), false));
        server.add("/info/bus/subscribe", request -> keep(request, SUBSCRIBED, request.need("publsiherid"), true));
        server.add("/info/bus/cancelSubscribe", request -> keep(request, SUBSCRIBED, request.need("publsiherid"), false));

        // messages, newest first, by category; the count is that of the unread ones
        server.add("/msg/bus/listUserMsgOutLine", request -> {
            String userId = needUser(request);
            List<JsonObject> categories = new ArrayList<>();
            for (JsonObject category : list("msgCategories")) {
                List<JsonObject> own = messages(userId, text(category, "catagoryId"));
                JsonObject view = category.deepCopy();
                view.addProperty("unreadCount", where(own, message -> number(message, "isRead") == 0).size());
                view.add("msgUserMessage", own.isEmpty() ? null : own.get(0));
                categories.add(view);
            }
            return categories;
        });
        server.add("/msg/bus/listUserMsgByCategory", request -> request.page(messages(needUser(request), request.need("catagoryid")),
                "pagenum", "pagesize", 10));
        server.add("/msg/bus/readMessageById", request -> read(where(messages(needUser(request), null),
                message -> request.need("messageid").equals(text(message, "messageId")))));
        server.add("/msg/bus/readMessageByCategory", request -> read(messages(needUser(request), request.need("catagoryid"))));
        server.add("/msg/bus/getUserMessageNumber", request -> where(messages(needUser(request), null),
                message -> number(message, "isRead") == 0).size());
        server.add("/msg/bus/uploadDeviceToken", request -> {
            data.receive("deviceToken", object("userId", userOf(request), "deviceToken", request.need("devicetoken")));
            return true;
        });

        // user centre: the section's user is the app's user, known by the app's user id
        server.add("/sso/bus/getWxgcUserInfo", request -> {
            JsonObject user = user(request.need("userid"));
            String accessToken = UUID.randomUUID().toString().replace("-", "");
            data.accessTokens.put(accessToken, text(user, "userId"));
            return object("userId", text(user, "userId"), "login", text(user, "mobile"), "mobile", text(user, "mobile"),
                    "accessToken", accessToken, "refreshToken", UUID.randomUUID().toString().replace("-", ""));
        });
        server.add("/sso/bus/getUserDetailInfo", request -> {
            JsonObject user = user(request.need("userid"));
            return object("userId", text(user, "userId"), "nickName", text(user, "nickName"), "headPhotoUrl", text(user, "headPhotoUrl"),
                    "sex", number(user, "gender"), "birthday", text(user, "birthday"), "realName", text(user, "realName"));
        });
        server.add("/sso/bus/getMyCard", request -> array(user(request.need("userId")), "cards"));
    }

    byte[] page(String infoId) {
        JsonObject info = find(list("infos"), "infoId", infoId);
        String title = info == null ? "文章不存在" : text(info, "infoTitle");
        String body = info == null ? "" : text(info, "html");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private List<JsonObject> list(String key) {
        return listOf(array(seed, key));
    }

    private JsonObject info(String infoId) {
        JsonObject info = find(list("infos"), "infoId", infoId);
        if (info == null) {
            throw new NewsServer.Refusal("文章不存在");
        }
        return info;
    }

    private List<JsonObject> comments(String infoId) {
        return where(infoComments, comment -> infoId.equals(text(comment, "infoId")));
    }

    /** An article as the lists show it. */
    private JsonObject infoView(JsonObject info) {
        JsonObject view = copy(info, new JsonObject(), "infoId", "infoTitle", "infoType", "previewImages", "publisherId", "publisherName",
                "publisherImgUrl", "readNumber");
        view.addProperty("likeNumber", data.likeCount(INFO_LIKE, text(info, "infoId")));
        return view;
    }

    /** One page of the articles that pass the test. */
    private List<JsonObject> infos(NewsServer.Request request, Predicate<JsonObject> test) {
        return request.page(where(list("infos"), test), "pagenum", "pagesize", 10).stream().map(this::infoView).collect(Collectors.toList());
    }

    /** Likes the article or takes the like back, as asked; nothing changes when it already is so. */
    private boolean like(NewsServer.Request request, boolean like) {
        String infoId = text(info(request.need("infoid")), "infoId");
        String userId = needUser(request);
        return data.liked(INFO_LIKE, infoId, userId) == like || data.toggleLike(INFO_LIKE, infoId, userId) == like;
    }

    /** Puts the id into the user's set of that kind (collected articles, subscribed publishers) or takes it out. */
    private boolean keep(NewsServer.Request request, String kind, String id, boolean add) {
        Set<String> ids = data.follows(kind, needUser(request));
        if (add) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        return true;
    }

    /** The user's messages of the category, or of all categories when it is null. */
    private List<JsonObject> messages(String userId, String catagoryId) {
        return where(messages, message -> userId.equals(text(message, "userId"))
                && (catagoryId == null || catagoryId.equals(text(message, "catagoryId"))));
    }

    private boolean read(List<JsonObject> messages) {
        messages.forEach(message -> message.addProperty("isRead", 1));
        return true;
    }

    /** The id of the section's user that the request's access token belongs to, or null. */
    private String userOf(NewsServer.Request request) {
        return data.accessTokens.get(request.header("accessToken"));
    }

    /** That user's id, refused as logged out when there is none. */
    private String needUser(NewsServer.Request request) {
        return text(data.needUser(userOf(request)), "userId");
    }

    private JsonObject user(String userId) {
        JsonObject user = data.user(userId);
        if (user == null) {
            throw new NewsServer.Refusal("用户不存在");
        }
        return user;
    }
}
