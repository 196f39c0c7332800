package com.norteren.jike.utils;

/**
 * 盲盒弹窗。NotShipFragment 只声明了它的字段，尚未用到任何成员。
 */
public class LuckBoxPop {
}
