/*
 * Converts whole fen amounts into exact two-decimal yuan BigDecimal values.
 */
package com.cylatix.sdk.utils;

import java.math.BigDecimal;

public class MoneyConverter {

	/**
	 * Exact, two decimals: 600 gives 6.00, 29 gives 0.29.
	 */
	public static BigDecimal fenToYuan(int fen) {
		return BigDecimal.valueOf(fen, 2);
	}
}
