// Part of the stand-in news server: Wuxihao accounts and rural public numbers, leaders, the
// service tab's clients, tip-offs and activity sign-ups.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static newsserver.NewsData.array;
import static newsserver.NewsData.copy;
import static newsserver.NewsData.find;
import static newsserver.NewsData.flag;
import static newsserver.NewsData.number;
import static newsserver.NewsData.object;
import static newsserver.NewsData.text;
import static newsserver.NewsData.where;

final class ServiceRoutes {
    private static final String API = "/wxgc/content/mb_api/";
    private static final String CLIENT = "/wxgc/user-auth/mb_api/client/";

    private final NewsData data;
    /** The service clients each user opened, last opened first. */
    private final Map<String, LinkedList<String>> usedClients = new HashMap<>();

    ServiceRoutes(NewsData data) {
        this.data = data;
    }

    void addTo(NewsServer server) {
        // Wuxihao accounts
        server.add(API + "MAcc/listRecommendAccount", request -> {
            List<JsonObject> list = maccs(macc -> flag(macc, "recommend"), request.text("userId"));
            Collections.shuffle(list);
            return list.subList(0, Math.min(request.number("size", 4), list.size()));
        });
        server.add(API + "MAcc/listAllAccount", request -> {
            String userId = request.text("userId");
            List<JsonObject> categories = new ArrayList<>();
            for (JsonElement category : array(data.seed, "maccCategories")) {
                String categoryId = text(category.getAsJsonObject(), "categoryId");
                categories.add(copy(category.getAsJsonObject(), object("mediaAccListVOList",
                        maccs(macc -> categoryId.equals(text(macc, "categoryId")), userId)), "categoryId", "categoryName"));
            }
            List<JsonObject> regions = new ArrayList<>();
            for (JsonElement region : array(data.seed, "maccRegions")) {
                String regionId = text(region.getAsJsonObject(), "regionId");
                regions.add(copy(region.getAsJsonObject(), object("mediaAccListVOList",
                        maccs(macc -> regionId.equals(text(macc, "regionId")), userId)), "regionId", "regionName"));
            }
            return object("categoryList", categories, "regionList", regions,
                    "mySubList", maccs(macc -> data.follows("macc", userId, text(macc, "maccId")), userId));
        });
        server.add(API + "MAcc/getMaccDetail", request -> {
            JsonObject macc = find(data.maccs, "maccId", request.need("maccId"));
            if (macc == null) {
                throw new NewsServer.Refusal("无锡号不存在");
            }
            String maccId = text(macc, "maccId");
            List<JsonObject> published = where(data.contents, content -> maccId.equals(text(content, "maccId")));
            List<String> titles = new ArrayList<>();
            published.stream().limit(3).forEach(content -> titles.add(text(content, "title")));
            JsonObject view = data.maccView(macc, request.text("userId"));
            view.addProperty("publishNum", published.size());
            view.addProperty("likeNum", published.stream().mapToInt(content -> data.likeCount(1, text(content, "contentId"))).sum());
            view.addProperty("shareUrl", data.base + "/wxgc/page/macc" + maccId);
            view.add("shareTitles", NewsServer.GSON.toJsonTree(titles));
            return view;
        });
        server.add(API + "MAcc/listUserSubAccount", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            return request.page(maccs(macc -> data.follows("macc", userId, text(macc, "maccId")), userId), "pageNo", "pageSize", 10);
        });
        server.add(API + "MAcc/subAccount", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            // type 1 follows, 2 stops following; maccIds may hold several ids, comma separated
            boolean follow = !"2".equals(request.text("type"));
            for (String maccId : request.need("maccIds").split(",")) {
                if (find(data.maccs, "maccId", maccId.trim()) != null) {
                    if (follow) {
                        data.follows("macc", userId).add(maccId.trim());
                    } else {
                        data.follows("macc", userId).remove(maccId.trim());
                    }
                }
            }
            // The app's screens read "true" as done, for a follow and for its undoing alike.
            return "true";
        });
        server.add(API + "MAcc/listSubMaccContent", request -> {
            String userId = request.text("userId");
            return request.page(data.contentsOf(content -> data.follows("macc", userId, text(content, "maccId")), userId),
                    "pageNo", "pageSize", 10);
        });
        server.add(API + "MAcc/listMaccContent", request -> {
            String maccId = request.need("maccId");
            return request.page(data.contentsOf(content -> maccId.equals(text(content, "maccId")), request.text("userId")), "pageNo", "pageSize", 10);
        });
        server.add(API + "MAcc/listRecommendContent", request -> request.page(data.contentsOf(content -> content.has("maccId")
                && !flag(content, "fastNews"), request.text("userId")), "pageNo", "pageSize", 10));

        // rural service public numbers
        server.add(API + "wechat/listWeChatKind", request -> array(data.seed, "weChatKinds"));
        server.add(API + "wechat/listRecommendWeChat", request -> weChats(weChat -> flag(weChat, "recommend"), request.text("userId")));
        server.add(API + "wechat/listSubWeChat", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            String kindId = request.text("weChatKindId");
            return request.page(weChats(weChat -> data.follows("weChat", userId, text(weChat, "id"))
                    && (kindId == null || kindId.equals(text(weChat, "kindId"))), userId), "pageNo", "pageSize", 10);
        });
        server.add(API + "wechat/getWeChatInfo", request -> weChatView(weChat(request.need("weChatId")), request.text("userId")));
        server.add(API + "wechat/subscribeWeChat", request -> subscribeWeChat(request, true));
        server.add(API + "wechat/unSubscribeWeChat", request -> subscribeWeChat(request, false));
        server.add(API + "wechat/listWeChatContentInfo", request -> request.page(weChatContents(content ->
                request.need("weChatId").equals(text(content, "weChatId"))), "pageNo", "pageSize", 10));
        server.add(API + "wechat/listWeChatContent", request -> {
            String userId = request.text("userId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject weChat : data.weChats) {
                List<JsonObject> contents = weChatContents(content -> text(weChat, "id").equals(text(content, "weChatId")));
                if (!contents.isEmpty()) {
                    list.add(object("weChatInfoVO", weChatView(weChat, userId), "timeStr", text(contents.get(0), "timeStr"),
                            "weChatContentList", contents.subList(0, Math.min(3, contents.size()))));
                }
            }
            return request.page(list, "pageNo", "pageSize", 10);
        });
        server.add(API + "wechat/weChatSearch", request -> {
            String word = request.text("searchString", "");
            String userId = request.text("userId");
            return object(
                    "weChatInfoList", "0".equals(request.text("isSearchWeChatInfo")) ? new ArrayList<>()
                            : weChats(weChat -> text(weChat, "name").contains(word) || text(weChat, "brief").contains(word), userId),
                    "weChatContentList", "0".equals(request.text("isSearchWeChatContent")) ? new ArrayList<>()
                            : request.page(weChatContents(content -> text(content, "title").contains(word)), "pageNo", "pageSize", 10));
        });

        // leaders
        server.add(API + "leader/listCategory", request -> array(data.seed, "leaderCategories"));
        server.add(API + "leader/listLeader", request -> leaders(leader -> true));
        server.add(API + "leader/listLeaderByCategory", request -> {
            JsonObject words = data.seed.getAsJsonObject("leaderWords");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject leader : leaders(leader -> request.need("categoryId").equals(text(leader, "categoryId")))) {
                List<JsonObject> reports = reports(text(leader, "id"), null);
                leader.addProperty("introState", 1);
                leader.addProperty("reportsState", reports.isEmpty() ? 0 : 1);
                leader.add("reports", NewsServer.GSON.toJsonTree(reports.subList(0, Math.min(3, reports.size()))));
                list.add(leader);
            }
            return copy(words, object("leaderListVO", list), "reportsWords", "reportsMoreWords", "introMoreWords");
        });
        server.add(API + "leader/getLeaderInfo", request -> {
            JsonObject leader = find(data.leaders, "id", request.need("id"));
            if (leader == null) {
                throw new NewsServer.Refusal("领导不存在");
            }
            JsonObject view = leader.deepCopy();
            view.addProperty("sex", text(leader, "gender"));
            view.addProperty("siteId", text(data.seed.getAsJsonObject("site"), "siteId"));
            view.addProperty("sort", data.leaders.indexOf(leader) + 1);
            // 1 when the leader has reports, which the detail page then links to.
            view.addProperty("relevantReports", reports(text(leader, "id"), null).isEmpty() ? 0 : 1);
            return view;
        });
        server.add(API + "leader/listLeaderContent", request -> request.page(reports(request.need("leaderId"), request.text("userId")),
                "pageNo", "pageSize", 10));

        // service tab
        server.add(CLIENT + "getListAllCategoryClient", request -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement category : array(data.seed, "serviceCategories")) {
                JsonArray clients = new JsonArray();
                array(category.getAsJsonObject(), "clients").forEach(client -> clients.add(client(client.getAsJsonObject())));
                list.add(copy(category.getAsJsonObject(), object("clients", clients), "category", "background"));
            }
            return list;
        });
        server.add(CLIENT + "getListBanner", request -> clients(client -> client.has("banner")));
        server.add(CLIENT + "getListHotClient", request -> clients(client -> flag(client, "hot")));
        server.add(CLIENT + "getListLastClient", request -> {
            List<JsonObject> list = lastClients(request.text("userId"));
            return list.subList(0, Math.min(4, list.size()));
        });
        server.add(CLIENT + "getListLastClientMore", request -> lastClients(request.text("userId")));
        server.add("/wxgc/user-auth/mb_api/oauth/user/getVerify", request -> {
            JsonObject client = null;
            for (JsonObject candidate : clients(item -> true)) {
                if (request.need("clientId").equals(text(candidate, "clientId"))) {
                    client = candidate;
                }
            }
            if (client == null) {
                throw new NewsServer.Refusal("服务不存在");
            }
            JsonObject user = data.user(request.text("userId"));
            if (number(client, "needLogin") == 1 && user == null) {
                throw new NewsServer.Refusal(NewsServer.LOGIN_EXPIRED, "请先登录");
            }
            if (user != null) {
                LinkedList<String> used = usedClients.computeIfAbsent(text(user, "userId"), key -> new LinkedList<>());
                used.remove(text(client, "clientId"));
                used.addFirst(text(client, "clientId"));
            }
            String url = text(client, "clientUrl");
            if (url == null || user == null) {
                return url;
            }
            // The service page learns who the user is from a ticket the server hands out.
            String ticket = UUID.randomUUID().toString().replace("-", "");
            data.accessTokens.put(ticket, text(user, "userId"));
            return url + (url.contains("?") ? "&" : "?") + "ticket=" + ticket;
        });

        // tip-offs
        server.add(API + "burst/listUserBurst", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            List<JsonObject> list = new ArrayList<>();
            where(data.bursts, burst -> userId.equals(text(burst, "userId"))).forEach(burst -> list.add(burstView(burst)));
            return request.page(list, "pageNo", "pageSize", 10);
        });
        server.add(API + "burst/getBurstInfo", request -> burstView(burst(request.need("burstId"))));
        server.add(API + "burst/myBurstReplyList", request -> {
            String burstId = text(burst(request.need("burstId")), "id");
            return where(data.burstReplies, reply -> burstId.equals(text(reply, "burstId")));
        });
        server.add(API + "burst/addBurst", request -> {
            JsonObject user = data.needUser(request.text("userId"));
            JsonObject burst = object("id", data.newId(), "userId", text(user, "userId"), "createTime", NewsData.now(), "state", 0);
            data.bursts.add(0, fillBurst(burst, request));
            return text(burst, "id");
        });
        server.add(API + "burst/updateBurst", request -> {
            JsonObject burst = burst(request.need("id"));
            // The app sends no user with an edit; one that is sent must be the owner.
            if (request.text("userId") != null && !text(burst, "userId").equals(request.text("userId"))) {
                throw new NewsServer.Refusal("只能修改自己的爆料");
            }
            fillBurst(burst, request);
            return text(burst, "id");
        });

        // activities
        server.add(API + "activity/info", request -> {
            JsonObject activity = activity(request.need("activityId"));
            int id = number(activity, "activityId");
            return object(
                    "activityInfo", copy(activity, object("id", id, "h5Detail", 0, "mourningMode", 0, "crtTime", text(activity, "startTime")),
                            "name", "cover", "type", "status", "startTime", "stopTime"),
                    "activityContent", copy(activity, object("activityId", id), "backgroud", "content", "notice"),
                    "activityRule", object("activityId", id, "allowShare", "1", "channel", "app", "smsNotify", "0", "userLimit", "1",
                            "verify", "1"));
        });
        server.add(API + "activity/signUpInfo", request -> {
            JsonObject activity = activity(request.need("activityId"));
            int id = number(activity, "activityId");
            List<JsonObject> params = new ArrayList<>();
            int order = 0;
            for (JsonElement element : array(activity, "params")) {
                JsonObject param = element.getAsJsonObject();
                List<JsonObject> options = new ArrayList<>();
                for (JsonElement option : array(param, "options")) {
                    options.add(object("id", number(param, "id") * 10 + options.size() + 1, "paramId", number(param, "id"),
                            "value", option.getAsString(), "optionOrder", options.size() + 1, "enable", "1"));
                }
                params.add(object("options", options, "param", copy(param, object("activityId", id, "applyType", "1", "enable", "1",
                        "paramOrder", ++order, "defaultValue", ""), "id", "name", "type", "placeholder", "uniqueFlag")));
            }
            String activityId = text(activity, "activityId");
            List<JsonObject> applied = where(data.signUps, signUp -> activityId.equals(text(signUp, "activityId")));
            return object("applyBasicParam", new JsonObject(), "applyExtParam", params, "applyInfo", object("activityId", id,
                    "applyType", "1", "batchFlag", "0", "totalCount", applied.size(),
                    "isSignUp", find(applied, "userId", request.text("userId")) != null,
                    "personalCount", where(applied, signUp -> text(signUp, "userId").equals(request.text("userId"))).size()));
        });
        server.add(API + "activity/voteInfo", request -> {
            JsonObject activity = activity(request.need("activityId"));
            List<JsonObject> options = new ArrayList<>();
            for (JsonElement option : array(activity, "voteOptions")) {
                String optionId = text(option.getAsJsonObject(), "id");
                options.add(copy(option.getAsJsonObject(), object("voteNum", String.valueOf(data.likeCount(5, optionId)),
                        "isVote", data.liked(5, optionId, request.text("userId")), "viewNum", "0", "transmitNum", "0", "appendVoteNum", "0"),
                        "id", "name", "image"));
            }
            return object("optionPOS", options, "voteInfo", object("activityId", number(activity, "activityId"), "voteType", "1",
                    "maxSelect", 1, "minSelect", 1, "frequencyNum", 1, "frequencyTime", "day", "frequencyRepeat", "0", "personalCount", 0));
        });
        // The activity page's sign-up form: the name and every field of the activity, none empty.
        server.add(API + "activity/signUp", request -> {
            JsonObject activity = activity(request.need("activityId"));
            JsonObject signUp = object("userId", text(data.needUser(request.text("userId")), "userId"), "activityId",
                    text(activity, "activityId"), "realName", request.text("realName"), "applyTime", NewsData.now(), "verifyStatus", "0");
            if (request.text("realName") == null) {
                throw new NewsServer.Refusal("请填写姓名");
            }
            for (JsonElement element : array(activity, "params")) {
                JsonObject param = element.getAsJsonObject();
                if (request.text("param" + text(param, "id")) == null) {
                    throw new NewsServer.Refusal("请填写" + text(param, "name"));
                }
                signUp.addProperty("param" + text(param, "id"), request.text("param" + text(param, "id")));
            }
            data.signUps.add(0, signUp);
            return signUp;
        });
        server.add(API + "activity/listUserSignUp", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject signUp : where(data.signUps, signUp -> userId.equals(text(signUp, "userId")))) {
                JsonObject activity = activity(text(signUp, "activityId"));
                list.add(copy(signUp, object("activityName", text(activity, "name")), "applyTime", "realName", "verifyStatus"));
            }
            return request.page(list, "pageIndex", "pageSize", 10);
        });
    }

    // ---- accounts

    /** Wuxihao accounts as their lists show them, with this user's follow. */
    private List<JsonObject> maccs(Predicate<JsonObject> test, String userId) {
        List<JsonObject> list = new ArrayList<>();
        where(data.maccs, test).forEach(macc -> list.add(data.maccView(macc, userId)));
        return list;
    }

    private JsonObject weChat(String id) {
        JsonObject weChat = find(data.weChats, "id", id);
        if (weChat == null) {
            throw new NewsServer.Refusal("公众号不存在");
        }
        return weChat;
    }

    private JsonObject weChatView(JsonObject weChat, String userId) {
        return copy(weChat, object("subState", data.follows("weChat", userId, text(weChat, "id")) ? 1 : 0), "id", "name", "thumb", "brief");
    }

    private List<JsonObject> weChats(Predicate<JsonObject> test, String userId) {
        List<JsonObject> list = new ArrayList<>();
        where(data.weChats, test).forEach(weChat -> list.add(weChatView(weChat, userId)));
        return list;
    }

    private List<JsonObject> weChatContents(Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject content : where(data.weChatContents, test)) {
            JsonObject view = object("originalTitle", text(content, "title"), "timeStr", NewsData.format(text(content, "publishTime"), "MM-dd"));
            list.add(copy(content, view, "id", "weChatId", "title", "coverImg", "listPattern", "url", "publishTime"));
        }
        list.sort((a, b) -> text(b, "publishTime").compareTo(text(a, "publishTime")));
        return list;
    }

    private String subscribeWeChat(NewsServer.Request request, boolean subscribe) {
        String userId = data.needUser(request.text("userId")).get("userId").getAsString();
        String weChatId = text(weChat(request.need("weChatId")), "id");
        if (subscribe) {
            data.follows("weChat", userId).add(weChatId);
        } else {
            data.follows("weChat", userId).remove(weChatId);
        }
        return subscribe ? "1" : "0";
    }

    // ---- leaders

    private List<JsonObject> leaders(Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        where(data.leaders, test).forEach(leader -> list.add(copy(leader, new JsonObject(), "id", "name", "position", "headImg")));
        return list;
    }

    private List<JsonObject> reports(String leaderId, String userId) {
        return data.contentsOf(content -> NewsData.hasValue(array(content, "leaderIds"), leaderId), userId);
    }

    // ---- service clients

    private JsonObject client(JsonObject client) {
        JsonObject view = copy(client, new JsonObject(), "clientId", "clientName", "clientIcon", "clientType", "clientUrl", "needLogin");
        view.addProperty("bannerUrl", text(client, "banner"));
        JsonObject content = data.content(text(client, "contentId"));
        view.add("content", content == null ? null : data.contentView(content, null));
        return view;
    }

    private List<JsonObject> clients(Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement category : array(data.seed, "serviceCategories")) {
            for (JsonElement client : array(category.getAsJsonObject(), "clients")) {
                if (test.test(client.getAsJsonObject())) {
                    list.add(client(client.getAsJsonObject()));
                }
            }
        }
        return list;
    }

    /** The clients the user opened last, or the newest clients for a user who opened none; none when logged out. */
    private List<JsonObject> lastClients(String userId) {
        if (data.user(userId) == null) {
            return new ArrayList<>();
        }
        List<String> used = usedClients.get(userId);
        if (used == null || used.isEmpty()) {
            return clients(client -> flag(client, "latest"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (String clientId : used) {
            list.addAll(clients(client -> clientId.equals(text(client, "clientId"))));
        }
        return list;
    }

    // ---- tip-offs and activities

    private JsonObject burst(String id) {
        JsonObject burst = find(data.bursts, "id", id);
        if (burst == null) {
            throw new NewsServer.Refusal("爆料不存在");
        }
        return burst;
    }

    private static JsonObject burstView(JsonObject burst) {
        // A tip-off without pictures carries an empty path, the list that the detail shows.
        return copy(burst, object("path", new JsonArray()), "id", "title", "content", "area", "phone", "path", "createTime", "state");
    }

    /** The fields of a tip-off as sent; path holds the uploaded picture links, comma separated. */
    private static JsonObject fillBurst(JsonObject burst, NewsServer.Request request) {
        for (String key : new String[]{"title", "content", "area", "phone"}) {
            if (request.text(key) != null) {
                burst.addProperty(key, request.text(key));
            }
        }
        if (request.text("path") != null) {
            burst.add("path", NewsServer.GSON.toJsonTree(Arrays.asList(request.text("path").split(","))));
        }
        if (text(burst, "title") == null || text(burst, "content") == null) {
            throw new NewsServer.Refusal("请填写爆料标题和内容");
        }
        return burst;
    }

    private JsonObject activity(String id) {
        JsonObject activity = find(data.activities, "activityId", id);
        if (activity == null) {
            throw new NewsServer.Refusal("活动不存在");
        }
        return activity;
    }
}
