/*
 * Sends the ID card screen's two POST requests through OkGo. Each request carries the caller's
 * token as a header and hands the raw string response to the given callback.
 */
package app.idcard;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import net.ellazo.ApiConfig;
import net.telbelix.BaseModel;

public class IdCardModel extends BaseModel implements IdCardApi {


    @Override
    public void checkToken(String token, StringCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token",token);
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.faceFiveStateUrl)
                .headers(headers)
                .execute(callback);
    }

    @Override
    public void uploadIdCard(String token, File idcard, StringCallback callback) {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        // Multipart is forced so the file part goes out as form data. The empty params object adds
        // no fields, and the image is sent under the name file.
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.ocrUrl)
                .isMultipart(true)
                .params(params)
                .headers(headers)
                .params("file", idcard)
                .execute(callback);
    }


}
