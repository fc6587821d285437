/*
 * Stand-in for the eGame billing SDK (not to be had here): how a purchase went.
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void paySuccess(Map<String, String> orderInfo);

	void payFailed(Map<String, String> orderInfo, int errorCode);

	void payCancel(Map<String, String> orderInfo);
}
