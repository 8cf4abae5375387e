/*
 * Static helpers that report the device locale as "language-country", read a telephony hardware
 * identifier and open the system image picker. The identifier and picker helpers take their
 * context from the SDKWrapper singleton, so it must already hold a context, and for the picker
 * that context must be an Activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.os.ConfigurationCompat;
import android.support.v4.os.LocaleListCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

public class GameAPI {


    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        Log.i("game","------------" + locale.getLanguage() + "-" + locale.getCountry());

        // On N and later the first entry of the system configuration's locale list wins over the
        // default locale, for example "zh-CN". An empty list yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
            if (locales.size() >0){
                Log.i("game","0 ------1> " + locales.get(0).getLanguage() + "-" + locales.get(0).getCountry());
                return locales.get(0).getLanguage() + "-" + locales.get(0).getCountry();
            }else {
                return null;
            }
        } else {
            return locale.getLanguage() + "-" + locale.getCountry();
        }

    }



    public static String getIMEI(){

        TelephonyManager manager = (TelephonyManager) SDKWrapper.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // O and later use getImei, older releases getDeviceId. A denied phone-state permission
            // throws SecurityException, which becomes null.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? manager.getImei() : manager.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }


    // 选择图片
    private static void choosePhoto(int type)
    {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The request code is the type argument, so the Activity's result callback can tell which
        // pick returned.
        ActivityCompat.startActivityForResult((Activity)SDKWrapper.getInstance().getContext(), intent, type, null);
    }
}
