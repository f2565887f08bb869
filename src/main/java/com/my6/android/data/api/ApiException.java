package com.my6.android.data.api;

/**
 * A call the backend refused: a {@code status:"error"} envelope (the message is the server's
 * messages) or a body that is not JSON (the message is the raw body). The status is the HTTP code,
 * or "JsonSyntaxException"; apiCall is the requested URL.
 */
public class ApiException extends RuntimeException {

    private final String status;
    private final String apiCall;

    public ApiException(String message, String status, String apiCall) {
        super(message);
        this.status = status;
        this.apiCall = apiCall;
    }

    public String getStatus() {
        return status;
    }

    public String getApiCall() {
        return apiCall;
    }
}
