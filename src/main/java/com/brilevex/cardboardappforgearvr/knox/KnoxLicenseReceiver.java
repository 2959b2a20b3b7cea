package com.brilevex.cardboardappforgearvr.knox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class KnoxLicenseReceiver extends BroadcastReceiver {
	KnoxLicenseManager manager;

	public KnoxLicenseReceiver() {
		super();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			manager = KnoxLicenseManager.getInstance(context.getApplicationContext());
			String action = intent.getAction();
			Log.d(KnoxLicenseManager.TAG, "[KnoxLicense] *KNOX* Action received is " + action);
			if (action.equals("edm.intent.action.knox_license.status")) {
				// Check the license status & process the results
				// accordingly.
				String status = intent
						.getStringExtra("edm.intent.extra.knox_license.status");
				int errorCode = intent.getIntExtra(
						"edm.intent.extra.knox_license.errorcode", -42);
				Log.i(KnoxLicenseManager.TAG, "[KnoxLicense] KNOX license status is : " + status);
				Log.d(KnoxLicenseManager.TAG, "[KnoxLicense] KNOX State: " + manager.resultMessage(errorCode));
				int initiator = intent.getIntExtra(
						"edm.intent.extra.knox_license.activaton_initiator", Integer.MIN_VALUE);
				String packageName = intent.getStringExtra(
						"edm.intent.extra.knox_license.data.pkgname");
				int resultType = intent.getIntExtra(
						"edm.intent.extra.knox_license.result_type", Integer.MIN_VALUE);
				Log.i(KnoxLicenseManager.TAG, "[KnoxLicense] KNOX license initiator is: "
						+ initiator);
				Log.i(KnoxLicenseManager.TAG, "[KnoxLicense] KNOX license packageName is: "
						+ packageName);
				Log.i(KnoxLicenseManager.TAG, "[KnoxLicense] KNOX license resultType is: "
						+ resultType);
			} else {
				Log.e(KnoxLicenseManager.TAG, "[KnoxLicense] KNOX error: Unknown action received ("+action+")");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
