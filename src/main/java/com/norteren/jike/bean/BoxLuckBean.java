package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Answer type of ApiService.getBoxLuck. No screen calls that request, so nothing is read from it.
 */
public class BoxLuckBean implements Serializable {
}
