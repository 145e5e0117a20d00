package com.cylatix.sdk;

/**
 * An order of a single-pay result. This channel reports none.
 */
public class HYUPOrder {
}
