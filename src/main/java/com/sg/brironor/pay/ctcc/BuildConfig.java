package com.sg.brironor.pay.ctcc;

/**
 * The channel's billing aliases, one for each purchase id of GMessage, in order.
 */
public final class BuildConfig {
	public static final String ctcc = "001,002,003,004,005,006,007,008,009,010,011,012,013,014,015,016";
}
