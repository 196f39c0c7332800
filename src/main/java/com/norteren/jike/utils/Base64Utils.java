/*
 * Both methods use UTF-8 and the NO_WRAP flag, so encode returns a single line; for example, "hi"
 * encodes to "aGk=".
 */
package com.norteren.jike.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 文本与 Base64 文本互转（不换行）
 */
public class Base64Utils {

    public static String encode(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String str) {
        return new String(Base64.decode(str, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
