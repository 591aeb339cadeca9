/*
 * Fetches the pay status from the app's server with HttpURLConnection and parses the JSON answer
 * with Gson into a BaseDataListBean. It blocks the calling thread for up to the connect and read
 * timeouts, which is why SplashPresenter calls it off the main thread.
 */
package com.zq.idel.ui.main.model;

import com.google.gson.Gson;
import com.zq.idel.bean.BaseDataListBean;
import com.zq.idel.global.AppConstant;
import com.zq.idel.ui.main.contract.SplashContract;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class SplashModel implements SplashContract.Model {

    /**
     * GETs app/getPayStatusInfo with the map as query parameters and reads the JSON answer.
     * Any status but 200 is an IOException.
     */
    @Override
    public BaseDataListBean getPayStatusInfo(Map<String, Object> map) throws IOException {
        StringBuilder url = new StringBuilder(AppConstant.BASE_URL).append("app/getPayStatusInfo");
        // The first pair follows '?' and each later pair '&', giving for example
        // ...getPayStatusInfo?appCode=idel&key=value. An empty map adds no '?' at all.
        char separator = '?';
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            url.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            // This call sends the request. A timeout surfaces here or on the read as an
            // IOException.
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return new Gson().fromJson(reader, BaseDataListBean.class);
            }
        } finally {
            connection.disconnect();
        }
    }
}
