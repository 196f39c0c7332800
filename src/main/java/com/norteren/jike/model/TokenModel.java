/*
 * Carries refreshToken and token together, both set once in the constructor and with no accessors.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class TokenModel implements Serializable {
    private String refreshToken;
    private String token;

    public TokenModel(String refreshToken, String token) {
        this.refreshToken = refreshToken;
        this.token = token;
    }
}
