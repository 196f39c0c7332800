/*
 * Carries a single phone number string in its tel field.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class GetCodeModel implements Serializable {
    private String tel;

    public GetCodeModel(String tel) {
        this.tel = tel;
    }
}
