package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Body of the OSS upload callback. The upload builds the picture URL from the file name, so nothing
 * is read from it.
 */
public class OssCallbackBean implements Serializable {
}
