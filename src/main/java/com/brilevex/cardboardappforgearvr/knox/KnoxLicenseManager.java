package com.brilevex.cardboardappforgearvr.knox;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

public class KnoxLicenseManager {

	private static String TAG_PREFIX = "[KnoxLicense] ";
	static String TAG = KnoxLicenseManager.class.getSimpleName();
	private static KnoxLicenseManager instance = null;
	private static Object lock = new Object();

	private Context context = null;
	private ElmLicenseReceiver elmReceiver = null;
	private KnoxLicenseReceiver knoxReceiver = null;

	LicenseCallback listener = null;

	private KnoxLicenseManager(Context context) {
		this.context = context;
	}

	public static KnoxLicenseManager getInstance(Context context) {
		synchronized (lock) {
			if (instance == null) {
				instance = new KnoxLicenseManager(context);
			}

			return instance;
		}
	}


	String resultMessage(int errorCode) {
		String msg = "";

		switch (errorCode) {
		case 0:
			msg = "Success";
			break;
		case 101:
			msg = "Null parameter";
			break;
		case 102:
			msg = "Unknown error";
			break;
		case 201:
			msg = "Invalid license";
			break;
		case 202:
			msg = "No more registration with this license";
			break;
		case 203:
			msg = "License terminated";
			break;
		case 204:
			msg = "Invalid package name";
			break;
		case 205:
			msg = "Not current date";
			break;
		case 301:
			msg = "Internal error";
			break;
		case 401:
			msg = "Internal server error";
			break;
		case 501:
			msg = "Network disconnected";
			break;
		case 502:
			msg = "General network error";
			break;

		case 601:
			msg = "User disagrees License agreement";
			break;
		case 700:
			msg = "License deactivated";
			break;
		case 701:
			msg = "License expired";
			break;
		case 702:
			msg = "Quantity exhausted";
			break;
		case 703:
			msg = "Activation not found";
			break;

		default:
			msg = "??";
		}

		return msg;

	}

	private void setElmReceiverEnabled(boolean enabled) {
		Log.d(TAG, TAG_PREFIX + "manageElmLicenseReceiver to " + enabled);
		if(enabled) {
			elmReceiver = new ElmLicenseReceiver(this);
			IntentFilter filter = new IntentFilter();
			filter.addAction("edm.intent.action.license.status");
			context.registerReceiver(elmReceiver, filter);
		}
		else {
			if(elmReceiver != null) {
				context.unregisterReceiver(elmReceiver);
				elmReceiver = null;
			}
		}
	}

	public void stopElmReceiver() {
		setElmReceiverEnabled(false);
	}

	public void startElmReceiver() {
		setElmReceiverEnabled(true);
	}

	public void setListener(LicenseCallback listener) {
		this.listener = listener;
	}
}
