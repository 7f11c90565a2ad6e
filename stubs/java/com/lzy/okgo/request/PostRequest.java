// Stand-in for the OkGo HTTP library (com.lzy.okgo), written from this app's callers: a POST built by chained calls
// and run by OkHttp, its reply delivered to the callback on the Android main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private final String url;
    private final OkHttpClient client;
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private final LinkedHashMap<String, File> files = new LinkedHashMap<>();
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    private Object tag;
    private boolean multipart;
    private String json;

    public PostRequest(String url, OkHttpClient client) {
        this.url = url;
        this.client = client;
    }

    public PostRequest<T> params(HttpParams httpParams) {
        params.putAll(httpParams.values);
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequest<T> headers(HttpHeaders httpHeaders) {
        headers.putAll(httpHeaders.values);
        return this;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public void execute(Callback<T> callback) {
        Request.Builder builder = new Request.Builder().url(url).post(body()).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(null, e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response reply = response) {
                    if (!reply.isSuccessful()) {
                        IOException e = new IOException("HTTP " + reply.code() + " " + reply.message());
                        main.post(() -> callback.onError(new Response<>(null, e)));
                        return;
                    }
                    T body = callback.convertResponse(reply);
                    main.post(() -> callback.onSuccess(new Response<>(body, null)));
                } catch (IOException e) {
                    main.post(() -> callback.onError(new Response<>(null, e)));
                }
            }
        });
    }

    private RequestBody body() {
        if (json != null) {
            return RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        }
        if (multipart || !files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, File> file : files.entrySet()) {
                // Every file goes as application/octet-stream here; real OkGo guesses the type
                // from the file name.
                builder.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(file.getValue(), MediaType.get("application/octet-stream")));
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.add(param.getKey(), param.getValue());
        }
        return builder.build();
    }
}
