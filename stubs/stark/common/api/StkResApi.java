// Stand-in for the vendor framework's resource API client: real HTTP (OkHttp + Gson) to LocalResServer.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class StkResApi {

    /**
     * Setting: the system property "stk.res.base" (e.g. http://127.0.0.1:8080, any server speaking
     * this API) gives the scheme, host and port that replace those of every URL the app names, whose
     * hosts don't exist here. Unset, the first request starts LocalResServer in this process on a
     * free port of this machine: that is how the app runs under Robolectric.
     */
    private static HttpUrl base;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /**
     * The entries under the tag that ends url, one page of them. Every caller passes cache false,
     * so no response is cached.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          IReqRetCallback<List<StkResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    /** The entries whose name or description holds keyword, one page of them. */
    public static void searchResource(LifecycleOwner owner, String keyword, int page, int pageSize,
                                      IReqRetCallback<StkResSetBean> callback) {
        Map<String, String> params = createParamMap(page, pageSize);
        params.put("keyword", keyword);
        request(owner, "http://api.example/api/resource/search", params, StkResSetBean.class, callback);
    }

    private static synchronized HttpUrl base() {
        if (base == null) {
            String setting = System.getProperty("stk.res.base");
            base = HttpUrl.get(setting != null ? setting : LocalResServer.start());
        }
        return base;
    }

    /** Results reach the callback on the main thread, and not at all once owner is destroyed. */
    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params, Type type,
                                    IReqRetCallback<T> callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder().scheme(base().scheme()).host(base().host()).port(base().port());
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(false, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        deliver(false, response.code() + " " + response.message(), null);
                    } else {
                        deliver(true, "", new Gson().<T>fromJson(body.charStream(), type));
                    }
                } catch (JsonParseException e) {
                    deliver(false, e.getMessage(), null);
                }
            }

            private void deliver(boolean success, String msg, T data) {
                mainHandler.post(() -> {
                    if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        callback.onResult(success, msg, data);
                    }
                });
            }
        });
    }
}
