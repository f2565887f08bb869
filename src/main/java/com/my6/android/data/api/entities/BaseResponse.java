package com.my6.android.data.api.entities;

import java.util.List;

/**
 * Every response from the API includes a status field. The response body will be nested inside the data field
 *
 * @param <T> the type of the response body
 */
public class BaseResponse<T> {

    /**
     * Gson leaves any of these fields null when the response omits them.
     */
    public String status;

    public T data;

    public List<String> messages;

}
