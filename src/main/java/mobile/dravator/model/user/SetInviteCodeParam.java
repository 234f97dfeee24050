/*
 * Pairs a user id with an invite code and writes both into the inherited request map under
 * "userId" and "inviteCode" before returning the base getMap result.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class SetInviteCodeParam extends BaseParam {
	public String userId;
	public String inviteCode;

	public SetInviteCodeParam(String userId, String inviteCode) {
		super();
		this.userId = userId;
		this.inviteCode = inviteCode;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("userId", userId);
		map.put("inviteCode", inviteCode);
		return super.getMap();
	}
}
