// Part of the stand-in news server: the service section's own server (com.weltano.sdk.wxview),
// posted to as <server>/<module>/bus/<path> and answering {"code": 0, "msg": "", "data": ...}:
// its service catalogues, its articles with their comments and goods, and its user centre.
package newsserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import static newsserver.NewsData.array;
import static newsserver.NewsData.copy;
import static newsserver.NewsData.find;
import static newsserver.NewsData.listOf;
import static newsserver.NewsData.number;
import static newsserver.NewsData.object;
import static newsserver.NewsData.text;
import static newsserver.NewsData.where;

final class WxViewRoutes {
    private final NewsData data;
    private final JsonObject seed;

    WxViewRoutes(NewsData data) {
        this.data = data;
        this.seed = data.seed.getAsJsonObject("wxview");
    }

    void addTo(NewsServer server) {
        server.add("/service/bus/listServiceCatalog", request -> array(seed, "serviceCatalogs"));

        // articles ("information"); pages count from 1
        server.add("/info/bus/getInfoDetail", request -> {
            JsonObject info = info(request.need("infoid"));
            String infoId = text(info, "infoId");
            JsonObject view = copy(info, new JsonObject(), "infoId", "infoTitle", "infoSummary", "infoType", "labels", "previewImages",
                    "publisherId", "publisherName", "publisherImgUrl", "shareIcon");
            view.addProperty("infoDetailUrl", data.base + "/info/page/" + infoId + "?infoid=" + infoId);
            view.addProperty("commentsNumber", comments(infoId).size());
            return view;
        });
        server.add("/info/bus/listComment", request -> request.page(comments(text(info(request.need("infoid")), "infoId")),
                "pagenum", "pagesize", 10));
        server.add("/info/bus/getGoodsPreview", request -> {
            String infoId = text(info(request.need("infoid")), "infoId");
            return where(list("goods"), goods -> infoId.equals(text(goods, "infoId")));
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
        return where(list("infoComments"), comment -> infoId.equals(text(comment, "infoId")));
    }

    private JsonObject user(String userId) {
        JsonObject user = data.user(userId);
        if (user == null) {
            throw new NewsServer.Refusal("用户不存在");
        }
        return user;
    }
}
