/*
 * Sends HTTP requests for the SDK in two ways. The static GET and POST helpers all go through
 * connectTo, which uses HttpURLConnection and returns the body text plus the response headers, or
 * null. The instance method requestUrlConnection posts a form through one shared OkHttp client and
 * wraps the parsed JSON reply, or the failure, in an IAMNetworkResponse. That client is built
 * once, when getInstance first creates the singleton, and every later call reuses it.
 */
package com.zoho.accounts.externalportal;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

class NetworkingUtil {
    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each build their
     * own OkHttp client.
     */
    private static NetworkingUtil networkingUtil = null;
    private OkHttpClient client;
    public synchronized static NetworkingUtil getInstance(){
        if(networkingUtil == null){
            networkingUtil = new NetworkingUtil();
        }
        return  networkingUtil;
    }
    private NetworkingUtil(){
        client  = getNewHttpClient();
    }


    /**
     * The client follows redirects, including ones that switch between http and https.
     */
    private OkHttpClient getNewHttpClient() {
        final OkHttpClient.Builder client = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true);

        return enableTls12OnPreLollipop(client).build();
    }
    private static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        return client;
    }





    /**
     * Holds the body text and the header map from HttpURLConnection. The lines of the body are
     * joined with no separators.
     */
    static class Response{
        private String response;

        public String getResponse() {
            return response;
        }

        public Map<String, List<String>> getHeader() {
            return header;
        }

        private Map<String,List<String>> header;

        public Response(String response,Map<String,List<String>> header){
            this.response = response;
            this.header = header;

        }
    }

    static Response connectToPOSTData(String urlString,String params){
       return connectToPOSTData(urlString,params,null);
    }
    static Response connectToPOSTData(String urlString,Map<String,String> headerMap){
        return connectToPOSTData(urlString,null,headerMap);
    }
    /**
     * The params are added to the URL query, not sent as a request body, because connectTo never
     * writes to the output stream.
     */
    static Response connectToPOSTData(String urlString,String params,Map<String,String> headerMap){
        return connectTo(urlString,params,headerMap,true);
    }
    static Response connectToGETData(String urlString,String params,Map<String,String> headersMap){
        return connectTo(urlString,params,headersMap,false);
    }


    /**
     * Returns null if an exception is thrown or the chosen stream is null, so callers must check
     * for null. A status other than 200 (201 and 204 included) reads the error stream, so a 404
     * page still comes back as a Response.
     */
    private static Response connectTo(String urlString,String params,Map<String,String> headersMap,boolean isPost){
        HttpURLConnection urlConnection = null;

        try {
            // Logged without the query, which may carry tokens or secrets
            String logUrl = urlString;
            // Example: params "q=a b" become url + "?q=a+b&", since encodeParams encodes only the
            // values and keeps a trailing "&".
            if(params != null){
                urlString = urlString + "?" + Util.encodeParams(params);
            }
            URL url = new URL(urlString);

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            if(isPost){
                urlConnection.setRequestMethod("POST");
            }
            if(headersMap != null && !headersMap.isEmpty()){
                Set<Map.Entry<String,String>> entrySet = headersMap.entrySet();
                for(Map.Entry<String,String> header : entrySet ){
                    urlConnection.setRequestProperty(header.getKey(),header.getValue());
                }
            }
            urlConnection.connect();
            InputStream is;
            if(urlConnection.getResponseCode()!= HttpURLConnection.HTTP_OK){
                Log.networkLog("Failed response from "+ logUrl);
                is = urlConnection.getErrorStream();
            }
            else {
                Log.networkLog("Success response from "+ logUrl);
                is = urlConnection.getInputStream();
            }
            if(is == null){
                return null;
            }
            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String eachLine= br.readLine();
            // readLine drops line terminators, so a body of several lines comes back as one joined
            // string.
            while (eachLine != null) {
                sb.append(eachLine);
                eachLine = br.readLine();
            }
            br.close();
            is.close();
            Log.networkLog("Response from HttpUrlConnection received");
            // The headers are read here, before the finally block disconnects the connection.
            return new Response(sb.toString(),urlConnection.getHeaderFields());

        } catch (Exception e) {
            Log.networkLog("Exception while getting data");

        } finally {
            if(urlConnection!= null)
                urlConnection.disconnect();
        }
        return  null;
    }

    /**
     * Success is decided only by whether the body parses as a JSON object. The HTTP status code is
     * not checked, so a JSON error body with status 400 still sets OK. A null params map gives an
     * empty form that is still POSTed.
     */
    IAMNetworkResponse requestUrlConnection(String baseUrl,final Map<String,String> params,Map<String,String> requestheaders) {
        IAMNetworkResponse iamNetworkResponse = new IAMNetworkResponse();

        FormBody.Builder builder = new FormBody.Builder();
        if(params != null){
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        Headers.Builder headerBuilder = new Headers.Builder();
        if(requestheaders != null){
            for (Map.Entry<String, String> entry : requestheaders.entrySet())
            {
                // Headers.Builder.add appends, so a header name added twice is sent twice.
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        RequestBody formBody = builder.build();
        Request request = new Request.Builder()
                .url(baseUrl)
                .headers(headerBuilder.build())
                .post(formBody)
                .build();
        try {
            Call call = client.newCall(request);
            okhttp3.Response response = call.execute();
            String json =  response.body().string();
            JSONObject jsonObject  = new JSONObject(json);
            iamNetworkResponse.setHeaders(response.headers());
            iamNetworkResponse.setSuccess(true);
            iamNetworkResponse.setResponse(jsonObject);
            iamNetworkResponse.setIamErrorCodes(IAMErrorCodes.OK);
            return iamNetworkResponse;

        } catch (SSLException sslException){
            iamNetworkResponse.setSuccess(false);
            iamNetworkResponse.setException(sslException);
            iamNetworkResponse.setIamErrorCodes(IAMErrorCodes.SSL_ERROR);
        } catch (Exception e){
            iamNetworkResponse.setSuccess(false);
            iamNetworkResponse.setIamErrorCodes(IAMErrorCodes.NETWORK_ERROR);
            iamNetworkResponse.setException(e);
        }
        return  iamNetworkResponse;
    }
}
