/*
 * Connects the game's PayInterface to the egame pay SDK. The constructor loads the billing
 * aliases, init() starts the SDK, and pay() turns a billing index into an alias order. The SDK's
 * success, failure and cancel callbacks are passed on to PayCallback with the same index. pay()
 * depends on payPoint having been filled by the constructor.
 */
package com.sg.brironor.pay;

import android.app.Activity;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class Pay_CTCC implements PayInterface {
	private Activity activity;
	private String[] payPoint;//计费点

	/**
	 * Billing point aliases come from the comma-separated string field ctcc of
	 * com.sg.brironor.pay.ctcc.BuildConfig, read by reflection. On any failure the exception is only
	 * printed and payPoint stays null.
	 */
	public Pay_CTCC(Unity unity) {
		this.activity = unity.activity;
		try {
			Class<?> config = Class.forName("com.sg.brironor.pay.ctcc.BuildConfig");
			Field filed = config.getField("ctcc");
			payPoint = ((String)filed.get(null)).split(",");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public void init() {
		EgamePay.init(activity);
		// Appends "ctccbase\n" to the sgdebug system property and keeps any text already stored
		// there.
		System.setProperty("sgdebug", System.getProperty("sgdebug", "") + "ctccbase\n");
	}

	@Override
	public void pay(final int index, final PayCallback callback) {
		Map<String, String> orderInfo = new HashMap<String, String>();
		// The index must be a valid position in payPoint. If the reflective read in the
		// constructor failed, payPoint is null and this line throws.
		orderInfo.put("toolsAlias", payPoint[index]);//计费点
		EgamePayListener listener = new EgamePayListener() {// 获取订购结果回调接口
			@Override
			public void paySuccess(Map<String, String> orderInfo) {// 成功回调
				callback.paySuccess(index);
			}

			@Override
			public void payFailed(Map<String, String> orderInfo, int errorCode) {// 失败回调
				// The error code is shown to the player and also handed to the callback as a
				// decimal string.
				Toast.makeText(activity, "支付失败=" + errorCode, Toast.LENGTH_LONG).show();
				callback.payFail(index, "" + errorCode);
			}

			@Override
			public void payCancel(Map<String, String> orderInfo) {// 取消回调
				callback.payCancel(index);
			}
		};
		EgamePay.pay(activity, orderInfo, listener);
	}

	@Override
	public void moreGame() {
		EgamePay.moreGame(activity);
	}

	@Override
	public void exitGame(final ExitCallback callback) {
		// The SDK's exit and cancel choices are passed straight to the matching ExitCallback
		// methods.
		EgamePay.exit(activity, new EgameExitListener() {

			@Override
			public void exit() {
				callback.exit();
			}

			@Override
			public void cancel() {
				callback.cancel();
			}
		});
	}

}
