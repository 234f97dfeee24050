// Part of the stand-in news server: the service section's own server (com.weltano.sdk.wxview),
// posted to as <server>/<module>/bus/<path> and answering {"code": 0, "msg": "", "data": ...}:
// its service catalogues, its articles with their comments, likes, collections and goods, its
// messages, its mall (goods, travellers, orders, vouchers, payment) and its user's account. The section's
// user is known by the access token of its header.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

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
    /** The app's account routes, whose SMS codes and new users the section's account paths share. */
    private final UserRoutes users;

    WxViewRoutes(NewsData data, UserRoutes users) {
        this.data = data;
        this.seed = data.seed.getAsJsonObject("wxview");
        infoComments = list("infoComments");
        messages = list("userMessages");
        this.users = users;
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
        server.add("/sso/bus/getWxgcUserInfo", request -> sectionLogin(user(request.need("userid"))));
        server.add("/sso/bus/getUserDetailInfo", request -> {
            JsonObject user = user(request.need("userid"));
            return object("userId", text(user, "userId"), "nickName", text(user, "nickName"), "headPhotoUrl", text(user, "headPhotoUrl"),
                    "sex", number(user, "gender"), "birthday", text(user, "birthday"), "realName", text(user, "realName"));
        });
        server.add("/sso/bus/getMyCard", request -> array(user(request.need("userId")), "cards"));

        // the user's own account: SMS login, phone, profile, cards and pay password; SMS codes as the app's own are made
        server.add("/sso/bus/sendSingleSMS", request -> users.sendSms(request.text("mobile")));
        server.add("/sso/bus/loginByMobile", request -> {
            String mobile = request.need("mobile");
            users.checkCode(mobile, request.text("smscode"));
            JsonObject user = find(data.users, "mobile", mobile);
            return sectionLogin(user == null ? users.newUser(mobile, null) : user);
        });
        server.add("/sso/bus/wxgcBindPhone", request -> sectionLogin(setMobile(user(request.need("userid")), request)));
        server.add("/sso/bus/changeMobile", request -> setMobile(sectionUser(request), request) != null);
        server.add("/sso/bus/updateUserInfo", request -> {
            JsonObject user = sectionUser(request);
            if (request.text("headphoto") != null) {
                user.addProperty("headPhotoUrl", data.keepFile(request.text("headphoto"), "png"));
            }
            String[][] fields = {{"nickname", "nickName"}, {"sex", "gender"}, {"birthday", "birthday"}};
            for (String[] field : fields) {
                if (request.text(field[0]) != null) {
                    user.addProperty(field[1], request.text(field[0]));
                }
            }
            return true;
        });
        server.add("/sso/bus/bindCardByPaper", request -> {
            JsonObject user = sectionUser(request);
            JsonObject card = find(where(list("cards"), each -> request.need("realName").equals(text(each, "realName"))),
                    "paperCode", request.need("paperCode"));
            bindCard(user, card);
            user.addProperty("realName", text(card, "realName"));
            user.addProperty("paperCode", text(card, "paperCode"));
            return true;
        });
        server.add("/xbcard_core/bus/openCard", request -> {
            JsonObject user = sectionUser(request);
            JsonObject card = find(where(list("cards"), each -> request.need("cardPasswd").equals(text(each, "cardPasswd"))),
                    "cardNo", request.need("cardNo"));
            bindCard(user, card);
            user.addProperty("payPasswordToken", UUID.randomUUID().toString().replace("-", ""));
            return object("hasPwd", user.has("payPassword") ? "1" : "0", "token", text(user, "payPasswordToken"));
        });
        server.add("/sso/bus/bindPassword", request -> {
            JsonObject user = sectionUser(request);
            if (!request.need("token").equals(text(user, "payPasswordToken"))) {
                throw new NewsServer.Refusal("请先绑定禧宝卡");
            }
            user.remove("payPasswordToken");
            user.addProperty("payPassword", request.need("passwd"));
            return true;
        });

        // the mall: goods, the user's travellers, orders and vouchers
        server.add("/mall/bus/getGoodsDetail", request -> {
            JsonObject goods = goods(request.need("goodsid")).deepCopy();
            List<JsonObject> specs = where(list("goodsSpecs"), spec -> text(goods, "goodsId").equals(text(spec, "goodsId")));
            goods.add("goodsSpecList", NewsServer.GSON.toJsonTree(specs.stream().map(this::specView).collect(Collectors.toList())));
            return goods;
        });
        server.add("/mall/bus/getGoodsComment", request -> {
            String goodsId = text(goods(request.need("goodsid")), "goodsId");
            List<JsonObject> comments = where(list("goodsComments"), comment -> goodsId.equals(text(comment, "goodsId")));
            Collections.reverse(comments);
            return request.page(comments, "pageno", "pagesize", 10);
        });
        server.add("/mall/bus/getGoodsSpecDetail", request -> specView(spec(request.need("goodsspecid"))));
        server.add("/mall/bus/getTraveler_list", request -> travellers(sectionUser(request)));
        server.add("/mall/bus/add_traveller", request -> {
            JsonObject user = sectionUser(request);
            if (find(travellers(user), "travelerCertNo", request.need("travelercertno")) != null) {
                throw new NewsServer.Refusal("该游客已添加");
            }
            JsonObject traveller = object("travelerId", Integer.parseInt(data.newId()), "userId", text(user, "userId"));
            array(seed, "travellers").add(traveller);
            return setTraveller(traveller, request);
        });
        server.add("/mall/bus/update_traveller", request ->
                setTraveller(traveller(sectionUser(request), request.need("travelerid")), request) != null);
        server.add("/mall/bus/delete_traveller", request ->
                array(seed, "travellers").remove(traveller(sectionUser(request), request.need("travelerid"))));
        server.add("/mall/bus/create_order", request -> {
            JsonObject user = sectionUser(request);
            JsonObject spec = spec(request.need("goodsspecid"));
            int count = request.number("goodsnum", 0);
            if (count < 1 || count > number(spec, "buyLimit")) {
                throw new NewsServer.Refusal("每单限购" + number(spec, "buyLimit") + "张");
            }
            if (count > number(spec, "goodsStoreNum")) {
                // the code on which the order screen loads the spec again
                throw new NewsServer.Refusal("80101", "库存不足");
            }
            JsonArray travellers = new JsonArray();
            for (String travellerId : request.text("travelerids", "").split(",")) {
                if (!travellerId.isEmpty()) {
                    travellers.add(traveller(user, travellerId).deepCopy());
                }
            }
            if (number(spec, "travelersMsgType") == 3 && travellers.size() != count) {
                throw new NewsServer.Refusal("游客数量需要与购票数量一致");
            }
            spec.addProperty("goodsStoreNum", number(spec, "goodsStoreNum") - count);
            JsonObject item = specView(spec);
            item.addProperty("goodsNum", count);
            item.addProperty("useTime", request.need("usetime"));
            item.add("travelers", travellers);
            JsonObject order = object("orderId", data.newId(), "userId", text(user, "userId"), "userMobile", request.need("usermobile"),
                    "orderStatus", 1, "commentFlag", 0, "payLimitTime", 30, "createTime", NewsData.now(),
                    "totalAmt", new BigDecimal(text(spec, "goodsPrice")).multiply(BigDecimal.valueOf(count)), "goodsSpecs", List.of(item));
            array(seed, "orders").add(order);
            return order;
        });
        server.add("/mall/bus/confirm_order", request -> {
            JsonObject order = order(request, 1);
            JsonObject item = array(order, "goodsSpecs").get(0).getAsJsonObject();
            return copy(seed.getAsJsonObject("merchant"), object("orderId", text(order, "orderId"), "userId", text(order, "userId"),
                    "ccy", "CNY", "transAmount", order.get("totalAmt"), "orderTime", text(order, "createTime"), "subjectName",
                    text(item, "goodsName"), "orderContent", text(item, "goodsSpecName") + " x" + number(item, "goodsNum")), "appCode", "merNo");
        });
        // order states: 1 unpaid, 2 paid, 3 finished, 4 cancelled; 0 lists them all
        server.add("/mall/bus/order_list", request -> {
            int state = request.number("orderstatus", 0);
            return request.page(orders(sectionUser(request), order -> state == 0 || number(order, "orderStatus") == state),
                    "pageno", "pagesize", 10);
        });
        server.add("/mall/bus/order_detail", request -> order(request));
        server.add("/mall/bus/order_cancel", request -> {
            JsonObject order = order(request, 1);
            order.addProperty("orderStatus", 4);
            for (JsonElement item : array(order, "goodsSpecs")) {
                JsonObject spec = spec(text(item.getAsJsonObject(), "goodsSpecId"));
                spec.addProperty("goodsStoreNum", number(spec, "goodsStoreNum") + number(item.getAsJsonObject(), "goodsNum"));
            }
            return true;
        });
        server.add("/mall/bus/order_delete", request -> array(seed, "orders").remove(order(request, 3, 4)));
        server.add("/mall/bus/order_comment", request -> {
            JsonObject order = order(request, 3);
            if (number(order, "commentFlag") != 0) {
                throw new NewsServer.Refusal("该订单已评价");
            }
            JsonObject user = sectionUser(request);
            JsonObject item = array(order, "goodsSpecs").get(0).getAsJsonObject();
            array(seed, "goodsComments").add(object("commentId", Integer.parseInt(data.newId()), "goodsId", number(item, "goodsId"),
                    "userName", text(user, "nickName"), "headPhotoUrl", text(user, "headPhotoUrl"), "comment", request.need("comment"),
                    "createTime", NewsData.now()));
            order.addProperty("commentFlag", 1);
            return true;
        });
        server.add("/mall/bus/order_count", request -> {
            JsonObject user = sectionUser(request);
            return object("noPayNum", orders(user, order -> number(order, "orderStatus") == 1).size(),
                    "handlingNum", orders(user, order -> number(order, "orderStatus") == 2).size(),
                    "noCommentNum", orders(user, order -> number(order, "orderStatus") == 3 && number(order, "commentFlag") == 0).size());
        });
        // voucher states: 1 unused, 2 used, 3 expired; the list's status 1 is the usable ones, 2 the others, 0 all
        server.add("/mall/bus/voucher_list", request -> {
            int filter = request.number("status", 0);
            List<JsonObject> vouchers = new ArrayList<>();
            for (JsonObject voucher : vouchers(text(sectionUser(request), "userId"))) {
                int state = number(voucher, "couponStatus") == 2 ? 2 : text(voucher, "validityPeriodEnd").compareTo(NewsData.now()) < 0 ? 3 : 1;
                if (filter == 0 || (filter == 1) == (state == 1)) {
                    JsonObject view = voucher.deepCopy();
                    view.addProperty("couponStatus", state);
                    vouchers.add(view);
                }
            }
            return request.page(vouchers, "pagenum", "pagesize", 10);
        });
        // payment: the merchant's pay channels, and an unpaid order's payment handed to the channel's SDK (Base64, as the pay page decodes it)
        server.add("/pay/bus/get_bank", request -> array(seed, "payBanks"));
        server.add("/pay/bus/create_pay", request -> {
            JsonObject order = find(orders(sectionUser(request), each -> number(each, "orderStatus") == 1), "orderId", request.need("orderNo"));
            if (order == null) {
                throw new NewsServer.Refusal("订单状态已变更，请刷新");
            }
            return Base64.getEncoder().encodeToString(("out_trade_no=" + text(order, "orderId") + "&total_amount=" + order.get("totalAmt")
                    + "&subject=" + request.need("subjectName") + "&bank_no=" + request.need("bankNo")).getBytes(StandardCharsets.UTF_8));
        });
        // the voucher hand-out: a user who has none yet is a first-time user
        server.add("/mall/bus/voucher_state", request -> object("status", number(seed.getAsJsonObject("voucherActivity"), "status"),
                "userFirst", vouchers(userOf(request)).isEmpty() ? 1 : 0));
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
        return text(sectionUser(request), "userId");
    }

    private JsonObject user(String userId) {
        JsonObject user = data.user(userId);
        if (user == null) {
            throw new NewsServer.Refusal("用户不存在");
        }
        return user;
    }

    /** The section's user, known by the access token that the section sends with its requests. */
    private JsonObject sectionUser(NewsServer.Request request) {
        return data.needUser(userOf(request));
    }

    /** Gives the user a new pair of the section's tokens and answers as its login paths do. */
    private JsonObject sectionLogin(JsonObject user) {
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        data.accessTokens.put(accessToken, text(user, "userId"));
        return object("userId", text(user, "userId"), "login", text(user, "mobile"), "mobile", text(user, "mobile"),
                "accessToken", accessToken, "refreshToken", UUID.randomUUID().toString().replace("-", ""));
    }

    /** Binds the mobile that the SMS code was sent to, when no other user holds it. */
    private JsonObject setMobile(JsonObject user, NewsServer.Request request) {
        String mobile = request.need("mobile");
        users.checkCode(mobile, request.text("smscode"));
        JsonObject holder = find(data.users, "mobile", mobile);
        if (holder != null && holder != user) {
            throw new NewsServer.Refusal("该手机号已被绑定");
        }
        user.addProperty("mobile", mobile);
        return user;
    }

    /** Binds the card to the user, as getMyCard lists it; a card that is missing or bound to another is refused. */
    private void bindCard(JsonObject user, JsonObject card) {
        if (card == null) {
            throw new NewsServer.Refusal("卡号或身份信息不正确");
        }
        if (card.has("userId") && !text(card, "userId").equals(text(user, "userId"))) {
            throw new NewsServer.Refusal("该卡已被绑定");
        }
        card.addProperty("userId", text(user, "userId"));
        JsonArray cards = array(user, "cards");
        if (find(listOf(cards), "cardNo", text(card, "cardNo")) == null) {
            cards.add(copy(card, new JsonObject(), "cardNo", "channelApp"));
        }
        user.add("cards", cards);
    }

    private JsonObject goods(String goodsId) {
        JsonObject goods = find(list("goods"), "goodsId", goodsId);
        if (goods == null) {
            throw new NewsServer.Refusal("商品不存在");
        }
        return goods;
    }

    private JsonObject spec(String specId) {
        JsonObject spec = find(list("goodsSpecs"), "goodsSpecId", specId);
        if (spec == null) {
            throw new NewsServer.Refusal("商品规格不存在");
        }
        return spec;
    }

    /** A spec with its goods' name and image; tickets are sold from today on. */
    private JsonObject specView(JsonObject spec) {
        JsonObject view = copy(goods(text(spec, "goodsId")), spec.deepCopy(), "goodsName", "goodsImg");
        String today = NewsData.now().substring(0, 10) + " 00:00:00";
        view.addProperty("buyStartDay", today.compareTo(text(spec, "buyStartDay")) > 0 ? today : text(spec, "buyStartDay"));
        return view;
    }

    private List<JsonObject> travellers(JsonObject user) {
        return where(list("travellers"), traveller -> text(user, "userId").equals(text(traveller, "userId")));
    }

    private JsonObject traveller(JsonObject user, String travellerId) {
        JsonObject traveller = find(travellers(user), "travelerId", travellerId);
        if (traveller == null) {
            throw new NewsServer.Refusal("游客不存在");
        }
        return traveller;
    }

    private JsonObject setTraveller(JsonObject traveller, NewsServer.Request request) {
        traveller.addProperty("travelerName", request.need("travelername"));
        traveller.addProperty("travelerCertNo", request.need("travelercertno"));
        traveller.addProperty("travelerMobile", request.text("travelermobile"));
        return traveller;
    }

    /** The user's orders that pass the test, newest first. */
    private List<JsonObject> orders(JsonObject user, Predicate<JsonObject> test) {
        List<JsonObject> orders = where(list("orders"), order -> text(user, "userId").equals(text(order, "userId")) && test.test(order));
        Collections.reverse(orders);
        return orders;
    }

    /** The user's order of the request, refused unless it is in one of the states given (any, when none is). */
    private JsonObject order(NewsServer.Request request, int... states) {
        JsonObject order = find(orders(sectionUser(request), each -> true), "orderId", request.need("orderid"));
        if (order == null) {
            throw new NewsServer.Refusal("订单不存在");
        }
        if (states.length > 0 && IntStream.of(states).noneMatch(state -> state == number(order, "orderStatus"))) {
            throw new NewsServer.Refusal("订单状态已变更，请刷新");
        }
        return order;
    }

    private List<JsonObject> vouchers(String userId) {
        return where(list("vouchers"), voucher -> text(voucher, "userId").equals(userId));
    }
}
