package com.prirerex.android.buyer.util;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.FloorPlanInfoReturnBean;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.bean.TrustDefenderEnum;
import com.prirerex.android.buyer.db.ContactedExhibitorBean;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.receiver.AlarmReceiver;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the legacy list screens: the "no data / no internet / request failed" view, policy
 * texts with links, clearing shown push notifications, floor-plan hall points, the Wi-Fi
 * auto-download alarm.
 */
public class EmptyStateHelper {

    /** The Wi-Fi auto-download check runs this often. */
    private static final long ALARM_INTERVAL_MS = AlarmManager.INTERVAL_HOUR;
    private static final int ALARM_REQUEST_CODE = 0x5741;

    /**
     * Shows the empty-state layout with the text of the given ShowDataTypeEnum.DataTyeEnum type;
     * NONE (-1) hides it.
     */
    public static void showEmptyState(Context context, View noDataLayout, TextView noDataText, int type) {
        ShowDataTypeEnum.DataTyeEnum state = null;
        for (ShowDataTypeEnum.DataTyeEnum e : ShowDataTypeEnum.DataTyeEnum.values()) {
            if (e.type == type) {
                state = e;
                break;
            }
        }
        if (state == null || state == ShowDataTypeEnum.DataTyeEnum.NONE) {
            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.GONE);
            }
            return;
        }
        if (noDataText != null) {
            noDataText.setText(context.getString(state.description));
        }
        if (noDataLayout != null) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    public static void showEmptyView(Context context, View noDataLayout, TextView noDataText, int type) {
        showEmptyState(context, noDataLayout, noDataText, type);
    }

    public static void showNoData(Context context, View noDataLayout, TextView noDataText, int type) {
        showEmptyState(context, noDataLayout, noDataText, type);
    }

    public static void showNoDataView(Context context, View noDataLayout, TextView noDataText, int type) {
        showEmptyState(context, noDataLayout, noDataText, type);
    }

    public static void showDataState(Context context, View noDataLayout, TextView noDataText, int type) {
        showEmptyState(context, noDataLayout, noDataText, type);
    }

    /** Shows a policy hint whose links (HTML anchors in the text) can be tapped. */
    public static void setPolicyText(Context context, String text, TextView textView) {
        CommonUtil.updatePolicyView(context, text, textView);
    }

    /** Removes the shown notifications of these ids and forgets the ids. */
    public static void clearPushNotification(List<Integer> notificationIds, Context context) {
        if (notificationIds == null || context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            for (Integer id : notificationIds) {
                if (id != null) {
                    manager.cancel(id);
                }
            }
        }
        notificationIds.clear();
    }

    public static void clearPushMessage(List<Integer> notificationIds, Context context) {
        clearPushNotification(notificationIds, context);
    }

    public static void handlePushNotification(List<Integer> notificationIds, Context context) {
        clearPushNotification(notificationIds, context);
    }

    /** Starts the periodic Wi-Fi auto-download check once the user has chosen it. */
    public static void onWifiAutoDownloadEnabled(Context context) {
        resetAlarm(context);
    }

    /** Schedules the next AlarmReceiver run (exact alarms fire once, so each run sets the next). */
    public static void resetAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(context, AlarmReceiver.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, flags);
        long triggerAt = System.currentTimeMillis() + ALARM_INTERVAL_MS;
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
    }

    /** The name the profile screen shows for a contacted exhibitor. */
    public static String toProfileData(ContactedExhibitorBean bean) {
        return bean == null ? "" : bean.getSupplierName();
    }

    /**
     * The corners of a hall (point1..point6, each [x, y] in plan pixels) scaled to the view.
     * Missing or short points are skipped.
     */
    public static ArrayList<Point> toScaledPoints(FloorPlanInfoReturnBean.HallPositionBean hall, float scale) {
        ArrayList<Point> points = new ArrayList<>();
        if (hall == null) {
            return points;
        }
        List<List<Double>> corners = new ArrayList<>();
        corners.add(hall.getPoint1());
        corners.add(hall.getPoint2());
        corners.add(hall.getPoint3());
        corners.add(hall.getPoint4());
        corners.add(hall.getPoint5());
        corners.add(hall.getPoint6());
        for (List<Double> corner : corners) {
            if (corner != null && corner.size() >= 2 && corner.get(0) != null && corner.get(1) != null) {
                points.add(new Point((int) (corner.get(0) * scale), (int) (corner.get(1) * scale)));
            }
        }
        return points;
    }

    /**
     * Device profiling is not available in this build: the request is answered at once with no
     * session id, as when the profiling service cannot be reached.
     */
    public static void requestTrustSessionId(TrustDefenderEnum trustDefenderEnum) {
        EventBus.getDefault().post(new EventUtil.TrustSessionIdCallbackEvent(trustDefenderEnum, ""));
    }
}
