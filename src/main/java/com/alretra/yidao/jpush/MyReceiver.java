/*
 * Handles JPush broadcasts. It logs each intent's extras, saves the registration id, and sends the
 * user to the right screen when a notification is tapped. printBundle formats the extras for the
 * log and, as a side effect, fills the static myJson with the EXTRA payload's bizContent string.
 * onReceive then parses bizContent into a type, an id and a status. So printBundle must run before
 * myJson is read. On a tap, the target screen depends on bizType and on whether the app is in the
 * foreground.
 */
package com.alretra.yidao.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alretra.yidao.activity.MsgListActivity;
import com.alretra.yidao.activity.MyCouponListActivity;
import com.alretra.yidao.activity.NoticeOrderDetailActivity;
import com.alretra.yidao.activity.TabActivity;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.SPHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    /**
     * Cleared on each printBundle call and set from the EXTRA's bizContent when one is present.
     */
    private static String myJson = "";

    /**
     * Walks every key in the bundle and appends one "key:..., value:..." line per key. Each value
     * is read with the getter that matches its known type. Because it clears myJson first, a
     * broadcast whose EXTRA is missing, empty or malformed leaves myJson empty rather than holding
     * the previous broadcast's content.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        myJson = "";
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                // The notification id is stored as an int and the connection-change flag as a
                // boolean, so reading them with getString would not give their values.
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA string is skipped, so myJson stays empty for this
                // broadcast.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.i("PushDebug", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Re-read on every key of the payload, but it always yields the same
                        // value: the bizContent field, or "" when that field is absent.
                        myJson = json.optString("bizContent");
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed payload fails in the JSONObject constructor before the loop, so
                    // myJson stays empty and only the log line is written.
                    LogUtil.e("PushDebug", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Logs the action first; getAction must not be null here.
        LogUtil.i("PushDebug", "------->>>>" + intent.getAction().toString());
        Bundle bundle = intent.getExtras();
        // printBundle is called here for its side effect as well as the log text; the myJson check
        // below depends on it.
        LogUtil.d("PushDebug", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        LogUtil.i("PushDebug", "----MyJSON: " + myJson);
        // These defaults hold when bizContent is absent or unparsable. An empty bizType later
        // routes a tapped notification to the message list, and bizId stays 0.
        String bizType = "";//业务类型
        long bizId = 0;//业务ID
        String bizStatus = "";
        try{
            if (!TextUtils.isEmpty(myJson)){
                JSONObject jsonObject = new JSONObject(myJson);
                bizType = jsonObject.optString("bizType");
                // optLong returns 0 when bizId is absent or not numeric.
                bizId = jsonObject.optLong("bizId");
                bizStatus = jsonObject.optString("bizStatus");
            }
        } catch (JSONException e) {
            // A parse failure keeps the defaults set above rather than aborting the broadcast.
            e.printStackTrace();
        }
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // The registration id is stored under the "JPushID" key so other code can read it
            // later.
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtil.i("PushDebug", "[MyReceiver] 接收Registration Id : " + regId);
            //将Registration Id保存起来
            SPHelper.putString("JPushID", regId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // A received notification is only logged; navigation happens only when it is opened.
            LogUtil.i("PushDebug", "---------->>>通知");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            boolean flag;
            // flag is true when the running activity's simple name matches the message list or the
            // coupon list screen.
            if (APPHelper.getRunningActivity(context).equals(MsgListActivity.class.getSimpleName()) ||
                    APPHelper.getRunningActivity(context).equals(MyCouponListActivity.class.getSimpleName())){
                flag = true;
            }else{
                flag = false;
            }
            // When the app is in the foreground and already showing one of those lists, the tap
            // opens nothing.
            if (APPHelper.isAppRunningForeground(context) && flag){
                // 消息列表或优惠券列表已在前台显示，不再跳转
            }else{
                if (APPHelper.isAppRunningForeground(context)){
                    // The app is in the foreground, so only the target screen is started on top of
                    // the existing stack.
                    if (bizType.equals("order")){
                        // An order notification whose status is CANCEL opens no screen at all, in
                        // both the foreground and background branches.
                        if (!bizStatus.equals("CANCEL")){
                            Intent orderIntent = new Intent(context, NoticeOrderDetailActivity.class);
                            orderIntent.putExtra("orderId", bizId);
                            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is
                            // not an Activity.
                            orderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(orderIntent);
                        }
                    }else if(bizType.equals("coupon")){
                        Intent mainIntent = new Intent(context, MyCouponListActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainIntent);
                    }else{
                        // Any other bizType, including the empty default, opens the message list.
                        Intent mainIntent = new Intent(context, MsgListActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainIntent);
                    }
                }else{
                    // The app is not in the foreground, so TabActivity is placed under the target
                    // screen. Pressing back from the target then lands on the tab screen instead
                    // of leaving the app.
                    Intent mainIntent = new Intent(context, TabActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (bizType.equals("order")){
                        if (!bizStatus.equals("CANCEL")){
                            Intent orderIntent = new Intent(context, NoticeOrderDetailActivity.class);
                            orderIntent.putExtra("orderId", bizId);
                            // Example: bizContent
                            // {"bizType":"order","bizId":12,"bizStatus":"PAID"} in the background
                            // starts TabActivity, then NoticeOrderDetailActivity with orderId 12.
                            Intent[] intents = {mainIntent, orderIntent};
                            context.startActivities(intents);
                        }
                    }else if(bizType.equals("coupon")){
                        Intent mainIntent2 = new Intent(context, MyCouponListActivity.class);
                        Intent[] intents = {mainIntent, mainIntent2};
                        context.startActivities(intents);
                    }else {
                        Intent mainIntent2 = new Intent(context, MsgListActivity.class);
                        Intent[] intents = {mainIntent, mainIntent2};
                        context.startActivities(intents);
                    }
                }
            }
        }
    }

}
