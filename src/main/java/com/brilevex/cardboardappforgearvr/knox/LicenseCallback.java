package com.brilevex.cardboardappforgearvr.knox;

public interface LicenseCallback {
	public void onLicenseSuccess();
	public void onLicenseError(int errorCode);
}
