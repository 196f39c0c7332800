/*
 * Carries a single tel string, the same shape as GetCodeModel.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class VerCodeModel implements Serializable {
    private String tel;

    public VerCodeModel(String tel) {
        this.tel = tel;
    }
}
