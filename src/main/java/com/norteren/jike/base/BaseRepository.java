package com.norteren.jike.base;

/**
 * 数据仓库基类，BaseViewModel 的类型参数以它为上界
 */
public class BaseRepository {
}
