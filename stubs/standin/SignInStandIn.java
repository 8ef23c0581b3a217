// Stand-in for the one-tap sign-in service (not available here): answers a token for this device.
package standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import org.greenrobot.eventbus.EventBus;

/**
 * One-tap sign-in: answers every sign-in request with this device's token, posted on the main
 * thread as EventBus {@code LoginMsgBean(2, token)}, the event MineFragment turns into
 * /server/User/GetToken. It is the app's {@link CommonUtilMJF.LoginRequester}.
 */
public final class SignInStandIn implements CommonUtilMJF.LoginRequester {

    /**
     * Token prefix; the rest is the device tag (ANDROID_ID)
     */
    public static final String TOKEN_PREFIX = "device-";

    /**
     * Device tag used where the device has no ANDROID_ID (e.g. under Robolectric)
     */
    public static final String FIXED_DEVICE_TAG = "local";

    /**
     * The token this device signs in with
     */
    public static String token(Context context) {
        String tag = CommonUtilMJF.getDeviceTag(context);
        return TOKEN_PREFIX + (TextUtils.isEmpty(tag) ? FIXED_DEVICE_TAG : tag);
    }

    @Override
    public void requestLogin(Context context) {
        final String token = token(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new LoginMsgBean(2, token));
            }
        });
    }
}
