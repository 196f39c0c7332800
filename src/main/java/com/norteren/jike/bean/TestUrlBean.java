package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Placeholder result of TestUrlModel; it holds no data.
 */
public class TestUrlBean implements Serializable {
}
