// Stand-in for a carrier one-click-login SDK (our own small API in place of the carrier's service,
// which cannot work here). It reads the device's own number and carrier from TelephonyManager
// (needs READ_PHONE_STATE / READ_PHONE_NUMBERS) and hands out a token the server exchanges for the
// number: "ck_" followed by the 11-digit number reversed (13812341234 -> ck_43214321831).
package com.talteto.carrier;

import android.content.Context;
import android.telephony.TelephonyManager;

public class OneClickLogin {

    public interface Callback {
        void onToken(String token);

        void onError(String message);
    }

    private final TelephonyManager telephonyManager;

    public OneClickLogin(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The device's own number as 11 digits (country code 86 dropped), or null when unknown. */
    private String getNumber() {
        String line;
        try {
            line = telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
        if (line == null) {
            return null;
        }
        String digits = line.replaceAll("\\D", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits.isEmpty() ? null : digits;
    }

    /** e.g. 138****1234, or null when the number is unknown. */
    public String getMaskedNumber() {
        String number = getNumber();
        if (number == null || number.length() < 7) {
            return number;
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    public String getCarrier() {
        String name = telephonyManager.getSimOperatorName();
        return name == null || name.isEmpty() ? telephonyManager.getNetworkOperatorName() : name;
    }

    /** Answers at once: a token for the number, or an error when the device has no number. */
    public void requestToken(Callback callback) {
        String number = getNumber();
        if (number == null) {
            callback.onError("未能获取本机号码");
        } else {
            callback.onToken("ck_" + new StringBuilder(number).reverse());
        }
    }
}
