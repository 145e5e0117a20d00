/*
 * A read-only result; with no setters, both fields keep their defaults, false and 0.
 */
package com.cylatix.sdk.verify;

/**
 * A real-name result. This channel reports none.
 */
public class URealNameInfo {

	private boolean realname;
	private int age;

	public boolean isRealname() {
		return realname;
	}

	public int getAge() {
		return age;
	}
}
