/*
 * Holds a user's id and name through getters and setters, with no checks; both fields start as
 * null.
 */
package com.zenrevan.toms.em.core.domain;

/**
 * vo class for user information
 */
public class UserInfo {

	private String userId;

	private String userName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
