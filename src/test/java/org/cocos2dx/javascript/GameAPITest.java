/*
 * Robolectric tests check GameAPI's static getters and its private photo picker against device
 * state faked through shadows, and set the locale through a resource qualifier.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GameAPITest {

    /**
     * setup runs onCreate, so this activity is stored in SDKWrapper before any test body calls
     * GameAPI.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Test
    @Config(qualifiers = "fr-rCA")
    public void languageIsThatOfTheSystemsFirstLocale() {
        assertEquals("fr-CA", GameAPI.getLanguage());
    }

    @Test
    public void imeiIsTheOneTheDeviceReports() {
        shadowOf(activity.getSystemService(TelephonyManager.class)).setImei("356938035643809");
        assertEquals("356938035643809", GameAPI.getIMEI());
        // Without the phone-state permission, getIMEI must return null instead of throwing.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertEquals(null, GameAPI.getIMEI());
    }

    @Test
    public void choosePhotoAsksThePickerForAnImage() throws Exception {
        // choosePhoto is private static, so it is reached by reflection and invoked with a null
        // receiver; 7 must come back as the request code.
        Method choosePhoto = GameAPI.class.getDeclaredMethod("choosePhoto", int.class);
        choosePhoto.setAccessible(true);
        choosePhoto.invoke(null, 7);

        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Intent has no value equality, so both intents are compared by their URI form, which
        // includes action, data and type.
        assertEquals(pick.toUri(0), started.intent.toUri(0));
        assertEquals(7, started.requestCode);
    }
}
