/*
 * The outcome of one purchase, each naming the index it answers; a failure also carries a message.
 */
package com.sg.brironor.pay;

public interface PayCallback {
	void paySuccess(int index);

	void payFail(int index, String message);

	void payCancel(int index);
}
