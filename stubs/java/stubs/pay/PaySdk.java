/*
 * PaySdk: a billing stand-in for the payment SDKs (Alipay, WeChat Pay), which can't be had here.
 * It takes the order's pay_info like the real SDK and always answers "not paid": it never
 * reports a payment. Whether an order is paid is only ever the server's answer (order/check).
 */
package stubs.pay;

import android.app.Activity;

public final class PaySdk {
    /** The SDK's answer to one payment. */
    public interface Callback {
        void onPayResult(boolean paid, String msg);
    }

    private PaySdk() {
    }

    /** Hands pay_info to the "SDK"; the callback runs on the main thread, always with paid = false. */
    public static void pay(Activity activity, String payType, String payInfo, Callback callback) {
        // Ignores payType and payInfo.
        activity.runOnUiThread(() -> callback.onPayResult(false, "未支付 (billing stand-in)"));
    }
}
