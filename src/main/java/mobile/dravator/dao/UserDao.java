/*
 * Sends the user-account requests to the user endpoint and parses each reply string into the
 * matching result class. Most methods wrap their arguments in a param class and post its map.
 * register, login and resetPassword instead fill an empty BaseParam map by hand. carCardLogin
 * sends a header map and a body map separately, and uploadFile adds the file as an extra
 * DataParameter under the POSTFILE command. Any exception is printed and returned as null, so a
 * null result means the request did not complete.
 */
package mobile.dravator.dao;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.dac.common.DataParameter;
import mobile.dravator.model.BaseParam;
import mobile.dravator.model.user.BindPhoneParam;
import mobile.dravator.model.user.BindPhoneResult;
import mobile.dravator.model.user.CarCardParam;
import mobile.dravator.model.user.CarCardResult;
import mobile.dravator.model.user.ChangePasswordParam;
import mobile.dravator.model.user.ChangePasswordResult;
import mobile.dravator.model.user.DoReadMsgParam;
import mobile.dravator.model.user.DoReadMsgResult;
import mobile.dravator.model.user.FeedbackParam;
import mobile.dravator.model.user.FeedbackResult;
import mobile.dravator.model.user.GetUserInfoParam;
import mobile.dravator.model.user.GetUserInfoResult;
import mobile.dravator.model.user.LoginResult;
import mobile.dravator.model.user.LogoutParam;
import mobile.dravator.model.user.LogoutResult;
import mobile.dravator.model.user.MyCommentListParam;
import mobile.dravator.model.user.MyCommentListResult;
import mobile.dravator.model.user.MyMessageListParam;
import mobile.dravator.model.user.MyMessageListResult;
import mobile.dravator.model.user.RegisterResult;
import mobile.dravator.model.user.ResetPasswordResult;
import mobile.dravator.model.user.SendAuthorCodeParam;
import mobile.dravator.model.user.SendAuthorCodeResult;
import mobile.dravator.model.user.SetInviteCodeParam;
import mobile.dravator.model.user.SetInviteCodeResult;
import mobile.dravator.model.user.SpaceInfoParam;
import mobile.dravator.model.user.SpaceInfoResult;
import mobile.dravator.model.user.ThirdPartLoginParam;
import mobile.dravator.model.user.ThirdPartLoginResult;
import mobile.dravator.model.user.UpdateUserInfoParam;
import mobile.dravator.model.user.UpdateUserInfoResult;
import mobile.dravator.model.user.UploadFileParam;
import mobile.dravator.model.user.UploadFileResult;
import mobile.dravator.model.user.VerifyCodeParam;
import mobile.dravator.model.user.VerifyCodeResult;
import mobile.dravator.model.user.VerifyPhoneParam;
import mobile.dravator.model.user.VerifyPhoneResult;

/**
 * 用户：注册、登录、资料、消息、意见反馈等
 */
public class UserDao extends BaseDao {

	/**
	 * Context and config are stored by BaseDao; every method here reads the config as mConfig.
	 */
	public UserDao(Context context, IDacConfig config) {
		super(context, config);
	}

