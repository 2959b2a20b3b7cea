package com.brilevex.cardboardappforgearvr.knox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * <p>
 * Used to listen to ELM license status change events.
 * </p>
 * 
 */
public class ElmLicenseReceiver extends BroadcastReceiver {

	final KnoxLicenseManager manager;

	public ElmLicenseReceiver(KnoxLicenseManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.d(KnoxLicenseManager.TAG, "[KnoxLicense] *ELM* Action received is " + action);
		if (action.equals("edm.intent.action.license.status")) {
			// Check the license status & process the results
			// accordingly.
			String status = intent.getStringExtra("edm.intent.extra.license.status");
			int errorCode = intent.getIntExtra("edm.intent.extra.license.errorcode", Integer.MIN_VALUE);
			Log.i(KnoxLicenseManager.TAG, "[KnoxLicense] ELM license status is: " + status + ", type is "
					+ intent.getStringExtra("edm.intent.extra.license.perm_group"));
			Log.d(KnoxLicenseManager.TAG, "[KnoxLicense] ELM State: " + manager.resultMessage(errorCode));

			if(manager.listener != null) {
				if(errorCode == 0) {
					manager.listener.onLicenseSuccess();
				} 
				else  {
					manager.listener.onLicenseError(errorCode);
				}
			}

		} else {
			Log.e(KnoxLicenseManager.TAG, "[KnoxLicense] ELM error: Unknown action received (" + action + ")");
		}
	}

}
