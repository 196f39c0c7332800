/*
 * Holds one paging token, set in the constructor and never exposed.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class BallGradeModel implements Serializable {
    private String nextToken;

    public BallGradeModel(String nextToken) {
        this.nextToken = nextToken;
    }
}
