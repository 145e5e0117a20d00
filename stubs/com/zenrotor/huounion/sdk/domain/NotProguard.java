/*
 * Stand-in for the channel SDK's marker of members kept from obfuscation.
 */
package com.zenrotor.huounion.sdk.domain;

public @interface NotProguard {
}
