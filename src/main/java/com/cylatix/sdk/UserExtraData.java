/*
 * Carries one role snapshot from the game's side to the user plugin's submitExtraData. Fields are
 * set one at a time with no validation, and a plugin reads back the type, role, server and vip
 * through getters.
 */
package com.cylatix.sdk;

/**
 * A role event as UserAdapter hands it to the user plugin: data type 1 is a new role, 3 entering the
 * game. Times are in seconds.
 */
public class UserExtraData {

	private int dataType;
	private String roleID;
	private String roleName;
	/**
	 * The level is kept as the game's text. Any number conversion happens where it is read, so a
	 * value like "high" passes through this class unchanged.
	 */
	private String roleLevel;
	private String serverID;
	private String serverName;
	private String power;
	private String vip;
	private int moneyNum;
	/**
	 * Like roleLevelUpTime, this holds seconds; a millisecond clock value stored here would be
	 * 1000 times too large.
	 */
	private long roleCreateTime;
	private long roleLevelUpTime;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setPower(String power) {
		this.power = power;
	}

	public String getVip() {
		return vip;
	}

	public void setMoneyNum(int moneyNum) {
		this.moneyNum = moneyNum;
	}

	public void setRoleCreateTime(long roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public void setRoleLevelUpTime(long roleLevelUpTime) {
		this.roleLevelUpTime = roleLevelUpTime;
	}
}
