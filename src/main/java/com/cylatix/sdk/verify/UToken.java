/*
 * An immutable login identity fixed at construction; HYUPSDK.onLoginResult passes the channel
 * member id as both id and name.
 */
package com.cylatix.sdk.verify;

/**
 * The user that a channel login gives.
 */
public class UToken {

	private final String userID;
	private final String username;
	private final String token;

	public UToken(String userID, String username, String token) {
		this.userID = userID;
		this.username = username;
		this.token = token;
	}

	public String getUserID() {
		return userID;
	}

	public String getUsername() {
		return username;
	}

	public String getToken() {
		return token;
	}
}
