/*
 * Static access to a single shared UserInfo, which starts as a new empty instance. The id and name
 * accessors read and write that current instance.
 */
package com.zenrevan.toms.em.core.domain;

/**
 * vo class for userInfo
 */
public class User {

	private static UserInfo userInfo = new UserInfo();

	public static UserInfo getUserData() {
		return userInfo;
	}

	public static void setUserData(UserInfo user) {
		// This replaces the shared object itself. Later calls to setUserId or setUserName change
		// the new instance, not the one held before.
		userInfo = user;
	}


	public static String getUserId() {
		return userInfo.getUserId();
	}

	public static void setUserId(String id){
		userInfo.setUserId(id);
	}

	public static String getUserName() {
		return userInfo.getUserName();
	}

	public static void setUserName(String name) {
		userInfo.setUserName(name);
	}

}
