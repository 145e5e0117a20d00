package com.cylatix.sdk;

/**
 * The base of a channel's user plugin.
 */
public abstract class HYUPUserAdapter implements IUser {
}