	/**
	 * 发送短信验证码
	 */
	public SendAuthorCodeResult sendAuthorCode(String phone) {
		// Only the phone number is sent; nothing from this call is kept locally.
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			String result = dac.executeData("sendAuthorCode", CommandType.POST,
					new SendAuthorCodeParam(phone).getMap());
			return GsonUtils.getObjectFromJson(result, SendAuthorCodeResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null only after an exception from building, sending or parsing.
		return null;
	}

	/**
	 * 注册
	 */
	public RegisterResult register(String phone, String nonce, String password, String appid,
			String inviteCode) {
		try {
			// register uses the https form of the user endpoint, as do login, changePassword and
			// resetPassword; the other calls here use http.
			DAC dac = new DAC("https://wap.news.example/api/user", mConfig);
			// BaseParam's map starts empty, so after the puts it holds exactly these fields, plus
			// inviteCode when given.
			HashMap<String, String> map = new BaseParam().getMap();
			map.put("phone", phone);
			map.put("nonce", nonce);
			map.put("password", password);
			map.put("appid", appid);
			// isEmpty is true for both null and "", so in either case the field is left out
			// entirely rather than sent blank.
			if (!TextUtils.isEmpty(inviteCode)) {
				map.put("inviteCode", inviteCode);
			}
			String result = dac.executeData("register", CommandType.POST,
					map);
			return GsonUtils.getObjectFromJson(result, RegisterResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 手机号密码登录
	 */
	public LoginResult login(String phone, String password, String saltPass, String appid) {
		try {
			DAC dac = new DAC("https://wap.news.example/api/user", mConfig);
			// Built by hand, like the map in register, but with no optional field.
			HashMap<String, String> map = new BaseParam().getMap();
			map.put("phone", phone);
			map.put("password", password);
			// Both the plain password and saltPass are sent as given; this method does no hashing
			// of its own.
			map.put("saltPass", saltPass);
			map.put("appid", appid);
			String result = dac.executeData("login", CommandType.POST,
					map);
			return GsonUtils.getObjectFromJson(result, LoginResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 一卡通登录：requester和签名放在请求头，token和nonce放在表单
	 */
	public CarCardResult carCardLogin(String requester, String sign, String token, String nonce) {
		try {
			// This request goes over http, not https as login does.
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			CarCardParam param = new CarCardParam(requester, sign, token, nonce);
			// executeDataChead takes the header map and the body map separately; it is the only
			// call in this class that sends headers.
			String result = dac.executeDataChead("carCardLogin", CommandType.POST,
					param.getHeadMap(), param.getBobyMap());
			return GsonUtils.getObjectFromJson(result, CarCardResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取用户信息
	 */
	public GetUserInfoResult getUserInfo(String userId) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			String result = dac.executeData("getUserInfo", CommandType.POST,
					new GetUserInfoParam(userId).getMap());
			return GsonUtils.getObjectFromJson(result, GetUserInfoResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 修改用户信息
	 */
	public UpdateUserInfoResult updateUserInfo(String comment, String creattime, String email,
			String headimg, String id, String phone, String realname, String username, int sex,
			String background) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			// The arguments go to UpdateUserInfoParam in the same order as this method's
			// parameters. All are Strings except sex, so swapping two String arguments at a call
			// site is not caught by the compiler.
			String result = dac.executeData("updateUserInfo", CommandType.POST,
					new UpdateUserInfoParam(comment, creattime, email, headimg, id, phone,
							realname, username, sex, background).getMap());
			return GsonUtils.getObjectFromJson(result, UpdateUserInfoResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 退出登录
	 */
	public LogoutResult logout(String userId, String appid) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			String result = dac.executeData("logout", CommandType.POST,
					new LogoutParam(userId, appid).getMap());
			return GsonUtils.getObjectFromJson(result, LogoutResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 个人空间信息
	 */
	public SpaceInfoResult getSpaceInfo(String userId, String loginUserId) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			String result = dac.executeData("getSpaceInfo", CommandType.POST,
					new SpaceInfoParam(userId, loginUserId).getMap());
			return GsonUtils.getObjectFromJson(result, SpaceInfoResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 我的评论
	 */
	public MyCommentListResult getMyCommentList(String userId, String siteId, int pageNum) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			// The command name is myComment rather than the method name, and the page size is
			// fixed at 10.
			String result = dac.executeData("myComment", CommandType.POST,
					new MyCommentListParam(userId, siteId, pageNum, 10).getMap());
			return GsonUtils.getObjectFromJson(result, MyCommentListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 绑定手机号
	 */
	public BindPhoneResult bindPhone(String userId, String phone, String nonce) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			String result = dac.executeData("bindPhone", CommandType.POST,
					new BindPhoneParam(userId, phone, nonce).getMap());
			return GsonUtils.getObjectFromJson(result, BindPhoneResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 校验手机号是否已注册
	 */
	public VerifyPhoneResult verifyPhone(String phone) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			String result = dac.executeData("verifyPhone", CommandType.POST,
					new VerifyPhoneParam(phone).getMap());
			return GsonUtils.getObjectFromJson(result, VerifyPhoneResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 意见反馈
	 */
	public FeedbackResult feedback(String txt, String contactWay) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			// No user id is sent; the request carries only the text and the contact way.
			String result = dac.executeData("feedback", CommandType.POST,
					new FeedbackParam(txt, contactWay).getMap());
			return GsonUtils.getObjectFromJson(result, FeedbackResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 上传文件：文件放在file字段，其余参数放在表单
	 */
	public UploadFileResult uploadFile(String path, String id, int type, String siteId) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			// The path is used twice: in the form fields through UploadFileParam, and as the File
			// sent under the file field. A null path makes new File throw NullPointerException,
			// which the catch turns into a null result.
			String result = dac.executeData("uploadFile", CommandType.POSTFILE,
					new UploadFileParam(id, type, path, siteId).getMap(),
					new DataParameter("file", new File(path)));
			return GsonUtils.getObjectFromJson(result, UploadFileResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 修改密码
	 */
	public ChangePasswordResult changePassword(String userId, String oldPass, String saltPass, String newPass) {
		try {
			DAC dac = new DAC("https://wap.news.example/api/user", mConfig);
			// As with login, oldPass and saltPass are both sent as given, over https.
			String result = dac.executeData("changePassword", CommandType.POST,
					new ChangePasswordParam(userId, oldPass, saltPass, newPass).getMap());
			return GsonUtils.getObjectFromJson(result, ChangePasswordResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 校验短信验证码
	 */
	public VerifyCodeResult verifyCode(String phone, String nonce) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			// Sends phone and nonce together as a request of its own; register sends its nonce
			// again in its own call.
			String result = dac.executeData("verifyCode", CommandType.POST,
					new VerifyCodeParam(phone, nonce).getMap());
			return GsonUtils.getObjectFromJson(result, VerifyCodeResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 重置密码
	 */
	public ResetPasswordResult resetPassword(String userId, String password) {
		try {
			DAC dac = new DAC("https://wap.news.example/api/user", mConfig);
			// Built by hand, as in register; the map holds only userId and password.
			HashMap<String, String> map = new BaseParam().getMap();
			map.put("userId", userId);
			map.put("password", password);
			String result = dac.executeData("resetPassword", CommandType.POST,
					map);
			return GsonUtils.getObjectFromJson(result, ResetPasswordResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 第三方登录
	 */
	public ThirdPartLoginResult thirdPartLogin(String openid, String type, String username, int sex,
			String appid, String headimg, String comment, String phone) {
		try {
			// Unlike login, third-party login goes over http.
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			// The eight values are forwarded in parameter order; sex is the only int among them.
			String result = dac.executeData("thirdPartLogin", CommandType.POST,
					new ThirdPartLoginParam(openid, type, username, sex, appid, headimg,
							comment, phone).getMap());
			return GsonUtils.getObjectFromJson(result, ThirdPartLoginResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 我的消息
	 */
	public MyMessageListResult getMyMessageList(String siteId, String userId, int state, int pageNum) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			// The command is myMessage, and the page size is fixed at 10; state and pageNum pass
			// through unchanged.
			String result = dac.executeData("myMessage", CommandType.POST,
					new MyMessageListParam(siteId, userId, state, pageNum, 10).getMap());
			return GsonUtils.getObjectFromJson(result, MyMessageListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 消息设为已读
	 */
	public DoReadMsgResult doReadMsg(String id) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			// Identifies the message by its id alone; no user id is sent.
			String result = dac.executeData("doReadMsg", CommandType.POST,
					new DoReadMsgParam(id).getMap());
			return GsonUtils.getObjectFromJson(result, DoReadMsgResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 填写邀请码
	 */
	public SetInviteCodeResult setInviteCode(String userId, String inviteCode) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/user", mConfig);
			// Sets the code for an existing userId, whereas register can send one at sign-up.
			String result = dac.executeData("setInviteCode", CommandType.POST,
					new SetInviteCodeParam(userId, inviteCode).getMap());
			return GsonUtils.getObjectFromJson(result, SetInviteCodeResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
