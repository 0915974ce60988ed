// Stand-in for the Zendesk SDK's ErrorResponse.
package com.zendesk.service;

public class ErrorResponse {

    private final String responseBody;

    public ErrorResponse(String responseBody) {
        this.responseBody = responseBody;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
