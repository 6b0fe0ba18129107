// Stand-in for Tencent TUIKit: TUICore's service registry. Services (such as the calling service)
// register here; none is present in this build, so a call to an unknown service returns null.
package com.tencent.qcloud.tuicore;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TUICore {
    public interface Service {
        Object onCall(String method, Map<String, Object> param);
    }

    private static final Map<String, Service> SERVICES = new ConcurrentHashMap<>();

    private TUICore() {
    }

    public static void registerService(String serviceName, Service service) {
        SERVICES.put(serviceName, service);
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        Service service = SERVICES.get(serviceName);
        if (service == null) {
            Log.w("TUICore", "callService: no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }
}
