/*
 * Wraps one package name string, set only in the constructor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 审核配置查询。
 */
public class AuditModel implements Serializable {
    private String packageName;

    public AuditModel(String packageName) {
        this.packageName = packageName;
    }
}
