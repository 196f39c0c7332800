/*
 * Wraps the default MMKV store behind a singleton: encode picks the MMKV overload from the value's
 * runtime type, and each decoder returns a fixed default (0, false, empty string or empty set) for
 * a missing key. The store is attached lazily in getInstance, so getInstance must run before the
 * static removeValueForKey, and MMKV itself must already be initialized for defaultMMKV to work.
 */
package com.norteren.jike.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class SpUtils {

    private static SpUtils mSpUtils;
    private static MMKV sMMKV;

    public static SpUtils getInstance() {
        if (null == mSpUtils) {
            synchronized (SpUtils.class) {
                if (null == mSpUtils) {
                    mSpUtils = new SpUtils();
                }
            }
        }

        if (null == sMMKV) {
            sMMKV = MMKV.defaultMMKV();
        }

        return mSpUtils;
    }

    public void encode(String key, Object object) {
        // A null value is ignored and leaves any existing entry in place.
        if (null == object) return;
        if (object instanceof String) {
            sMMKV.encode(key, (String) object);
        } else if (object instanceof Integer) {
            sMMKV.encode(key, (int) object);
        } else if (object instanceof Boolean) {
            sMMKV.encode(key, (boolean) object);
        } else if (object instanceof Float) {
            sMMKV.encode(key, (float) object);
        } else if (object instanceof Long) {
            sMMKV.encode(key, (long) object);
        } else if (object instanceof Double) {
            sMMKV.encode(key, (double) object);
        } else if (object instanceof byte[]) {
            sMMKV.encode(key, (byte[]) object);
        } else {
            // Other types are stored as text, e.g. a Short 5 becomes the string "5" and must be
            // read with decodeString.
            sMMKV.encode(key, object.toString());
        }
    }

    public Integer decodeInt(String key) {
        // A missing key and a stored 0 look the same to callers.
        return sMMKV.decodeInt(key, 0);
    }

    public Double decodeDouble(String key) {
        return sMMKV.decodeDouble(key, 0.00);
    }

    public Long decodeLong(String key) {
        return sMMKV.decodeLong(key, 0L);
    }

    public Boolean decodeBoolean(String key) {
        return sMMKV.decodeBool(key, false);
    }

    public Float decodeFloat(String key) {
        return sMMKV.decodeFloat(key, 0.0f);
    }

    public byte[] decodeBytes(String key) {
        return sMMKV.decodeBytes(key);
    }

    public String decodeString(String key) {
        // A missing key yields "" rather than null.
        return sMMKV.decodeString(key, "");
    }

    public Set<String> decodeStringSet(String key) {
        return sMMKV.decodeStringSet(key, Collections.emptySet());
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return sMMKV.decodeParcelable(key, tClass);
    }

    public  static void removeValueForKey(String key) {
        sMMKV.removeValueForKey(key);
    }

    public void removeValuesForKeys(String[] keys) {
        sMMKV.removeValuesForKeys(keys);
    }

    /**
     * Removes every key in the default store, search history included.
     */
    public void clearAll() {
        sMMKV.clearAll();
    }
}
