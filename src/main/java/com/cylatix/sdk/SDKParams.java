package com.cylatix.sdk;

/**
 * The channel's parameters. This channel reads none.
 */
public class SDKParams {
}
