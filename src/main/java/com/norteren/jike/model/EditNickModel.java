/*
 * Carries the new user nickname, set once in the constructor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class EditNickModel implements Serializable {
    private String userNick;

    public EditNickModel(String userNick) {
        this.userNick = userNick;
    }
}
