/*
 * Holds one set of temporary OSS credentials as three strings that the class only stores.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Temporary OSS credentials for the head picture upload.
 */
public class OssBean implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    /**
     * Temporary credentials work only with this token supplied alongside the key id and secret, so
     * all three travel together to the upload.
     */
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
