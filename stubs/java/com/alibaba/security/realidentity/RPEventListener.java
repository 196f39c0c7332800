// Stand-in for the Aliyun real-person verification SDK's RPEventListener (com.alibaba.security.realidentity,
// not served by Maven Central): told how a verification ended.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {

    public abstract void onFinish(RPResult auditResult, String code, String msg);
}
