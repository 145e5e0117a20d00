package com.cylatix.sdk;

/**
 * A product of a product query. This channel reports none.
 */
public class ProductQueryResult {
}
