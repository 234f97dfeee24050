// Part of the stand-in news server: accounts (SMS codes, login, register, passwords, profile,
// invitations), points, messages, feedback, uploads, logs and track events.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static newsserver.NewsData.array;
import static newsserver.NewsData.copy;
import static newsserver.NewsData.find;
import static newsserver.NewsData.listOf;
import static newsserver.NewsData.number;
import static newsserver.NewsData.object;
import static newsserver.NewsData.text;
import static newsserver.NewsData.where;

final class UserRoutes {
    private static final String USER = "/wxgc/user/bus/user/";
    private static final String POINTS = "/wxgc/integral/bus/integral/account/";
    private static final String MESSAGES = "/wxgc/sms/bus/msg/";
    private static final String APP = "/wxgc/app/bus/app/";

    private final NewsData data;
    private final Random random = new Random();

    UserRoutes(NewsData data) {
        this.data = data;
    }

    void addTo(NewsServer server) {
        server.add(USER + "getCity", request -> NewsServer.GSON.toJson(data.seed.get("regions")));
        server.add(USER + "sendSingleSms", request -> sendSms(request.text("mobile")));
        server.add(USER + "checkSmsCode", request -> {
            checkCode(request.need("mobile"), request.text("vercode"));
            String token = UUID.randomUUID().toString();
            data.verCodeTokens.put(token, request.text("mobile"));
            return object("verCodeToken", token);
        });
        server.add(USER + "loginByPassword", request -> {
            JsonObject user = find(data.users, "mobile", request.need("mobile"));
            if (user == null || !samePassword(text(user, "password"), request.text("password"))) {
                throw new NewsServer.Refusal("手机号或密码错误");
            }
            return login(user);
        });
        server.add(USER + "loginbyvercode", request -> {
            String mobile = request.need("mobile");
            checkCode(mobile, request.text("vercode"));
            JsonObject user = find(data.users, "mobile", mobile);
            return login(user == null ? newUser(mobile, null) : user);
        });
        // One-tap login needs the carrier's number service, which a stand-in cannot reach.
        server.add(USER + "loginByPhone", request -> {
            throw new NewsServer.Refusal("本机号码一键登录不可用，请使用验证码登录");
        });
        server.add(USER + "loginbythird", request -> {
            JsonObject user = thirdUser(request);
            if (user == null) {
                throw new NewsServer.Refusal("000002", "该账号未绑定手机号，请先绑定");
            }
            return login(user);
        });
        server.add(USER + "register", request -> {
            String mobile = request.need("mobile");
            checkCode(mobile, request.text("vercode"));
            if (find(data.users, "mobile", mobile) != null) {
                throw new NewsServer.Refusal("该手机号已注册，请直接登录");
            }
            return login(newUser(mobile, request.text("password")));
        });
        server.add(USER + "registerbythird", request -> {
            // Without a mobile, the account already bound to the third-party id sets its password.
            JsonObject bound = thirdUser(request);
            if (request.text("mobile") == null && bound != null) {
                bound.addProperty("password", request.need("password"));
                return login(bound);
            }
            String mobile = request.need("mobile");
            checkCode(mobile, request.text("vercode"));
            JsonObject user = find(data.users, "mobile", mobile);
            if (user == null) {
                user = newUser(mobile, request.text("password"));
                user.addProperty("nickName", request.text("nickname", text(user, "nickName")));
                user.addProperty("headPhotoUrl", request.text("headphoto"));
            }
            JsonArray thirds = array(user, "thirds");
            thirds.add(request.need("thirdtype") + ":" + request.need("unionid"));
            user.add("thirds", thirds);
            return login(user);
        });
        server.add(USER + "refreshtoken", request -> {
            JsonObject user = data.user(request.text("userid"));
            if (user == null || !request.need("refreshtoken").equals(text(user, "refreshToken"))) {
                throw new NewsServer.Refusal(NewsServer.LOGIN_EXPIRED, "登录已过期，请重新登录");
            }
            return login(user);
        });
        // A device without an account gets a user id of its own, the same one each time.
        server.add(USER + "getUserInfoByDeviceToken", request -> {
            UUID device = UUID.nameUUIDFromBytes(request.text("devicetoken", "").getBytes(StandardCharsets.UTF_8));
            return object("userId", "D" + device.toString().replace("-", "").substring(0, 12));
        });
        server.add(USER + "getUserInfo", request -> userInfo(data.needUser(request.text("userid"))));
        server.add(USER + "updateUserDetail", request -> {
            JsonObject user = data.needUser(request.text("userid"));
            String[][] fields = {{"nickname", "nickName"}, {"headphoto", "headPhotoUrl"}, {"gender", "gender"}, {"birthday", "birthday"},
                    {"usersign", "userSign"}, {"marry", "marry"}, {"hometown", "hometown"}};
            for (String[] field : fields) {
                if (request.text(field[0]) != null) {
                    user.addProperty(field[1], request.text(field[0]));
                }
            }
            return true;
        });
        server.add(USER + "modifyPassword", request -> {
            JsonObject user = data.needUser(request.text("userid"));
            String stored = text(user, "password");
            if (stored != null && !stored.isEmpty() && !samePassword(stored, request.text("oldpassword"))) {
                throw new NewsServer.Refusal("原密码错误");
            }
            user.addProperty("password", request.need("newpassword"));
            return true;
        });
        server.add(USER + "resetPassword", request -> {
            String mobile = request.need("mobile");
            String token = request.need("vercodetoken");
            if (!mobile.equals(data.verCodeTokens.remove(token)) && !token.equals(data.smsCodes.get(mobile))) {
                throw new NewsServer.Refusal("验证码已失效，请重新获取");
            }
            JsonObject user = find(data.users, "mobile", mobile);
            if (user == null) {
                throw new NewsServer.Refusal("该手机号未注册");
            }
            user.addProperty("password", request.need("newpassword"));
            return true;
        });
        server.add(USER + "modifyMobile", request -> {
            JsonObject user = data.needUser(request.text("userid"));
            String mobile = request.need("mobile");
            checkCode(mobile, request.text("vercode"));
            if (find(data.users, "mobile", mobile) != null) {
                throw new NewsServer.Refusal("该手机号已被绑定");
            }
            user.addProperty("mobile", mobile);
            return true;
        });
        server.add(USER + "operationUserForbid", request -> {
            JsonObject user = data.needUser(request.text("userId"));
            data.users.remove(user);
            data.accessTokens.values().removeIf(userId -> userId.equals(text(user, "userId")));
            return null;
        });
        server.add(USER + "addInvitationCode", request -> {
            JsonObject user = data.needUser(request.text("userId"));
            JsonObject inviter = find(data.users, "invitationCode", request.need("invitationCode"));
            if (inviter == null || inviter == user) {
                throw new NewsServer.Refusal("邀请码无效");
            }
            if (user.has("invitedBy")) {
                throw new NewsServer.Refusal("已填写过邀请码");
            }
            user.addProperty("invitedBy", text(inviter, "userId"));
            user.addProperty("invitedTime", NewsData.now());
            return object("invitedUserId", text(inviter, "userId"), "invitedName", text(inviter, "nickName"),
                    "invitedTime", text(user, "invitedTime"));
        });
        server.add(USER + "getUserInvitationCode", request -> {
            JsonObject user = data.needUser(request.text("userId"));
            JsonObject inviter = data.user(text(user, "invitedBy"));
            String code = text(user, "invitationCode");
            JsonObject answer = object("myInvitationCode", code, "invitedCode", text(inviter, "invitationCode"),
                    "invitedName", text(inviter, "nickName"), "invitedTime", text(user, "invitedTime"), "shareTitle", "邀请你加入无锡观察",
                    "shareDesc", "填写我的邀请码 " + code + "，一起看无锡新闻", "shareImg", text(user, "headPhotoUrl"),
                    "shareUrl", data.base + "/wxgc/page/invite?code=" + code,
                    "downloadImg", text(data.seed.getAsJsonObject("appUpdate"), "appDownloadLink"));
            List<JsonObject> invited = invited(text(user, "userId"));
            answer.add("invitationList", invitations(invited.size(), invited));
            return answer;
        });
        server.add(USER + "getMyInvitationList", request -> {
            List<JsonObject> invited = invited(data.needUser(request.text("userId")).get("userId").getAsString());
            return invitations(invited.size(), request.page(invited, "pageNo", "pageSize", 10));
        });
        server.add(USER + "getTencentUserSig", request -> {
            // A guest gets an IM id of its own too, so that it can join a live's chat room and read it.
            String userId = request.text("userid", "guest" + request.text("devicetoken", UUID.randomUUID().toString().replace("-", "")));
            // The userSig here is only a UUID derived from the user id, unlike a real Tencent IM
            // UserSig, which is a signature the IM service checks, so this value would not pass
            // that check.
            return object("userId", userId, "userSig", UUID.nameUUIDFromBytes(("sig:" + userId).getBytes(StandardCharsets.UTF_8)).toString());
        });

        // points
        server.add(POINTS + "listPointsTask", request -> taskList(request.text("userId")));
        server.add(POINTS + "pointsEntry", request -> enterPoints(data.needUser(request.text("userId")), request.need("productId")));
        server.add(POINTS + "getAccountDetail", request -> account(data.needUser(request.text("userId"))));
        server.add(POINTS + "listPointsDetails", request -> {
            String userId = data.needUser(request.text("userId")).get("userId").getAsString();
            return request.page(where(data.pointRecords, record -> userId.equals(text(record, "userId"))), "pageIndex", "pageSize", 20);
        });

        // messages
        server.add(MESSAGES + "listusermsg", request -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject message : messagesOf(request.text("userid"), null)) {
                JsonObject notice = messageView(message);
                notice.addProperty("catagoryId", number(message, "categoryId"));
                notice.addProperty("messageId", number(message, "messageId"));
                notice.addProperty("categoryName", text(find(categories(), "categoryId", text(message, "categoryId")), "categoryName"));
                list.add(notice);
            }
            return request.page(list, "pagenum", "pagesize", 20);
        });
        server.add(MESSAGES + "listusermsgoutline", request -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject category : categories()) {
                List<JsonObject> messages = messagesOf(request.text("userid"), text(category, "categoryId"));
                JsonObject outline = copy(category, new JsonObject(), "categoryId", "categoryName", "categoryCode", "categoryIcon");
                outline.addProperty("unreadCount", String.valueOf(where(messages, message -> !NewsData.flag(message, "read")).size()));
                outline.add("msgUserMessages", NewsServer.GSON.toJsonTree(messages.isEmpty() ? messages : List.of(messageView(messages.get(0)))));
                list.add(outline);
            }
            return request.page(list, "pagenum", "pagesize", 20);
        });
        server.add(MESSAGES + "listusermsgbycategory", request -> {
            List<JsonObject> list = new ArrayList<>();
            messagesOf(request.text("userid"), request.need("categoryid")).forEach(message -> list.add(messageView(message)));
            return request.page(list, "pagenum", "pagesize", 20);
        });
        server.add(MESSAGES + "readmessagebycategory", request -> {
            messagesOf(request.text("userid"), request.need("categoryid")).forEach(message -> message.addProperty("read", true));
            return "已全部标为已读";
        });
        server.add(MESSAGES + "readmessagebyid", request -> {
            message(request).addProperty("read", true);
            return true;
        });
        server.add(MESSAGES + "delmessagebyid", request -> data.messages.remove(message(request)));
        server.add(MESSAGES + "getusermessagenumber", request ->
                where(messagesOf(request.text("userid"), null), message -> !NewsData.flag(message, "read")).size());

        // the app's own desk: settings kept by the server, feedback, uploads, logs
        server.add(APP + "getStartPage", request -> data.seed.get("advert"));
        server.add(APP + "getUpdateContent", request -> {
            JsonObject update = data.seed.getAsJsonObject("appUpdate").deepCopy();
            // "0" asks the app to update: only when the app runs an older version than the one kept here.
            update.addProperty("isUpdate", older(request.text("version", "0"), text(update, "appVersion")) ? "0" : "1");
            return update;
        });
        server.add(APP + "queryDictionaryValue", request -> {
            JsonElement value = data.seed.getAsJsonObject("dictionary").get(request.need("dictionaryKey"));
            return value == null ? null : value.getAsString();
        });
        server.add(APP + "getNlsToken", request -> object("token", UUID.randomUUID().toString().replace("-", ""),
                "expireTime", System.currentTimeMillis() / 1000 + 3600));
        server.add(APP + "getFeedbackType", request -> text(data.seed.getAsJsonObject("site"), "feedbackTypes"));
        server.add(APP + "feedback", request -> received("feedback", request, "userid", "appversion", "devicetype", "feedback",
                "usercontact", "feedbackType", "feedbackImg") != null);
        server.add(APP + "adCooperation", request -> {
            if (request.text("companyName") == null || request.text("contactInformation") == null) {
                throw new NewsServer.Refusal("请填写公司名称和联系方式");
            }
            received("adCooperation", request, "companyName", "companyAddress", "contactName", "contactInformation",
                    "cooperationIntention", "userId");
            return null;
        });
        server.add("/wxgc/content/mb_api/img/upload", request -> data.keepFile(request.need("fileContent"), request.text("suffix")));
        server.add("/wxgc/content/mb_api/img/imageMapUpload", request -> {
            List<String> links = new ArrayList<>();
            for (int i = 0; request.text("image" + i) != null; i++) {
                links.add(data.keepFile(request.text("image" + i), request.text("typeimage" + i)));
            }
            return links;
        });
        server.add("/wxgc/content/mb_api/log/uploadLog", request -> {
            received("log", request, "userId", "logs");
            return null;
        });
        for (String event : new String[]{"video", "live", "topic", "imageTextLive"}) {
            server.add("/wxgc/track/mb_api/track/event/" + event, request -> {
                data.receive("track", request.json == null ? new JsonObject() : request.json);
                return null;
            });
        }
        server.add("/wxgc/content/mb_api/share/shareContent", request -> {
            received("share", request, "shareUrl", "userId", "uuid");
            return null;
        });
    }

    /** Whether the dotted version is older than the other, e.g. "6.9.1" than "7.0.0". */
    private static boolean older(String version, String than) {
        String[] mine = version.split("\\."), theirs = than.split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            int a = i < mine.length && mine[i].matches("\\d+") ? Integer.parseInt(mine[i]) : 0;
            int b = i < theirs.length && theirs[i].matches("\\d+") ? Integer.parseInt(theirs[i]) : 0;
            if (a != b) {
                return a < b;
            }
        }
        return false;
    }

    // ---- accounts

    Object sendSms(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new NewsServer.Refusal(NewsServer.SMS_FAILED, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        data.smsCodes.put(mobile, code);
        // The stand-in for the SMS gateway: the code goes to the console instead of a phone.
        System.out.println("SMS to " + mobile + ": " + code);
        return true;
    }

    void checkCode(String mobile, String code) {
        if (code == null || !code.equals(data.smsCodes.get(mobile))) {
            throw new NewsServer.Refusal("验证码错误");
        }
    }

    /** The user bound to the request's third-party account (thirdtype and unionid), or null. */
    private JsonObject thirdUser(NewsServer.Request request) {
        String third = request.need("thirdtype") + ":" + request.need("unionid");
        for (JsonObject user : data.users) {
            if (NewsData.hasValue(array(user, "thirds"), third)) {
                return user;
            }
        }
        return null;
    }

    /** A stored password matches the one sent as it is or as the MD5 that the app's password screens send. */
    private static boolean samePassword(String stored, String given) {
        return stored != null && given != null && !stored.isEmpty()
                && (stored.equals(given) || md5(stored).equalsIgnoreCase(given) || md5(given).equalsIgnoreCase(stored));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject newUser(String mobile, String password) {
        String userId = data.newId();
        JsonObject user = object("userId", userId, "mobile", mobile, "password", password == null ? "" : password,
                "nickName", "锡友" + mobile.substring(mobile.length() - 4), "role", "1", "invitationCode", "WX" + userId, "points", 0,
                "createTime", NewsData.now());
        data.users.add(user);
        return user;
    }

    /** Gives the user a new pair of tokens and answers as the login paths do. */
    private JsonObject login(JsonObject user) {
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        data.accessTokens.values().removeIf(userId -> userId.equals(text(user, "userId")));
        data.accessTokens.put(accessToken, text(user, "userId"));
        user.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        return object("userId", text(user, "userId"), "accessToken", accessToken, "refreshToken", text(user, "refreshToken"),
                "mobile", text(user, "mobile"), "role", text(user, "role"), "invitationState", user.has("invitedBy") ? "1" : "0");
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = copy(user, new JsonObject(), "userId", "mobile", "nickName", "headPhotoUrl", "gender", "birthday", "userSign",
                "hometown", "invitationCode", "realName");
        String password = text(user, "password");
        info.addProperty("psdState", password == null || password.isEmpty() ? "0" : "1");
        info.addProperty("invitationState", user.has("invitedBy") ? "1" : "0");
        info.addProperty("login", "1");
        info.addProperty("status", "1");
        return info;
    }

    private List<JsonObject> invited(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : where(data.users, user -> userId.equals(text(user, "invitedBy")))) {
            String mobile = text(user, "mobile");
            list.add(object("nickName", text(user, "nickName"), "headPhotoUrl", text(user, "headPhotoUrl"),
                    "mobile", mobile.substring(0, 3) + "****" + mobile.substring(7)));
        }
        return list;
    }

    private static JsonObject invitations(int count, List<JsonObject> page) {
        return object("invitationNum", count, "myInvitationListVOS", page);
    }

    // ---- points

    private JsonObject tasks() {
        return data.seed.getAsJsonObject("pointTasks");
    }

    /** How often the user did the task on the day given as "yyyy-MM-dd"; "" counts every day. */
    private int done(String userId, String taskId, String day) {
        return where(data.pointRecords, record -> userId.equals(text(record, "userId")) && taskId.equals(text(record, "taskId"))
                && text(record, "createTime").startsWith(day)).size();
    }

    /** The date of a sign-in day of this week (weekSort 1 is Monday). */
    private static LocalDate signDate(JsonObject task) {
        LocalDate today = LocalDate.now();
        return today.minusDays(today.getDayOfWeek().getValue() - 1).plusDays(number(task, "weekSort") - 1);
    }

    private JsonObject taskView(JsonObject task, String userId, String group) {
        String taskId = text(task, "id");
        String day = group.equals("noviceTasks") ? "" : group.equals("signTasks") ? signDate(task).toString() : LocalDate.now().toString();
        int done = userId == null ? 0 : done(userId, taskId, day);
        boolean complete = done >= number(task, "times");
        JsonObject rule = object("id", 1, "integral", number(task, "integral"), "taskType", number(task, "taskType"),
                "taskCompletionTimes", number(task, "times"), "taskDesc", text(task, "productDesc"), "isEnable", 1,
                "taskCompletionSecond", number(task, "seconds"),
                "scoreDailyLimit", number(task, "integral") * number(task, "times"),
                "totalScore", number(task, "integral") * number(task, "times"));
        if (group.equals("signTasks")) {
            rule.addProperty("weekSort", number(task, "weekSort"));
        }
        JsonObject view = object("id", taskId, "productDesc", text(task, "productDesc"), "productIcon", text(task, "productIcon"),
                "complateTimes", done, "isComplete", complete ? 1 : 0, "isEnable", 1, "productStatus", 1, "taskRule", rule);
        if (group.equals("signTasks")) {
            LocalDate date = signDate(task);
            view.addProperty("isToday", date.equals(LocalDate.now()));
            // 2 signed, 3 a past day left unsigned, 1 today or a day to come
            view.addProperty("state", complete ? 2 : date.isBefore(LocalDate.now()) ? 3 : 1);
        }
        return view;
    }

    private JsonObject taskList(String userId) {
        JsonObject list = new JsonObject();
        for (String group : new String[]{"signTasks", "dailyTasks", "noviceTasks"}) {
            JsonArray views = new JsonArray();
            for (JsonElement task : array(tasks(), group)) {
                views.add(taskView(task.getAsJsonObject(), data.user(userId) == null ? null : userId, group));
            }
            list.add(group, views);
        }
        return list;
    }

    /** Completes a task for the user and books its points, once per allowed time. */
    private JsonObject enterPoints(JsonObject user, String taskId) {
        String userId = text(user, "userId");
        for (String group : new String[]{"signTasks", "dailyTasks", "noviceTasks"}) {
            JsonObject task = find(listOf(array(tasks(), group)), "id", taskId);
            if (task == null) {
                continue;
            }
            if (group.equals("signTasks") && !signDate(task).equals(LocalDate.now())) {
                throw new NewsServer.Refusal("只能签到今天");
            }
            if (number(taskView(task, userId, group), "isComplete") == 1) {
                throw new NewsServer.Refusal("任务已完成");
            }
            data.pointRecords.add(0, object("id", data.newId(), "userId", userId, "taskId", taskId, "categoryId", group,
                    "point", number(task, "integral"), "summaryCode", text(task, "productDesc"), "showType", "0",
                    "createTime", NewsData.now(), "expirationTime", LocalDate.now().plusYears(1) + " 00:00:00"));
            user.addProperty("points", number(user, "points") + number(task, "integral"));
            return taskView(task, userId, group);
        }
        throw new NewsServer.Refusal("没有这个任务");
    }

    private JsonObject account(JsonObject user) {
        int points = number(user, "points");
        JsonObject level = null;
        for (JsonElement candidate : array(data.seed, "pointLevels")) {
            if (points >= number(candidate.getAsJsonObject(), "from")) {
                level = candidate.getAsJsonObject();
            }
        }
        String userId = text(user, "userId");
        return object("id", Integer.parseInt(userId.replaceAll("\\D", "0")), "totalPoints", points, "availablePoints", points,
                "expirePoints", 0, "level", number(level, "level"), "levelName", text(level, "levelName"),
                "signCount", where(data.pointRecords, record -> userId.equals(text(record, "userId"))
                        && "signTasks".equals(text(record, "categoryId"))).size(),
                "version", 1);
    }

    // ---- messages

    private List<JsonObject> categories() {
        return listOf(array(data.seed, "messageCategories"));
    }

    private List<JsonObject> messagesOf(String userId, String categoryId) {
        data.needUser(userId);
        List<JsonObject> list = where(data.messages, message -> userId.equals(text(message, "userId"))
                && (categoryId == null || categoryId.equals(text(message, "categoryId"))));
        list.sort((a, b) -> text(b, "createTime").compareTo(text(a, "createTime")));
        return list;
    }

    private JsonObject message(NewsServer.Request request) {
        JsonObject message = find(messagesOf(request.text("userid"), null), "messageId", request.need("messageid"));
        if (message == null) {
            throw new NewsServer.Refusal("消息不存在");
        }
        return message;
    }

    private JsonObject messageView(JsonObject message) {
        JsonObject view = copy(message, new JsonObject(), "messageId", "userId", "categoryId", "msgTitle", "msgContent", "msgSender", "createTime",
                "interactionType");
        view.addProperty("isRead", NewsData.flag(message, "read") ? 1 : 0);
        view.addProperty("isDel", 0);
        view.addProperty("dispatchId", text(message, "messageId"));
        view.addProperty("templateId", 1);
        JsonObject content = data.content(text(message, "contentId"));
        if (content != null) {
            view.add("content", data.contentView(content, text(message, "userId")));
            view.addProperty("interaction", text(content, "contentId"));
        }
        JsonObject comment = find(data.comments, "commentId", text(message, "commentId"));
        if (comment != null) {
            view.add("comment", data.commentView(comment, text(message, "userId")));
        }
        return view;
    }

    private JsonObject received(String kind, NewsServer.Request request, String... keys) {
        JsonObject item = object("time", NewsData.now());
        for (String key : keys) {
            item.addProperty(key, request.text(key));
        }
        data.receive(kind, item);
        return item;
    }
}
