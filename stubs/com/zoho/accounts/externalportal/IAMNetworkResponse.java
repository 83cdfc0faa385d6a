// Stand-in for the Zoho accounts SDK's network result (not served by any registry).
package com.zoho.accounts.externalportal;

import okhttp3.Headers;
import org.json.JSONObject;

public class IAMNetworkResponse {
    private boolean success;
    private JSONObject response;
    private Headers headers;
    private IAMErrorCodes iamErrorCodes;
    private Exception exception;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public JSONObject getResponse() { return response; }
    public void setResponse(JSONObject response) { this.response = response; }
    public Headers getHeaders() { return headers; }
    public void setHeaders(Headers headers) { this.headers = headers; }
    public IAMErrorCodes getIamErrorCodes() { return iamErrorCodes; }
    public void setIamErrorCodes(IAMErrorCodes iamErrorCodes) { this.iamErrorCodes = iamErrorCodes; }
    public Exception getException() { return exception; }
    public void setException(Exception exception) { this.exception = exception; }
}
